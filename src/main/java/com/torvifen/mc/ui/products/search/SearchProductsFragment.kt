/*
 * Runs the product search screen: a toolbar SearchView that opens with the keyboard shown, above a
 * list of past searches. onViewCreated gets the view model and sets up the field and the list.
 * Each onResume loads the history and subscribes to submitted queries, which are saved and then
 * open the products screen. It also subscribes to list events that select or delete a past search.
 * A back callback is added on resume and removed on pause, and it hides the keyboard before going
 * back.
 */
package com.torvifen.mc.ui.products.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.torvifen.mc.common.android.getInputMethodManager
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_search_products.*

class SearchProductsFragment : BaseFragment(R.layout.fragment_search_products) {

    private lateinit var viewModel: SearchProductsViewModel
    private var searchView: SearchView? = null

    private val adapter = SearchProductsAdapter()

    // This only handles back while the screen is resumed, because onResume adds it and onPause
    // removes it.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // It disables itself first so that the activity's onBackPressed passes to the next
            // handler instead of calling this one again.
            isEnabled = false
            hideKeyboard()
            activity?.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        // Re-enabled here because an earlier back press may have left it disabled.
        backPressedCallback.isEnabled = true

        viewModel.getSearchHistory().observeOn(AppScheduler.main).subscribeResultThenDispose { adapter.updateItems(it) }

        searchView?.run {
            // Typing events are dropped. Only a submitted query is saved, and the navigation is
            // chained after the save with successConcatMap.
            RxSearchView.queryTextChangeEvents(this).flatMap { event ->
                if (event.isSubmitted) {
                    viewModel.saveSearch(event.queryText().toString()).successConcatMap {
                        navigateToProductsFragment(event.queryText().toString())
                    }
                } else {
                    Observable.empty()
                }
            }.subscribeResultThenDispose()
        }

        adapter.getAdapterEvents().flatMap { event ->
            when (event) {
                is SearchProductsAdapter.Event.Selected -> navigateToProductsFragment(event.text)
                is SearchProductsAdapter.Event.Delete -> viewModel.delete(event.text)
            }
        }.subscribeResultThenDispose()
    }

    // Navigation runs on the main scheduler with no category, so the products screen receives only
    // the query text.
    private fun navigateToProductsFragment(text: String) =
        fromCallableResult(AppScheduler.main) {
            findNavController().navigate(SearchProductsFragmentDirections.actionSearchToProducts(null, text))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController()

        viewModel = getViewModel(SearchProductsViewModel::class)

        // If the menu item is missing or its action view is not a SearchView, searchView stays
        // null, and onResume skips the query subscription.
        searchView = toolbar.menu?.findItem(R.id.search)?.actionView as? SearchView
        searchView?.run {
            // An unlimited max width and a non-iconified field let the search box fill the
            // toolbar. Focus and the forced keyboard let the user type at once.
            maxWidth = Int.MAX_VALUE
            setIconifiedByDefault(false)
            isFocusableInTouchMode = true
            requestFocus()
            context.getInputMethodManager()?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        // The toolbar's up button goes through onBackPressed, so it takes the same path as the
        // back button, including hiding the keyboard while the callback is enabled.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
