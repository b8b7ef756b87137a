/*
 * Selection dialog for choosing an order's delivery type, backed by the CreateOrderViewModel
 * shared across the createOrder navigation graph. On each resume it loads the view state's
 * delivery types into the adapter. A tap writes the choice into the view state through
 * selectDeliveryType.
 */
package com.torvifen.mc.ui.createOrder.deliveryType

import android.os.Bundle
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import com.torvifen.mc.ui.createOrder.viewState.DeliveryType
import com.torvifen.mc.ui.dialog.SelectionDialog

class DeliveryTypeDialog : SelectionDialog<DeliveryType>(DeliveryTypeAdapter()) {

    lateinit var viewModel: CreateOrderViewModel
    override fun dialogTitle(): String = getString(R.string.order_delivery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume reads viewModel, since a lateinit field throws if it is read
        // before assignment.
        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)
    }

    override fun onResume() {
        super.onResume()
        // Observed on the main scheduler because updateItems changes RecyclerView content.
        viewModel.getViewState().observeOn(AppScheduler.main).subscribeViewStateThenDispose { state ->
            adapter.updateItems(state.deliveryTypes)
        }
    }

    override fun onItemSelected(item: DeliveryType) =
        viewModel.updateViewState { it.selectDeliveryType(item.type) }

    /**
     * Confirming and dismissing with back both set creatingOrder to false; the selection itself
     * was already applied on tap.
     */
    override fun onPositiveButtonClick() = viewModel.updateViewState { it.copy(creatingOrder = false) }

    override fun onBackPressedDismiss() = viewModel.updateViewState { it.copy(creatingOrder = false) }
}
