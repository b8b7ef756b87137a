/*
 * Offers the two welcome actions and the two splash actions from the sales point detail screen,
 * each delegated unchanged to MainNavigationDirections, so no destination is defined here.
 */
package com.torvifen.fidelity.ui.salesPoints.detail

import androidx.navigation.NavDirections
import com.torvifen.fidelity.MainNavigationDirections

class FiSalesPointDetailFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeToMain(): NavDirections = MainNavigationDirections.actionWelcomeToMain()

    fun actionWelcomeToSalesPoints(): NavDirections = MainNavigationDirections.actionWelcomeToSalesPoints()

    fun actionSplashToMain(): NavDirections = MainNavigationDirections.actionSplashToMain()

    fun actionSplashToSalesPoints(): NavDirections = MainNavigationDirections.actionSplashToSalesPoints()
  }
}
