/*
 * Fills the rows of a RecyclerView list of order line items. Each row shows an options line that
 * is hidden when empty, a quantity that falls back to one, a description, and one price text
 * picked in a fixed order: shipping cost first, then percentage variation, then plain price. The
 * holder's bind and the adapter's applyItemChange write the same fields by the same rules. A row
 * therefore looks the same whether it was bound fresh or updated in place, and a change to one
 * must be made in the other.
 */
package com.torvifen.mc.ui.orderDetail

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.common.toPercentageString
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.toQuantityString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McOrderDetail.McOrderItem
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

import java.math.BigDecimal

import kotlinx.android.synthetic.main.item_order_item.view.*

class McOrderDetailsAdapter : BaseAdapter<McOrderItem, McOrderDetailsAdapter.Event>() {

    abstract class Event

    class McOrderItemViewHolder(
            parent: ViewGroup,
            adapterSubject: ISubjectAdapter<Event>)
        : BaseItemViewHolder<McOrderItem, Event>(parent, R.layout.item_order_item, adapterSubject) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: McOrderItem, position: Int) {
            // When there are no options the row is hidden; otherwise it is made visible again, so a
            // recycled holder that was hidden once shows the options row when it has options.
            if (item.optionsDisplay.isNullOrEmpty()) {
                itemView.item_bill_item_options.visibility = View.GONE
            } else {
                itemView.item_bill_item_options.visibility = View.VISIBLE
                itemView.item_bill_item_options.text = item.optionsDisplay
            }
            // A null quantity is shown as one, so a line with no quantity reads as a single unit.
            itemView.item_bill_item_row_quantity.text = (item.quantity ?: BigDecimal.ONE).toQuantityString()
            itemView.item_bill_item_description.text = item.description
            val shippingCost = item.shippingCost
            val discount = item.variation
            // Only one value is shown. An item with a shipping cost of 4.50 and a variation shows
            // the cost, one with only a variation shows a percentage, and one with neither shows
            // the price. If the price is also null, the text is set to null and the field is left
            // blank.
            itemView.item_bill_item_price.text =
                    if(shippingCost != null)
                        shippingCost.toPriceString(item.currency)
                    else
                        if (discount != null)
                            discount.toPercentageString()
                        else
                            item.price?.toPriceString(item.currency)
        }
    }

    // Every view type gets the same holder, and the adapter itself is handed in as the event
    // subject.
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<McOrderItem, Event> = McOrderItemViewHolder(parent, this)

    // Repeats bind's rules using only newItem; oldItem is never read, so every field is rewritten.
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: McOrderItem, newItem: McOrderItem) {
        if (newItem.optionsDisplay.isNullOrEmpty()) {
            viewHolder.itemView.item_bill_item_options.visibility = View.GONE
        } else {
            viewHolder.itemView.item_bill_item_options.visibility = View.VISIBLE
            viewHolder.itemView.item_bill_item_options.text = newItem.optionsDisplay
        }
        viewHolder.itemView.item_bill_item_row_quantity.text = (newItem.quantity ?: BigDecimal.ONE).toQuantityString()
        viewHolder.itemView.item_bill_item_description.text = newItem.description
        val shippingCost = newItem.shippingCost
        val discount = newItem.variation
        viewHolder.itemView.item_bill_item_price.text =
                if(shippingCost != null)
                    shippingCost.toPriceString(newItem.currency)
                else
                    if (discount != null)
                        discount.toPercentageString()
                    else
                        newItem.price?.toPriceString(newItem.currency)
    }

    // Both checks use equals, so any pair reported as the same item also reports the same
    // contents.
    override fun areItemsTheSame(oldItem: McOrderItem, newItem: McOrderItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: McOrderItem, newItem: McOrderItem): Boolean = oldItem == newItem
}
