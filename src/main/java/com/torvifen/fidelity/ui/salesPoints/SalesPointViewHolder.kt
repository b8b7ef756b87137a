/*
 * Binds one sales point to a row view and wires its three clickable parts to event consumers. The
 * card's checked state mirrors buyFrom and the checkbox mirrors notifiedFrom. Clicks on the card,
 * the checkbox and the details button pass through throttleClicks into SalesPointClickConsumer
 * with modes 0, 1 and 2. These push Selected, Notification or Details events through this holder
 * to the adapter subject.
 */
package com.torvifen.fidelity.ui.salesPoints

import android.view.ViewGroup
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.loadUrl
import com.torvifen.fidelity.ui.salesPoints.SalesPointsAdapter.Event
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_sales_point.view.*

class SalesPointViewHolder(parent: ViewGroup,
                                    adapterSubject: ISubjectAdapter<Event>
) : BaseItemViewHolder<SalesPointsViewState.SalesPoint, Event>(parent, R.layout.item_sales_point, adapterSubject){

    override fun bind(item: SalesPointsViewState.SalesPoint, position: Int) {
        itemView.cardView.isChecked = item.buyFrom
        // The consumer keeps the item passed here, so every event it emits reports the id bound in
        // this call.
        itemView.cardView.throttleClicks().subscribe(SalesPointClickConsumer(0, this, item))
        itemView.imageView.loadUrl(item.imageUrl)
        itemView.nameTextView.text = item.name
        itemView.distanceTextView.text = item.distance
        itemView.addressTextView.text = item.address
        itemView.notificationCheckBox.isChecked = item.notifiedFrom
        itemView.notificationCheckBox.throttleClicks().subscribe(SalesPointClickConsumer(1, this, item))
        itemView.detailsButton.throttleClicks().subscribe(SalesPointClickConsumer(2, this, item))
    }
}
