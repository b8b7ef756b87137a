/*
 * Shows one order's details: line items go to a RecyclerView adapter, and header fields, buttons
 * and toolbar menu items are bound from the details loaded by McOrderDetailsViewModel on each
 * resume. The view model is fetched in onViewCreated and must exist before onResume subscribes.
 * Pay, retry and copy actions re-check the view model's current viewState when clicked, and they
 * start payment or open confirmation dialogs. The swipe-refresh spinner is the shared loading
 * indicator, so startLoading and stopLoading bracket most requests.
 */
package com.torvifen.mc.ui.orderDetail

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_order_details.*

import unnamed.CopyOrderClickListener
import unnamed.DeleteCancelClickListener
import unnamed.DeleteOrderClickListener
import unnamed.DismissClickListener
import unnamed.OrderDetailStripeNavigator
import unnamed.OrderDetailTsPayLambda

class McOrderDetailsFragment : BaseFragment(R.layout.fragment_order_details) {

    /**
     * Set in onViewCreated, and read by every subscription made in onResume and by the payment
     * helpers.
     */
    internal lateinit var viewModel: McOrderDetailsViewModel

    val adapter = McOrderDetailsAdapter()

    private val navArgs by navArgs<McOrderDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = getViewModel(McOrderDetailsViewModel::class)
        // The list gets this fragment's adapter, so the adapter field and the RecyclerView share
        // one instance that updateItems refreshes.
        order_detail_items.run {
            adapter = this@McOrderDetailsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Content stays hidden until the first successful load makes it visible, so empty fields
        // are never shown.
        container.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // A missing orderId is sent as an empty string. The request runs on every resume, so
        // returning from a payment screen reloads the order.
        viewModel.getOrderDetails(navArgs.orderId ?: "")
                .observeOn(AppScheduler.main)
                .doOnSubscribe {
                    // The spinner starts when the subscription begins, and the success block stops
                    // it after all fields are bound.
                    startLoading()
                }.subscribeViewStateThenDispose { mcOrderDetail ->
            adapter.updateItems(mcOrderDetail.orderItems)
            val order = mcOrderDetail.order
            od_sales_point.text = order.salesPointName
            // The sales point row is shown only if the name is non-empty and the order's
            // visibility flag is true.
            od_sales_point.isVisible = !order.salesPointName.isNullOrEmpty() && order.salesPointVisible
            od_order_number.text = order.displayNumber
            od_order_status.text = order.displayStatus
            od_rejection_reason.text = order.rejectionReason
            od_rejection_reason.isVisible = order.rejectionReasonVisible
            od_delivery.text = order.displayDeliveryType
            od_delivery_time.text = order.displayDeliveryTime
            od_delivery_time.isVisible = order.displayDeliveryTime.isNotEmpty()
            od_payment_tot.text = order.displayAmount
            od_payment_type.text = order.displayPaymentType
            od_payment_status.text = order.displayPaymentStatus
            od_payment_status.isVisible = order.paymentStatusVisible
            // displayStatusColor is used as a color resource id and resolved against the current
            // context.
            od_order_status.setTextColor(ContextCompat.getColor(requireContext(), order.displayStatusColor))
            // The note row and its divider hide together when the note is null, empty or
            // whitespace only.
            od_note_layout.isVisible = !order.note.isNullOrBlank()
            od_note_line.isVisible = !order.note.isNullOrBlank()
            od_note.text = order.note
            od_pay.isVisible = order.payButtonVisible
            od_retry.isVisible = order.retryButtonVisible
            // The internal payment status is tied to the retry flag, so it appears only when a
            // retry is offered.
            od_internal_payment_status.isVisible = order.retryButtonVisible
            od_copy.isVisible = mcOrderDetail.copyButtonVisible
            // Menu items follow the same flags as the on-screen buttons, so both entry points
            // offer the same actions.
            toolbar.menu.findItem(R.id.menu_order_delete).setVisible(order.cancelButtonVisible)
            toolbar.menu.findItem(R.id.menu_order_pay).setVisible(order.payButtonVisible)
            toolbar.menu.findItem(R.id.menu_order_copy).setVisible(mcOrderDetail.copyButtonVisible)
            // The listener is replaced on every load. Delete uses the order number from that load,
            // while pay and copy re-read viewState at click time.
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_order_delete -> showDeleteConfirmDialog(order.number)
                    // Only TSPAY and STRIPE start a payment, and any other payment type leaves the
                    // click with no effect.
                    R.id.menu_order_pay -> viewModel.viewState?.let {
                        if (it.order?.payButtonVisible == true) {
                            if (viewModel.viewState?.order?.paymentType == McExternalOrdersPaymentType.TSPAY) {
                                startTsPayPayment()
                            } else if (viewModel.viewState?.order?.paymentType == McExternalOrdersPaymentType.STRIPE) {
                                startStripePayment()
                            }
                        }
                    }
                    R.id.menu_order_copy -> viewModel.viewState?.let {
                        if (it.copyButtonVisible) {
                            showCopyConfirmDialog()
                        }
                    }
                }
                // Returning true marks every menu click as handled, even for ids not matched
                // above.
                return@setOnMenuItemClickListener true
            }
            container.visibility = View.VISIBLE
            stopLoading()
        }
        // A pull-to-refresh shows the spinner and calls refresh, and this fragment does not rebind
        // the screen itself.
        loadingSpinner.setOnRefreshListener {
            viewModel.refresh()
                    .doOnSubscribe {
                        startLoading()
                    }
                    .subscribe()
                    .thenDispose()
        }

        toolbar.navigationClicks()
                .subscribe {
                    activity?.onBackPressed()
                }
                .thenDispose()

        // The pay button repeats the menu's pay logic, including the visibility check and the
        // payment type branch.
        od_pay.throttleClicks()
                .subscribe {
                    viewModel.viewState?.let {
                        if (it.order?.payButtonVisible == true) {
                            if (viewModel.viewState?.order?.paymentType == McExternalOrdersPaymentType.TSPAY) {
                                startTsPayPayment()
                            } else if (viewModel.viewState?.order?.paymentType == McExternalOrdersPaymentType.STRIPE) {
                                startStripePayment()
                            }
                        }
                    }
                }
                .thenDispose()

        // Retries a failed order payment and reloads the details when it succeeds
        od_retry.throttleClicks()
                .map { viewModel.viewState?.order?.retryButtonVisible == true }
                .doOnNext { showRetry ->
                    if (showRetry) {
                        // The spinner starts only when retry is allowed. If retry is hidden, the
                        // click maps to a successful false, so no error is shown and no refresh
                        // happens.
                        startLoading()
                    }
                }
                .observeOn(AppScheduler.IO)
                .concatMap { showRetry -> if(showRetry) viewModel.viewState?.order?.id?.let { viewModel.retryOrderPayed(it).successMap { true } } ?: false.justResult() else false.justResult() }
                .observeOn(AppScheduler.main)
                .doOnNext { result -> result.fold({ error -> stopLoading(); onError(error) }, { }) }
                .observeOn(AppScheduler.IO)
                .concatMap { retryResult -> if(retryResult.successOrNull() == true) viewModel.refresh() else Unit.justResult() }
                .observeOn(AppScheduler.main)
                .subscribe()
                .thenDispose()

        // Copy is confirmed only while copyButtonVisible holds, as is the menu item's visibility.
        od_copy.throttleClicks()
                .subscribe {
                    // Copy is checked against the current viewState at click time, not against the
                    // flag seen when the button was bound.
                    viewModel.viewState?.let {
                        if (it.copyButtonVisible) {
                            showCopyConfirmDialog()
                        }
                    }
                }
                .thenDispose()
    }

    /**
     * The Stripe transaction is observed on the main thread, and its result goes to a navigator
     * built with this fragment.
     */
    private fun startStripePayment() {
        viewModel.stripeTransaction.observeOn(AppScheduler.main).subscribeResultThenDispose { transaction ->
            OrderDetailStripeNavigator(this).invoke(transaction)
        }
    }

    /**
     * TS Pay follows the same pattern as Stripe, passing the transaction info to a handler built
     * with this fragment.
     */
    private fun startTsPayPayment() {
        viewModel.tsPayTransaction.observeOn(AppScheduler.main).subscribeResultThenDispose { transactionInfo ->
            OrderDetailTsPayLambda(this).invoke(transactionInfo)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back. The order number is put
     * into the message as text, and the positive action is built with this fragment.
     */
    private fun showDeleteConfirmDialog(orderNumber: Long) {
        MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(getString(R.string.order_delete_title))
                .setMessage(getString(R.string.order_delete_message, orderNumber.toString()))
                .setPositiveButton(getString(R.string.common_ok), DeleteOrderClickListener(this))
                .setNegativeButton(getString(R.string.common_cancel), DeleteCancelClickListener)
                .show()
    }

    /**
     * This dialog is also non-cancelable, and the positive action is built with this fragment
     * while cancel only dismisses it.
     */
    private fun showCopyConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(getString(R.string.order_copy_title))
                .setMessage(getString(R.string.order_copy_message))
                .setPositiveButton(getString(R.string.common_ok), CopyOrderClickListener(this))
                .setNegativeButton(getString(R.string.common_cancel), DismissClickListener)
                .show()
    }

    /**
     * Loading state is shown only by the swipe-refresh indicator, and this method is internal so
     * callers in the module can start it.
     */
    internal fun startLoading() {
        loadingSpinner.isRefreshing = true
    }

    internal fun stopLoading() {
        loadingSpinner.isRefreshing = false
    }

}
