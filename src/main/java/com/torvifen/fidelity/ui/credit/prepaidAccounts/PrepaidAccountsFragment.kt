/*
 * Shows the prepaid accounts as a list and opens an account's transactions when a row is tapped.
 * onViewCreated gets the view model through the credit navigation scope, then wires the back
 * button, the list and pull-to-refresh. onResume subscribes to two streams: the view model's
 * state, which fills the adapter, and the adapter's events, which drive navigation. The spinner is
 * switched on at setup and switched off by each state that arrives.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvifen.fidelity.R
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_prepaid_accounts.*

class PrepaidAccountsFragment: BaseFragment(R.layout.fragment_prepaid_accounts) {

    private lateinit var viewModel: PrepaidAccountsViewModel

    private val adapter = PrepaidAccountsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transactions screen requests the same class under the same navigation id, so the two
        // screens read one account list.
        viewModel = getNavigationHostViewModel(R.id.creditNavigation, PrepaidAccountsViewModel::class)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        recyclerView.apply {
            adapter = this@PrepaidAccountsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        refreshSpinner.apply {
            // The spinner shows from the start and stays on until the first view state arrives.
            isRefreshing = true
            setOnRefreshListener {
                // A pull only starts a reload; the new list arrives through the viewState
                // subscription made in onResume.
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel
                .viewState
                .observeOn(AppScheduler.main).subscribeViewStateThenDispose {
            // Each emitted list replaces the adapter's items.
            adapter.updateItems(it)
            refreshSpinner.isRefreshing = false
        }

        (adapter
                .getAdapterEvents()
                .observeOn(AppScheduler.main)
                .subscribe {
                    // The tapped item's id selects the account that the transactions screen looks
                    // up.
                    navigator.goTo(Screen.FiScreen.OtherScreen.CreditTransactions(it.id))
                }).thenDispose()
    }
}
