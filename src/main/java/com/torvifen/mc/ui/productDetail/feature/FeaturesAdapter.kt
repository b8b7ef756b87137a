/*
 * Lists the features of a product with one FeatureViewHolder each, and relays value taps from
 * their nested lists as its own events. Features are matched by optionId and compared by full
 * equality, so any change to the description or values of a matched feature goes through
 * applyItemChange.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_feature.view.*

class FeaturesAdapter : BaseAdapter<ProductDetailViewState.Feature, FeaturesAdapter.Event>() {
    sealed class Event {
        class FeatureValue(val optionValueId: String) : Event()
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.Feature, Event> = FeatureViewHolder(parent, this)

    override fun areContentsTheSame(oldItem: ProductDetailViewState.Feature, newItem: ProductDetailViewState.Feature) = oldItem == newItem

    override fun areItemsTheSame(oldItem: ProductDetailViewState.Feature, newItem: ProductDetailViewState.Feature) = oldItem.optionId == newItem.optionId

    override val emptyViewEnabled = false

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.Feature, newItem: ProductDetailViewState.Feature) {
        with(viewHolder.itemView) {
            if (optionTextView.text != newItem.optionDescription) {
                optionTextView.text = newItem.optionDescription
            }
            // The values are pushed only when the list differs, and they reach the nested adapter
            // through the RecyclerView. The as? cast skips the update if that adapter is not a
            // FeatureValuesAdapter. Inside the nested adapter, its own matching by optionValueId
            // then applies.
            if (oldItem.values != newItem.values) {
                (featureValuesRecyclerView.adapter as? FeatureValuesAdapter)?.updateItems(newItem.values)
            }
        }
    }
}
