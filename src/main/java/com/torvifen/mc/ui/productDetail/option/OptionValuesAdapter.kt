/*
 * Lists the values of an option and matches rows by optionValueId. Changed rows are patched in
 * place, and new ones are built by OptionValueViewHolder. The adapter passes itself as the
 * holder's subject, so row clicks surface as optionValueId strings.
 */
package com.torvifen.mc.ui.productDetail.option

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_option_value.view.*

internal class OptionValuesAdapter : BaseAdapter<ProductDetailViewState.OptionValue, String>() {

    // The adapter is passed as the ISubjectAdapter that receives the holder's onNext calls.
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.OptionValue, String> = OptionValueViewHolder(parent, this)

    // Rows are matched on optionValueId, so each value of an option is its own row.
    override fun areItemsTheSame(oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue) = oldItem.optionValueId == newItem.optionValueId

    // Any field difference that the item's equals reports counts as a content change.
    override fun areContentsTheSame(oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue) = oldItem == newItem

    // The click subscription from bind is kept. It still reports the right id, because patching
    // only happens when optionValueId is unchanged.
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.OptionValue, newItem: ProductDetailViewState.OptionValue) {
        with(viewHolder.itemView) {
            // Text is reassigned only when it differs from what is shown.
            if (optionValueTextView.text != newItem.displayValue) optionValueTextView.text = newItem.displayValue

            // The background changes only when selection flips. For example, false to true
            // switches to the selected outline.
            if (oldItem.selected != newItem.selected) {
                if (newItem.selected) optionValueConstraintLayout.setBackgroundResource(R.drawable.bg_outlined_selected)
                else optionValueConstraintLayout.setBackgroundResource(R.drawable.bg_outlined)
            }

            // The price is compared and set the same way as the value text.
            if (priceTextView.text != newItem.displayPrice) priceTextView.text = newItem.displayPrice
        }
    }
}
