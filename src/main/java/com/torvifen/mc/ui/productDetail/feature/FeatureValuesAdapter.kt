/*
 * Lists the option values of one feature and updates them in place. Items are matched by
 * optionValueId and compared by full equality. When a matched item's contents differ,
 * applyItemChange patches its existing view using the same background rules as
 * FeatureValueViewHolder.bind, so the two must be kept in step.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_feature_value.view.*

class FeatureValuesAdapter : BaseAdapter<ProductDetailViewState.FeatureValue, FeatureValuesAdapter.Event>() {
    // A tap on a value, carrying the optionValueId of the tapped value.
    sealed class Event {
        class FeatureValue(val optionValueId: String) : Event()
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.FeatureValue, Event> = FeatureValueViewHolder(parent, this)

    override fun areContentsTheSame(oldItem: ProductDetailViewState.FeatureValue, newItem: ProductDetailViewState.FeatureValue) = oldItem == newItem

    // Values count as the same item when optionValueId matches; any other field change is then
    // handled by applyItemChange.
    override fun areItemsTheSame(oldItem: ProductDetailViewState.FeatureValue, newItem: ProductDetailViewState.FeatureValue) = oldItem.optionValueId == newItem.optionValueId

    override val emptyViewEnabled = false

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.FeatureValue, newItem: ProductDetailViewState.FeatureValue) {
        with(viewHolder.itemView) {
            // The text is reassigned only when it actually differs, so an unchanged label is left
            // untouched.
            if (featureValueTextView.text != newItem.value) {
                featureValueTextView.text = newItem.value
            }
            when {
                // The background is redrawn only if selected or available flipped, so a change in
                // the value text alone keeps the current drawable. For example, a change of
                // selected from true to false while available stays true switches to the plain
                // outline.
                oldItem.selected != newItem.selected || oldItem.available != newItem.available -> {
                    when {
                        newItem.selected -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined_selected)
                        newItem.available -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined)
                        else -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined_dashed)
                    }
                }
            }
        }
    }
}
