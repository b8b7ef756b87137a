/*
 * Hosts the news screen, with three tabs kept in step with a ViewPager of news lists. It also has
 * a filter button and a marker that shows when the filter leaves out some sales points. Subclasses
 * decide through backNavigationVisible whether the toolbar gets a back icon. The view model is
 * fetched in onViewCreated, and onResume relies on it already being set. Pager swipes update the
 * tabs through TabLayoutOnPageChangeListener, and tab taps move the pager through
 * tabSelectedListener.
 */
package com.torvifen.fidelity.ui.news

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.filter.NewsFilterDialog
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.ui.base.BaseFragment

abstract class NewsFragment: BaseFragment(R.layout.fragment_news) {
    private lateinit var viewModel: NewsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(NewsViewModel::class)

        if (backNavigationVisible) {
            val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        val tabLayout : TabLayout = requireView().findViewById(R.id.tabLayout)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.communications_all))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.communications_news))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.communications_discounts))

        val viewPager : ViewPager = requireView().findViewById(R.id.viewPager)
        viewPager.adapter = NewsPagerAdapter(childFragmentManager)
        // With a limit of 3 and only three pages, every list stays retained when the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    abstract val backNavigationVisible : Boolean


    override fun onResume() {
        super.onResume()
        // The filter is read again on every resume. The marker is hidden while all sales points
        // are selected, which includes the case where there are none.
        viewModel.getFilter()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { state ->
                val filterSetView : View = requireView().findViewById(R.id.filterSetView)
                filterSetView.setVisibility(if (state.allSelected) View.GONE else View.VISIBLE)
            }

        val filterImageButton: ImageButton = requireView().findViewById(R.id.filterImageButton)
        filterImageButton.throttleClicks()
            .subscribe {
                openFilterDialog()
            }
            .thenDispose()
    }

    private fun openFilterDialog() {
        // The tag identifies the dialog within the child fragment manager.
        NewsFilterDialog().show(childFragmentManager, "NewsFilterDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) { }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // The pager is looked up again on each selection because no field keeps a reference to
            // it.
            val viewPager : ViewPager = requireView().findViewById(R.id.viewPager)
            viewPager.setCurrentItem(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) { }
    }

}
