/*
 * Wraps the splash-to-welcome action id in argument-free NavDirections for the navigation
 * component.
 */
package com.torvifen.mc.ui.auth.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class SplashFragmentDirections {
    companion object {
        fun actionSplashToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.actionSplashToWelcome)
    }
}
