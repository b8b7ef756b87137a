/*
 * Shows delivery times as rows and marks the one equal to selectedDeliveryTime by making its image
 * button visible. The dialog sets the selection before it hands over the list. Newly bound rows
 * read the selection through a lambda, while applyItemChange reads the field directly.
 */
package com.torvifen.mc.ui.createOrder.deliveryTime

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import org.joda.time.DateTime

class DeliveryTimeAdapter : BaseAdapter<DateTime, DateTime>() {

    /**
     * Null hides the mark on every row, since no DateTime item equals null.
     */
    var selectedDeliveryTime: DateTime? = null

    /**
     * The holder reads the selection at each bind, so a recycled holder shows the current one.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<DateTime, DateTime> =
        DeliveryTimeViewHolder(parent, this) { selectedDeliveryTime }

    override fun applyItemChange(
        viewHolder: RecyclerView.ViewHolder,
        oldItem: DateTime,
        newItem: DateTime
    ) = with(viewHolder.itemView) {
        findViewById<TextView>(R.id.textView).text = newItem.displayShortTime()
        findViewById<ImageButton>(R.id.imageButton).visibility =
            run { if (newItem == selectedDeliveryTime) View.VISIBLE else View.GONE }
    }

    /**
     * Identity and content use the same equality, so two equal times never count as changed
     * content.
     */
    override fun areItemsTheSame(oldItem: DateTime, newItem: DateTime): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DateTime, newItem: DateTime): Boolean = oldItem == newItem
}
