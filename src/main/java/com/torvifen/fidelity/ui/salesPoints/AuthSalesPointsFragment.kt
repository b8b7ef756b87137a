/*
 * Sets up the shared sales points screen for the sign-in flow, with the back arrow hidden and auth
 * navigation on; saving a configuration moves on to the main screen.
 */
package com.torvifen.fidelity.ui.salesPoints

import androidx.navigation.NavDirections

class AuthSalesPointsFragment : SalesPointsFragment() {

    override val navigationBackVisible = false
    override val isAuthNavigation = true

    override fun getSalesPointsDetailDirection(salesPointId: Long): NavDirections = AuthSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(salesPointId)

    override fun onConfigurationSaved() {
        navigator.navigateToMainScreen()
    }
}
