/*
 * Builds the navigation direction for the home screen. The factory wraps one Boolean flag in a
 * direction whose action id leads to the contact dialog.
 */
package com.torvifen.fidelity.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeToContactDialog(
    val isEmail: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeToContactDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "isEmail" must match the name the receiving destination reads.
      result.putBoolean("isEmail", this.isEmail)
      return result
    }
  }

  companion object {
    fun actionHomeToContactDialog(isEmail: Boolean): NavDirections =
        ActionHomeToContactDialog(isEmail)
  }
}
