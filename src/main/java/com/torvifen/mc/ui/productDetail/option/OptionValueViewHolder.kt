/*
 * Binds one option value row. The row shows the value and its price, uses the selected outline
 * when chosen, and reports clicks through the adapter subject as the value's optionValueId.
 */
package com.torvifen.mc.ui.productDetail.option

import android.view.ViewGroup
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_option_value.view.*

internal class OptionValueViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<String>) : BaseItemViewHolder<ProductDetailViewState.OptionValue, String>(parent, R.layout.item_option_value, adapterSubject) {
    override fun bind(item: ProductDetailViewState.OptionValue, position: Int) {
        with(itemView) {
            optionValueTextView.text = item.displayValue
            priceTextView.text = item.displayPrice

            if (item.selected) optionValueConstraintLayout.setBackgroundResource(R.drawable.bg_outlined_selected)
            else optionValueConstraintLayout.setBackgroundResource(R.drawable.bg_outlined)

            // Clicks are throttled and emit the optionValueId of the item bound here.
            optionValueConstraintLayout.throttleClicks().subscribe { onNext(item.optionValueId) }
        }
    }
}
