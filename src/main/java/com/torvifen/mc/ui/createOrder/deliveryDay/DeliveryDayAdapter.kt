/*
 * Lists delivery days for selection and marks the chosen day by showing an image button. Rows are
 * matched by their day and redrawn when the whole item differs. New holders copy the selection
 * current when they are created, while applyItemChange reads it each time it runs.
 */
package com.torvifen.mc.ui.createOrder.deliveryDay

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import kotlinx.android.synthetic.main.item_selection.view.*
import org.joda.time.LocalDate

class DeliveryDayAdapter : BaseAdapter<DeliveryDay, DeliveryDay>() {

    /**
     * Compared with each item's day by equality, so null leaves every row's image button hidden.
     */
    var selectedDeliveryDay: LocalDate? = null

    override fun areItemsTheSame(oldItem: DeliveryDay, newItem: DeliveryDay) =
        oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: DeliveryDay, newItem: DeliveryDay) =
        oldItem == newItem

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<DeliveryDay, DeliveryDay> =
        DeliveryDayViewHolder(parent, this, selectedDeliveryDay)

    override fun applyItemChange(
        viewHolder: RecyclerView.ViewHolder,
        oldItem: DeliveryDay,
        newItem: DeliveryDay
    ) {
        viewHolder.itemView.apply {
            textView.text = newItem.display
            imageButton.visibility =
                if (newItem.day == selectedDeliveryDay) View.VISIBLE else View.GONE
        }
    }
}
