/*
 * Lists product options in OptionViewHolder rows and passes itself to each row as the subject for
 * String value selections. Diffing matches options by optionId and compares their contents with
 * equals. When an option changes, applyItemChange updates only the parts of the existing row that
 * differ.
 */
package com.torvifen.mc.ui.productDetail.option

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

import kotlinx.android.synthetic.main.item_option.view.*

class OptionsAdapter : BaseAdapter<ProductDetailViewState.Option, String>() {
    override fun getItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ProductDetailViewState.Option, String> {
        return OptionViewHolder(parent, this)
    }

    override val emptyViewEnabled: Boolean = false

    override fun areItemsTheSame(
        oldItem: ProductDetailViewState.Option,
        newItem: ProductDetailViewState.Option
    ): Boolean {
        // Identity is optionId alone, so an option whose description or values change still counts
        // as the same row.
        return oldItem.optionId == newItem.optionId
    }

    override fun areContentsTheSame(
        oldItem: ProductDetailViewState.Option,
        newItem: ProductDetailViewState.Option
    ): Boolean = oldItem == newItem

    override fun applyItemChange(
        viewHolder: RecyclerView.ViewHolder,
        oldItem: ProductDetailViewState.Option,
        newItem: ProductDetailViewState.Option
    ) {
        with(viewHolder.itemView) {
            if (optionTextView.text != newItem.optionDescription) {
                optionTextView.text = newItem.optionDescription
            }
            // Updates the nested list only when the values differ; if the cast fails, the values
            // are not updated.
            if (oldItem.values != newItem.values) {
                (optionValuesRecyclerView.adapter as? OptionValuesAdapter)?.updateItems(newItem.values)
            }
        }
    }

}
