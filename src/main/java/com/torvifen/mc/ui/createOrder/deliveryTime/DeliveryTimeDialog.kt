/*
 * Hosts the delivery time picker and keeps it in step with the shared create-order view model. On
 * resume it reads the view state and sets the adapter's selection before the items, so rows bound
 * from the new list show the current mark. Picking a time, confirming and going back each push a
 * state update, and all three clear selectingDeliveryTime.
 */
package com.torvifen.mc.ui.createOrder.deliveryTime

import android.os.Bundle
import android.view.View
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import com.torvifen.mc.ui.dialog.SelectionDialog
import io.reactivex.Observable
import org.joda.time.DateTime

class DeliveryTimeDialog : SelectionDialog<DateTime>(DeliveryTimeAdapter()) {

    private lateinit var viewModel: CreateOrderViewModel

    override fun dialogTitle(): String = getString(R.string.order_delivery_time_time)

    /**
     * Back and the positive button push the same update, and only these two also clear
     * creatingOrder.
     */
    override fun onBackPressedDismiss(): Observable<McResult<Unit>> = viewModel.updateViewState {
        it.copy(creatingOrder = false, selectingDeliveryTime = false)
    }

    override fun onPositiveButtonClick(): Observable<McResult<Unit>> = viewModel.updateViewState {
        it.copy(creatingOrder = false, selectingDeliveryTime = false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getViewState().observeOn(AppScheduler.main).subscribeViewStateThenDispose { state ->
            (adapter as? DeliveryTimeAdapter)?.selectedDeliveryTime = state.selectedDeliveryTime?.time
            // A null list of times becomes an empty list.
            adapter.updateItems(state.deliveryTimes?.map { it.time } ?: listOf())
        }
    }

    /**
     * Selecting a time also ends selectingDeliveryTime, just as closing does.
     */
    override fun onItemSelected(item: DateTime): Observable<McResult<Unit>> =
        viewModel.updateViewState { it.selectDeliveryTime(item).copy(selectingDeliveryTime = false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume in the fragment lifecycle, so the lateinit field is
        // set before onResume reads it.
        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)
    }
}
