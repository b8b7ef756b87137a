/*
 * Shows the paged category list with a toolbar title, search action and pull-to-refresh spinner.
 * onViewCreated gets the view model and wires the RecyclerView to the adapter and scroll listener.
 * onResume then subscribes to the sales point name, the category records, refresh, adapter
 * selection events and load-more signals, and hands each subscription to the base fragment's
 * dispose helpers. The spinner turns on while the list is empty and turns off when records arrive.
 */
package com.torvifen.mc.ui.products.categories

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.common.android.PagingScrollListener
import com.torvifen.mc.common.android.init
import com.torvifen.mc.common.android.updateItems
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment

class CategoriesFragment : BaseFragment(R.layout.fragment_categories) {

  /**
   * This is assigned in onViewCreated. onResume uses it, so it relies on the view being created
   * first.
   */
  private lateinit var viewModel: CategoriesViewModel
  /**
   * The adapter is a fragment field, not a view field. Loaded items can outlast a recreated view,
   * which the empty check below relies on.
   */
  private val adapter = CategoriesAdapter()
  private val scrollListener = PagingScrollListener()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel = getViewModel(CategoriesViewModel::class)

    requireView().findViewById<RecyclerView>(R.id.recyclerView).init {
      adapter = this@CategoriesFragment.adapter
      layoutManager = LinearLayoutManager(context)
      scrollListener = this@CategoriesFragment.scrollListener
    }

    requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.search -> {
          navigator.goTo(Screen.McScreen.ProductsScreen.Search)
          true
        }
        else -> false
      }
    }

    // Shows the spinner only when nothing is loaded yet. The records subscription in onResume
    // turns it off.
    if (adapter.itemCount == 0) {
      requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = true
    }
  }

  override fun onResume() {
    super.onResume()

    viewModel.getSalesPointName()
      .observeOn(AppScheduler.main)
      .subscribeResultThenDispose {
        // Only the part before the first ';' is shown as title
        val title = it.value?.split(";")?.get(0)?: getString(R.string.products_fragment_title)
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title
        requireView().findViewById<TextView>(R.id.textViewOnToolbar).text = title
      }

    viewModel.getCategories()
      .observeOn(AppScheduler.main)
      .subscribeQueryThenDispose { records ->
        requireView().findViewById<RecyclerView>(R.id.recyclerView).updateItems(records)
        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = false
      }

    // The spinner turns on when refresh subscribes. The records subscription above turns it off
    // again.
    requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).setOnRefreshListener {
      viewModel.refresh()
        .doOnSubscribe { requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).isRefreshing = true }
        .subscribe()
        .thenDispose()
    }

    adapter.getAdapterEvents()
      .observeOn(AppScheduler.main)
      .subscribe {
        when (it) {
          is CategoriesAdapter.Event.Selected -> navigator.goTo(Screen.McScreen.ProductsScreen.Products(it.categoryId, null))
        }
      }
      .thenDispose()

    // concatMap runs nextPage requests one after another, so bursts of load-more signals never
    // fetch pages in parallel.
    scrollListener.loadMore
      .concatMap { viewModel.nextPage() }
      .subscribeOn(AppScheduler.single)
      .subscribe()
      .thenDispose()
  }
}
