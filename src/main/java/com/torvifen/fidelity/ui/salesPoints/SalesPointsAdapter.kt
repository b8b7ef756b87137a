/*
 * Lists sales points in a RecyclerView and exposes row clicks as Events. Rows come from
 * SalesPointViewHolder, which reports clicks back through this adapter acting as its subject, and
 * a separate empty view holder uses a placeholder layout. On updates, the ids decide whether two
 * entries are the same sales point and full equality decides whether anything changed.
 * applyItemChange then patches an already bound row in place.
 */
package com.torvifen.fidelity.ui.salesPoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.loadUrl
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.BaseViewHolder
import com.torvifen.mc.ui.base.EmptyViewHolder
import kotlinx.android.synthetic.main.item_sales_point.view.*

class SalesPointsAdapter : BaseAdapter<SalesPointsViewState.SalesPoint, SalesPointsAdapter.Event>() {

    override fun getEmptyViewHolder(parent: ViewGroup): BaseViewHolder<Event> = EmptyViewHolder(parent, this, R.layout.item_empty_sales_points)
    // viewType is ignored: every item row uses the same holder, which gets this adapter as its
    // event subject.
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SalesPointsViewState.SalesPoint, Event> = SalesPointViewHolder(parent, this)

    override fun areItemsTheSame(oldItem: SalesPointsViewState.SalesPoint, newItem: SalesPointsViewState.SalesPoint): Boolean {
        return oldItem.salesPointId == newItem.salesPointId
    }

    // Uses SalesPoint's equals, so the result covers whatever fields that equality compares.
    override fun areContentsTheSame(oldItem: SalesPointsViewState.SalesPoint, newItem: SalesPointsViewState.SalesPoint): Boolean {
        return oldItem == newItem
    }

    // Each field is written only when it differs, and most are compared against what the view
    // shows rather than against oldItem, so a row already in the new state is left alone. For
    // example, if the user ticks the checkbox and the new item arrives with notifiedFrom true, the
    // box is already checked and no write happens.
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: SalesPointsViewState.SalesPoint, newItem: SalesPointsViewState.SalesPoint) {
        val itemView = viewHolder.itemView
        val isChecked = itemView.cardView.isChecked
        if (newItem.buyFrom != isChecked) itemView.cardView.isChecked = newItem.buyFrom
        // The image view exposes no URL to compare against, so the old item's URL is the
        // reference, and an unchanged URL avoids a reload.
        if (newItem.imageUrl != oldItem.imageUrl) itemView.imageView.loadUrl(newItem.imageUrl)
        if (newItem.name != itemView.nameTextView.text) itemView.nameTextView.text = newItem.name
        if (newItem.distance != itemView.distanceTextView.text) itemView.distanceTextView.text = newItem.distance
        if (newItem.address != itemView.addressTextView.text) itemView.addressTextView.text = newItem.address
        if (newItem.notifiedFrom != itemView.notificationCheckBox.isChecked) itemView.notificationCheckBox.isChecked = newItem.notifiedFrom
    }

    // Events emitted by row clicks, each carrying a sales point id. These are plain classes, so
    // two events with equal values do not compare equal.
    sealed class Event {
        class Selected(val salesPointId: Long): Event()
        class Details(val salesPointId: Long): Event()
        /**
         * notify holds the checkbox state read when the click was handled.
         */
        class Notification(val salesPointId: Long, val notify: Boolean): Event()
    }
}
