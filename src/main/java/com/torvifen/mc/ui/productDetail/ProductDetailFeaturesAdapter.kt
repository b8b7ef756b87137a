/*
 * Adapter for a product's option fields, with a single view type. Rows are matched by optionId and
 * compared by equality. For changed rows, applyItemChange updates the existing views in place and
 * touches only the hint or text that actually differ.
 */
package com.torvifen.mc.ui.productDetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class ProductDetailFeaturesAdapter : BaseAdapter<ProductDetailViewState.Feature, Any>() {

    /**
     * viewType is ignored, so every row gets the same holder. Passing this as the subject routes
     * each holder's onNext events into this adapter.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.Feature, Any> = ProductDetailFeatureViewHolder(parent, this)

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.Feature, newItem: ProductDetailViewState.Feature) {

        with(viewHolder.itemView) {
            val newDescription = newItem.optionDescription.capitalize()
            if(newDescription != findViewById<TextInputLayout>(R.id.featureTextInputLayout).hint){
                findViewById<TextInputLayout>(R.id.featureTextInputLayout).hint = newItem.optionDescription.capitalize()
            }
            // Follows the same selection rule as the holder. For example, values M (unselected)
            // and L (selected) give "L"; if the field already reads "L", setText is skipped.
            val newText = newItem.values.firstOrNull { it.selected }?.value
            // The guard avoids calling setText on unchanged text, because setText resets the
            // cursor and fires text watchers.
            if (newText != findViewById<TextInputEditText>(R.id.featureTextView).text?.toString()) {
                findViewById<TextInputEditText>(R.id.featureTextView).setText(newText)
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: ProductDetailViewState.Feature,
        newItem: ProductDetailViewState.Feature
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ProductDetailViewState.Feature,
        newItem: ProductDetailViewState.Feature
    ): Boolean {
        // Two features with the same optionId count as the same row even when their values differ.
        // Their contents are then checked by equality.
        return oldItem.optionId == newItem.optionId
    }

    override val emptyViewEnabled: Boolean
        get() = false
}
