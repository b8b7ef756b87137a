/*
 * Shows one prepaid account's details and transactions. The account is picked by the
 * prepaidAccountId navigation argument from the list state that the accounts screen also uses. The
 * view model is requested under the credit navigation scope, so a pull here reloads the whole
 * account list and the screen then finds its account again. onViewCreated sets up the divided
 * list, the back button and the spinner. onResume searches each emitted list for the matching
 * account.
 */
package com.torvifen.fidelity.ui.credit.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsViewModel
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_prepaid_account_transactions.*

class PrepaidAccountTransactionsFragment: BaseFragment(R.layout.fragment_prepaid_account_transactions) {

    private val adapter = PrepaidAccountTransactionsAdapter()
    private lateinit var viewModel: PrepaidAccountsViewModel

    // The arguments are parsed on the first access to value. If the fragment has no arguments
    // Bundle, that access throws IllegalStateException.
    private val argsLazy = NavArgsLazy(PrepaidAccountTransactionsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getNavigationHostViewModel(R.id.creditNavigation, PrepaidAccountsViewModel::class)

        val layoutManager = LinearLayoutManager(context)
        recyclerView.apply {
            adapter = this@PrepaidAccountTransactionsFragment.adapter
            this.layoutManager = layoutManager
            // The divider follows the layout manager's orientation, which is vertical for
            // LinearLayoutManager(context).
            addItemDecoration(DividerItemDecoration(activity, layoutManager.orientation))
        }
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        refreshSpinner.apply {
            // The spinner stays on until the first view state is handled, whether or not the
            // account is found.
            isRefreshing = true
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, with emitted ids [7, 42] and argument 42, account 42 fills the card and the
        // list. With ids [7], only the spinner stops.
        viewModel
                .viewState
                .observeOn(AppScheduler.main).subscribeViewStateThenDispose {
            // The id may be absent, for example after a refresh that no longer
            // includes this account.
            val account = it.firstOrNull { it.id == argsLazy.value.prepaidAccountId } ?: run {
                refreshSpinner.isRefreshing = false
                return@subscribeViewStateThenDispose
            }
            // The card is made visible only once a matching account exists. Before that, the
            // layout's own visibility applies.
            materialCardView.visibility = View.VISIBLE
            // The transactions shown are nested in the account, so they update whenever the
            // account list is reloaded.
            adapter.updateItems(account.transactions)
            salesPointNameTextView.text = account.salesPointName
            salesPointAddressTextView.text = account.salesPointAddress
            amountTextView.text = account.amount.toPriceString()
            refreshSpinner.isRefreshing = false
        }
    }
}
