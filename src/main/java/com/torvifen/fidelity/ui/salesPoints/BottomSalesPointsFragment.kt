/*
 * Sets up the shared sales points screen for use outside sign-in, with no back arrow. Saving a
 * configuration keeps the user on this screen and only shows a confirmation snackbar.
 */
package com.torvifen.fidelity.ui.salesPoints

import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

class BottomSalesPointsFragment : SalesPointsFragment() {

    override val navigationBackVisible = false
    override val isAuthNavigation = false

    override fun getSalesPointsDetailDirection(salesPointId: Long): NavDirections = BottomSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(salesPointId)

    override fun onConfigurationSaved() {
        showSnackBar(getString(R.string.sales_point_configured))
    }
}
