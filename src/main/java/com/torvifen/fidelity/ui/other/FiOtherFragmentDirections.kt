/*
 * Builds the NavDirections for each action that leaves the Other screen. Every action except the
 * content action is a bare ActionOnlyNavDirections that holds only its action id. The content
 * action also carries the id of the content to open.
 */
package com.torvifen.fidelity.ui.other

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

public class FiOtherFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their contentId values match.
   */
  private data class ActionOtherToContent(
    val contentId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionOtherToContent

    /**
     * Builds a new Bundle on each call and stores contentId under the "contentId" key, which the
     * destination reads back by that name.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("contentId", this.contentId)
        return result
      }
  }

  public companion object {
    public fun actionOtherToMyId(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToMyId)

    public fun actionOtherToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToProfile)

    public fun actionOtherToGallery(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToGallery)

    public fun actionOtherToContent(contentId: Long): NavDirections =
        ActionOtherToContent(contentId)

    public fun actionOtherToNews(): NavDirections = ActionOnlyNavDirections(R.id.actionOtherToNews)

    public fun actionOtherToSalesPoints(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToSalesPoints)

    public fun actionOtherToCredit(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToCredit)

    public fun actionOtherToPointsPrograms(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOtherToPointsPrograms)
  }
}
