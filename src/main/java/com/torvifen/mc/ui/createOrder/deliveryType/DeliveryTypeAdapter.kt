/*
 * Shows delivery types as rows in a RecyclerView and marks the chosen one by showing its image
 * button. Rows are matched by their type field. When a matched row's contents change,
 * applyItemChange rewrites its text and marker in place.
 */
package com.torvifen.mc.ui.createOrder.deliveryType

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.createOrder.viewState.DeliveryType

class DeliveryTypeAdapter : BaseAdapter<DeliveryType, DeliveryType>() {

    /**
     * Two entries with the same type count as one row, so flipping selected changes its contents,
     * not its identity.
     */
    override fun areItemsTheSame(oldItem: DeliveryType, newItem: DeliveryType): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: DeliveryType, newItem: DeliveryType): Boolean =
        oldItem == newItem

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: DeliveryType, newItem: DeliveryType) {
        with(viewHolder.itemView) {
            findViewById<TextView>(R.id.textView).run {
                text = newItem.displayType
            }
            findViewById<ImageButton>(R.id.imageButton).run {
                visibility = if (newItem.selected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Passes this adapter as the subject, so row taps come back through it.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<DeliveryType, DeliveryType> =
        DeliveryTypeViewHolder(
            parent,
            this
        )
}
