/*
 * Supplies direction factories for the main screen. The splash and welcome actions delegate to
 * MainNavigationDirections, while the last two are built here from action ids.
 */
package com.torvifen.fidelity.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.fidelity.MainNavigationDirections
import com.torvifen.fidelity.R

class MainFragmentDirections private constructor() {
  companion object {
    fun actionSplashToSalesPoints(): NavDirections =
        MainNavigationDirections.actionSplashToSalesPoints()

    fun actionSplashToMain(): NavDirections = MainNavigationDirections.actionSplashToMain()

    fun actionWelcomeToSalesPoints(): NavDirections =
        MainNavigationDirections.actionWelcomeToSalesPoints()

    fun actionWelcomeToMain(): NavDirections = MainNavigationDirections.actionWelcomeToMain()

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
     */
    fun actionMainFragmentToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToWelcome)

    fun actionMainToCreateOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainToCreateOrder)
  }
}
