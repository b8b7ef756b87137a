/*
 * Lists the payment types of the order being created, using the CreateOrderViewModel shared
 * through the create-order navigation graph. A tap writes the chosen type into the view state.
 * Closing by back or by the positive button clears creatingOrder. The list is refilled from the
 * view state each time the dialog resumes.
 */
package com.torvifen.mc.ui.createOrder.paymentType

import android.os.Bundle
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderPaymentType
import com.torvifen.mc.ui.dialog.SelectionDialog

class PaymentTypeDialog : SelectionDialog<CreateOrderPaymentType>(PaymentTypeAdapter()) {

    lateinit var viewModel: CreateOrderViewModel

    override fun dialogTitle() = getString(R.string.order_payment_type)
    override fun onBackPressedDismiss() = viewModel.updateViewState { it.copy(creatingOrder = false) }
    override fun onPositiveButtonClick() = viewModel.updateViewState { it.copy(creatingOrder = false) }
    override fun onItemSelected(item: CreateOrderPaymentType) = viewModel.updateViewState { it.selectPaymentType(item.paymentType) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every callback above reads viewModel, so they all depend on onCreate having run first.
        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getViewState().observeOn(AppScheduler.main).subscribeViewStateThenDispose {
            adapter.updateItems(it.paymentTypes)
        }
    }
}
