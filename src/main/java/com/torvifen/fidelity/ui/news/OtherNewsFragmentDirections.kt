/*
 * Navigation directions from news to news detail, which carry the communication id as a Long
 * argument under the key communicationId.
 */
package com.torvifen.fidelity.ui.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

/**
 * The private constructor leaves the companion factory as the way to get directions.
 */
class OtherNewsFragmentDirections private constructor() {
  private data class ActionNewsToNewsDetail(
    val communicationId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionNewsToNewsDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("communicationId", this.communicationId)
        return result
      }
  }

  companion object {
    fun actionNewsToNewsDetail(communicationId: Long): NavDirections =
        ActionNewsToNewsDetail(communicationId)
  }
}
