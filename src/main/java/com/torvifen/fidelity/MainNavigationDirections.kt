/*
 * Builds argument-free navigation actions from the splash and welcome screens to main or sales
 * points, each wrapping a generated action id from R.
 */
package com.torvifen.fidelity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavigationDirections {
  companion object {
    fun actionSplashToMain(): NavDirections = ActionOnlyNavDirections(R.id.actionSplashToMain)

    fun actionSplashToSalesPoints(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashToSalesPoints)

    fun actionWelcomeToMain(): NavDirections = ActionOnlyNavDirections(R.id.actionWelcomeToMain)

    fun actionWelcomeToSalesPoints(): NavDirections =
        ActionOnlyNavDirections(R.id.actionWelcomeToSalesPoints)
  }
}
