/*
 * Shows delivery days in a selection dialog and writes the user's choice into a create-order view
 * model shared across the createOrderNavigation graph. onCreate must fetch that view model before
 * onResume reads it. Each resume takes one view-state snapshot on the main thread and passes the
 * selected day, then the day list, to the adapter. Picking a day also copies the delivery-time
 * flag from the navigation args, while confirming or going back clears both flags.
 */
package com.torvifen.mc.ui.createOrder.deliveryDay

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import com.torvifen.mc.ui.dialog.SelectionDialog
import io.reactivex.Observable

class DeliveryDayDialog : SelectionDialog<DeliveryDay>(DeliveryDayAdapter()) {

    private lateinit var viewModel: CreateOrderViewModel
    private val args: DeliveryDayDialogArgs by navArgs()

    override fun dialogTitle() = getString(R.string.order_delivery_time_day)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { viewState ->
                (adapter as? DeliveryDayAdapter)?.selectedDeliveryDay = viewState.selectedDeliveryDay
                adapter.updateItems(viewState.deliveryDays)
            }
    }

    override fun onItemSelected(item: DeliveryDay): Observable<McResult<Unit>> =
        viewModel.updateViewState {
            it.selectDeliveryDay(item.day).copy(selectingDeliveryTime = args.selectingDeliveryTime)
        }

    override fun onPositiveButtonClick(): Observable<McResult<Unit>> =
        viewModel.updateViewState { it.copy(creatingOrder = false, selectingDeliveryTime = false) }

    override fun onBackPressedDismiss(): Observable<McResult<Unit>> =
        viewModel.updateViewState { it.copy(creatingOrder = false, selectingDeliveryTime = false) }
}
