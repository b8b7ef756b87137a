/*
 * Shows products in a two-column grid, filtered by the category id or search query from the
 * navigation arguments when either is present. onViewCreated gets the view model, gives it the
 * filter, sets up the RecyclerView with the adapter, grid and paging scroll listener, and turns
 * the spinner on. onResume subscribes to item updates, pull-to-refresh, adapter selections,
 * toolbar back clicks and load-more signals, and registers each subscription with thenDispose.
 * Each item emission replaces the grid's list and stops the spinner. viewModel must be set in
 * onViewCreated before onResume reads it.
 */
package com.torvifen.mc.ui.products.products

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.torvifen.mc.common.android.PagingScrollListener
import com.torvifen.mc.common.android.init
import com.torvifen.mc.common.android.updateItems
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.ProductsFilter
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment

class ProductsFragment : BaseFragment(R.layout.fragment_products)
{

    /**
     * categoryId and query are both nullable. Together they decide the filter passed to init.
     */
    private val args: ProductsFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProductsViewModel

    private val adapter = ProductsAdapter()

    private val scrollListener: PagingScrollListener = PagingScrollListener()

    override fun onResume() {
        super.onResume()

        requireView().findViewById<Toolbar>(R.id.toolbar).navigationClicks().subscribe{
            activity?.onBackPressed()
        }.thenDispose()

        // Switches to the main thread because onNext touches views. Stopping the spinner here ends
        // both the initial load and any pull-to-refresh.
        viewModel.getItems().observeOn(AppScheduler.main)
            .subscribeQueryThenDispose(
                onNext = { records ->
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).updateItems(records)
                        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = false
                }
            )

        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).setOnRefreshListener {
            // doOnSubscribe shows the spinner when the refresh starts. Only the next item emission
            // above hides it again.
            viewModel.refresh()
                .doOnSubscribe { requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = true }
                .subscribe()
                .thenDispose()
        }
        adapter.getAdapterEvents().observeOn(AppScheduler.main).subscribe {
            when (it) {
                is ProductsAdapter.Event.Selected -> {
                    navigator.goTo(Screen.McScreen.ProductDetailsScreen.ProductDetail(it.itemId, null))
                }
            }
        }.thenDispose()

        // concatMap runs nextPage calls one after another, so rapid load-more signals queue
        // instead of overlapping.
        scrollListener.loadMore.concatMap { viewModel.nextPage()}.subscribeOn(AppScheduler.single).subscribe().thenDispose()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(ProductsViewModel::class)
        // With both arguments null the view model gets null, so the list is unfiltered. If only
        // one is set, the filter carries it and leaves the other null.
        viewModel.init(
            if (args.categoryId != null || args.query != null) ProductsFilter(args.categoryId, args.query) else null
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init {
            adapter = this@ProductsFragment.adapter
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // View type 0 takes the full row, everything else one column
                    override fun getSpanSize(position: Int): Int {
                        // 2 matches the span count given to GridLayoutManager above.
                        return if (this@ProductsFragment.adapter.getItemViewType(position) == 0) 2 else 1
                    }
                }
            }
            scrollListener = this@ProductsFragment.scrollListener
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.search -> {
                    navigator.goTo(Screen.McScreen.ProductsScreen.Search)

                    true
                }
                else -> false
            }
        }

        // Stays on until the first item emission after the onResume subscription.
        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
