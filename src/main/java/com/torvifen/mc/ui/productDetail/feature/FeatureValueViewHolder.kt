/*
 * Renders one option value as a text chip and turns taps on it into adapter events. The background
 * comes from two flags, with selection checked before availability, and each tap emits that
 * value's optionValueId.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_feature_value.view.*

class FeatureValueViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<FeatureValuesAdapter.Event>,
) : BaseItemViewHolder<ProductDetailViewState.FeatureValue, FeatureValuesAdapter.Event>(parent, R.layout.item_feature_value, adapterSubject) {
    override fun bind(item: ProductDetailViewState.FeatureValue, position: Int) {
        with(itemView) {
            featureValueTextView.text = item.value
            // Selected wins over available, so a value with selected true and available false
            // still gets the selected outline. Only a value that is neither selected nor available
            // gets the dashed one.
            when {
                item.selected -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined_selected)
                item.available -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined)
                else -> featureValueTextView.setBackgroundResource(R.drawable.bg_outlined_dashed)
            }
            featureValueTextView.throttleClicks().subscribe {
                onNext(FeatureValuesAdapter.Event.FeatureValue(item.optionValueId))
            }
        }
    }
}
