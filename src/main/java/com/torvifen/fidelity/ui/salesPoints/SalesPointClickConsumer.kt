/*
 * Turns one click on a sales point row into an adapter event carrying that row's sales point id.
 * The view holder creates one instance per clickable view, and mode chooses which event is
 * emitted.
 */
package com.torvifen.fidelity.ui.salesPoints

import com.torvifen.fidelity.ui.salesPoints.SalesPointsAdapter.Event
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_sales_point.view.*

class SalesPointClickConsumer(
    private val mode: Int,
    private val holder: SalesPointViewHolder,
    private val item: SalesPointsViewState.SalesPoint)
    : Consumer<Any> {

    override fun accept(it: Any) {
        // Mode 0 selects the row, 1 reports the notification state and 2 opens details; any other
        // value emits nothing.
        when (mode) {
            0 -> holder.onNext(Event.Selected(item.salesPointId))
            1 -> {
                // The checkbox is read when the click is handled, so the event carries the box's
                // state at that moment, not item.notifiedFrom from bind time.
                val notificationCheckBox = holder.itemView.notificationCheckBox
                holder.onNext(Event.Notification(item.salesPointId, notificationCheckBox.isChecked))
            }
            2 -> holder.onNext(Event.Details(item.salesPointId))
        }
    }
}
