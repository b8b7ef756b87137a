/*
 * Supplies argument-free navigation directions from the login screen to recovery and to sign-up.
 */
package com.torvifen.mc.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToRecovery(): NavDirections = ActionOnlyNavDirections(R.id.actionLoginToRecovery)

    fun actionLoginToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.actionLoginToSignUp)
  }
}
