/*
 * Subclasses the shared sales point detail screen, asking for back navigation and taking the id
 * from navigation arguments, where -1 means no id.
 */
package com.torvifen.fidelity.ui.salesPoints.detail

import androidx.navigation.fragment.navArgs
import com.torvifen.mc.ui.salesPointDetail.McSalesPointDetailFragment

class FiSalesPointDetailFragment : McSalesPointDetailFragment() {
    private val navArgs by navArgs<FiSalesPointDetailFragmentArgs>()

    override val showBackNavigation = true

    override val salesPointId: Long? get() {
        // Any id other than -1 passes through unchanged.
        return if (navArgs.salesPointId == -1L) null else navArgs.salesPointId
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
