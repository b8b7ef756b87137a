/*
 * Bottom sheet that lists either the account's email contacts or its phone contacts and opens the
 * one tapped. In onResume it reads the account from HomeViewModel's view state. It fills
 * HomeContactsAdapter with the emails or the phone numbers, as the isEmail argument picks, and it
 * listens to the adapter's click events. viewModel is assigned in onViewCreated, which the
 * lifecycle runs before onResume.
 */
package com.torvifen.fidelity.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.getDialIntent
import com.torvifen.mc.common.android.getEmailIntent
import com.torvifen.mc.common.android.startSafeActivity
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.ui.base.BaseBottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_home_contact.*

class HomeContactDialog : BaseBottomSheetDialogFragment(R.layout.dialog_home_contact) {

    lateinit var viewModel: HomeViewModel
    private val adapter = HomeContactsAdapter()
    private val args by navArgs<HomeContactDialogArgs>()

    override fun onResume() {
        super.onResume()
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose(
                onNext = { fiAccount ->
                    if (args.isEmail) {
                        adapter.updateItems(fiAccount.emails)
                    } else {
                        adapter.updateItems(fiAccount.phoneNumbers)
                    }
                }
            )
        // Each tap starts the email or dial intent for the tapped contact and then closes the
        // sheet, whatever the contact's type; with no activity attached nothing starts, but the
        // sheet is still dismissed.
        adapter.getAdapterEvents()
            .observeOn(AppScheduler.main)
            .subscribe {
                if (it is FiAccount.SalesPoint.Email) {
                    activity?.startSafeActivity(getEmailIntent(it.email))
                }
                if (it is FiAccount.SalesPoint.Phone) {
                    activity?.startSafeActivity(getDialIntent(it.phoneNumber))
                }
                dismiss()
            }.thenDispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(HomeViewModel::class)
        recyclerView.apply {
            // Qualified with the dialog's name because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@HomeContactDialog.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}
