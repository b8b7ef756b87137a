/*
 * Shows a pull-to-refresh, paged list of orders backed by McOrdersViewModel. onViewCreated
 * attaches the adapter and scroll listener once, and onResume builds the subscriptions and then
 * requests a refresh. Those subscriptions cover view state, the login button, the refresh gesture,
 * adapter events and load-more. Each view-state emission replaces the adapter items and stops the
 * spinner, so any path that starts loading relies on a later emission or an explicit stopLoading
 * to end it. Adapter events are turned into navigation or a retry-then-refresh chain, and
 * concatMap runs them one after another.
 */
package com.torvifen.mc.ui.orders

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvifen.mc.common.android.PagingScrollListener
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.mapToResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_orders.*

class McOrdersFragment : BaseFragment(R.layout.fragment_orders) {

    // Assigned in onViewCreated and first read in onResume, which relies on that order.
    private lateinit var viewModel: McOrdersViewModel

    // Created with the fragment rather than the view, so its items outlive a destroyed view, which
    // the itemCount check below depends on.
    private val adapter = McOrdersAdapter()
    private val scrollListener = PagingScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(McOrdersViewModel::class)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addOnScrollListener(scrollListener)

        // Shows the spinner only when there is nothing to display yet; items kept from an earlier
        // view appear without it.
        if (adapter.itemCount == 0) {
            loadingSpinner.setRefreshing(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each state toggles the login prompt, replaces the list contents and clears any spinner,
        // whichever path started it.
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { viewState ->
                loginLinearLayout.visibility = if (!viewState.isLogged) View.VISIBLE else View.GONE

                adapter.updateItems(viewState.records)
                stopLoading()
            }

        // concatMap makes clearTryIt run for each click in turn, and navigation to login happens
        // only after its result arrives on the main scheduler.
        loginButton.throttleClicks().concatMap {
            viewModel.clearTryIt()
        }.observeOn(AppScheduler.main).subscribeResultThenDispose {
            navigator.navigateToLogin()
        }

        // The spinner starts when the refresh is subscribed, but only a later view-state emission
        // clears it.
        loadingSpinner.setOnRefreshListener {
            viewModel.refresh().doOnSubscribe {
                    startLoading()
                }
                .subscribe().thenDispose()
        }

        adapter.getAdapterEvents()
            .concatMap { event -> onEvent(event) }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose()

        // concatMap keeps page requests sequential, so a new one starts only after the previous
        // nextPage stream ends.
        scrollListener.loadMore
            .concatMap { viewModel.nextPage() }
            .subscribeOn(AppScheduler.single)
            .subscribe().thenDispose()

        // Runs on every resume; its output is not read here, and the list changes only through the
        // view-state subscription.
        viewModel.refresh().subscribe().thenDispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startLoading() {
        loadingSpinner.setRefreshing(true)
    }

    private fun stopLoading() {
        loadingSpinner.setRefreshing(false)
    }

    // Maps each adapter event to a result stream; navigation calls are wrapped in
    // fromCallableResult on the main scheduler.
    private fun onEvent(event: McOrdersAdapter.Event) = when (event) {
        is McOrdersAdapter.Event.OpenOrderDetail -> {
            fromCallableResult(AppScheduler.main) {
                val action = McOrdersFragmentDirections.actionOrdersToOrderDetail(event.orderId)
                findNavController().navigate(action)
            }
        }
        is McOrdersAdapter.Event.OpenTsPayFragment -> {
            // Navigates with the sales point id, order id, url and trxId taken from the
            // transaction returned by the view model.
            viewModel.getTsPayTransaction(event.orderId).successConcatMap { transactionData ->
                fromCallableResult(AppScheduler.main) {
                    val action = McOrdersFragmentDirections.actionOrdersToTsPay(transactionData.salesPointId,
                            transactionData.orderId,
                            transactionData.url,
                            transactionData.trxId)
                    findNavController().navigate(action)
                }
            }
        }
        is McOrdersAdapter.Event.RetryOrderPayed -> {
            // The spinner starts on main, the retry runs on IO, and an error result stops the
            // spinner back on main; otherwise a refresh follows, mapped into a result.
            fromCallableResult(AppScheduler.main) { startLoading() }
                .observeOn(AppScheduler.IO)
                .successConcatMap { viewModel.retryOrderPayed(event.orderId) }
                .observeOn(AppScheduler.main)
                .doOnNext { result -> if (result.isError()) stopLoading() }
                .successConcatMap { viewModel.refresh().mapToResult() }
        }
        is McOrdersAdapter.Event.OpenStripeFragment -> {
            // Passes the looked-up publishable key, total and secret along with the sales point
            // and order ids into the Stripe action.
            viewModel.getStripeTransaction(event.orderId).successConcatMap { transactionData ->
                fromCallableResult(AppScheduler.main) {
                    val action = McOrdersFragmentDirections.actionOrdersToStripe(transactionData.salesPointId,
                            transactionData.orderId,
                            transactionData.stripePublishableKey,
                            transactionData.total,
                            transactionData.secret)
                    findNavController().navigate(action)
                }
            }
        }
    }
}
