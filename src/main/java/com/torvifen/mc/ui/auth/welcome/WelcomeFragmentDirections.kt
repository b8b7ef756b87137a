/*
 * Builds the navigation actions from the welcome screen to login and sign-up; the private
 * constructor leaves only the companion functions.
 */
package com.torvifen.mc.ui.auth.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeToLogin(): NavDirections = ActionOnlyNavDirections(R.id.actionWelcomeToLogin)

    fun actionWelcomeToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.actionWelcomeToSignUp)
  }
}
