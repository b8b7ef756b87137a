/*
 * Renders one product option as a Material text field, with the option description as its hint and
 * the selected value as its text. Tapping the field emits an event through the adapter subject.
 */
package com.torvifen.mc.ui.productDetail

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class ProductDetailFeatureViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<Any>) : BaseItemViewHolder<ProductDetailViewState.Feature, Any>(parent, R.layout.item_product_feature, adapterSubject) {

    override fun bind(item: ProductDetailViewState.Feature, position: Int) {
        // capitalize() upper-cases only the first character of the description.
        itemView.findViewById<TextInputLayout>(R.id.featureTextInputLayout).hint = item.optionDescription.capitalize()
        // Uses the value of the first entry marked selected. If none is selected, the argument is
        // null and the field shows empty text.
        itemView.findViewById<TextInputEditText>(R.id.featureTextView).setText(item.values.firstOrNull { it.selected }?.value)
        itemView.findViewById<TextInputEditText>(R.id.featureTextView).setOnClickListener {
            // A fresh Any() carries nothing about which option was tapped, so observers learn only
            // that some feature field was clicked.
            onNext(Any())
        }
    }
}
