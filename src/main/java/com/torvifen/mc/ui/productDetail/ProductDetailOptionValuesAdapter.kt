/*
 * Lists a product's selected option values through BaseAdapter, with a single view holder type and
 * no empty view. Rows are matched by optionValueId and compared by whole-item equality. When a row
 * keeps its id but its contents change, applyItemChange patches only the differing text views
 * instead of rebinding. Removal requests come back as RemoveOptionValue events raised by the
 * holders.
 */
package com.torvifen.mc.ui.productDetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import kotlinx.android.synthetic.main.item_product_option_value.view.*

class ProductDetailOptionValuesAdapter : BaseAdapter<ProductDetailViewState.OptionValue, ProductDetailOptionValuesAdapter.Event>() {

    sealed class Event {
        class RemoveOptionValue(val optionValueId: String) : Event()
    }

    override val emptyViewEnabled: Boolean
        get() = false

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.OptionValue, Event> {
        // The adapter is passed as the holder's ISubjectAdapter, so row events surface on this
        // adapter's event stream.
        return ProductDetailOptionValueViewHolder(parent, this)
    }

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue) {
        val view = viewHolder.itemView

        // Only assigns the text when the shown text differs from the new value, leaving unchanged
        // views untouched.
        if (newItem.displayValue != view.optionValueTextView.text) {
            view.optionValueTextView.text = newItem.displayValue
        }

        if (newItem.displayPrice != view.priceTextView.text) {
            view.priceTextView.text = newItem.displayPrice
        }
    }

    override fun areItemsTheSame(oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue): Boolean {
        // Identity is the option value id alone; a changed price or label for the same id counts
        // as the same row with new contents.
        return oldItem.optionValueId == newItem.optionValueId
    }

    override fun areContentsTheSame(oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue): Boolean {
        return oldItem == newItem
    }
}
