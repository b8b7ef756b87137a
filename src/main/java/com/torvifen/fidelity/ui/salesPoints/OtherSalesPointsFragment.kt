/*
 * Sets up the shared sales points screen outside sign-in with the back arrow shown; saving a
 * configuration returns to the previous screen.
 */
package com.torvifen.fidelity.ui.salesPoints

import androidx.navigation.NavDirections

class OtherSalesPointsFragment : SalesPointsFragment() {

    override val navigationBackVisible = true
    override val isAuthNavigation = false

    override fun getSalesPointsDetailDirection(salesPointId: Long): NavDirections = OtherSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(salesPointId)

    override fun onConfigurationSaved() {
        // activity is null once the fragment is detached, and the safe call then skips the back
        // step.
        activity?.onBackPressed()
    }
}
