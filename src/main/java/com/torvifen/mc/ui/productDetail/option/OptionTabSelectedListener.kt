/*
 * Moves the pager to the tab the user picks and redraws the tab badges from the view model's
 * options state.
 */
package com.torvifen.mc.ui.productDetail.option

import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_options.*

internal class OptionTabSelectedListener(val fragment: OptionsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewPager.currentItem = tab.position
        // Badge colours depend on which tab is selected, so they are redrawn here; nothing happens
        // when the view state is null.
        fragment.viewModel.viewState?.optionsViewState?.let(fragment::updateTabBadges)
    }
}
