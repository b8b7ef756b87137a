/*
 * Shows one points program's detail: its name in the toolbar, its amount, and prizes and
 * transactions in tabs. The program id comes from the navigation args and is passed to the view
 * model. onResume then renders each view state the view model emits. The refresh spinner runs from
 * view creation until the first state is rendered. Pulling to refresh asks the view model to load
 * again.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.base.BaseFragment

class PointsProgramDetailFragment : BaseFragment(R.layout.fragment_points_program_detail) {

    private val args: PointsProgramDetailFragmentArgs by navArgs()

    private lateinit var viewModel: PointsProgramDetailViewModel

    private lateinit var pagerAdapter: PointsProgramPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must happen in onViewCreated, before onResume reads viewModel.viewState. Otherwise
        // the view model's lateinit subject would not be set yet.
        viewModel = getViewModel(PointsProgramDetailViewModel::class).apply { init(args.pointsProgramId) }

        pagerAdapter = PointsProgramPagerAdapter(context)

        requireView().apply {

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            val viewPager = findViewById<ViewPager>(R.id.viewPager)
            viewPager.adapter = pagerAdapter
            findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)

            findViewById<RefreshSpinner>(R.id.refreshSpinner).apply {
                // The spinner starts out showing so it covers the first load. It is cleared only
                // after a state is rendered below.
                isRefreshing = true
                setOnRefreshListener { viewModel.refresh() }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // States arrive on the main scheduler, because the block touches views.
        viewModel.viewState
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { detail ->
                requireView().apply {
                    findViewById<Toolbar>(R.id.toolbar).title = detail.name

                    // A null amount is shown as "-".
                    findViewById<TextView>(R.id.amountTextView).text =
                        getString(R.string.point_program_amount, detail.amount?.toPlainString() ?: "-")
                    pagerAdapter.updatePrizes(detail.prizes)
                    pagerAdapter.updateTransactions(detail.transactions)

                    // Turning the spinner off last means it covers both the first load and each
                    // pull-to-refresh until the views show the new detail.
                    findViewById<RefreshSpinner>(R.id.refreshSpinner).isRefreshing = false
                }
            }
    }
}
