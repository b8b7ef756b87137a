/*
 * Binds one selected option value row, showing its display value and price. A throttled tap on the
 * remove icon becomes a RemoveOptionValue event carrying this row's optionValueId, pushed to the
 * adapter's subject through onNext.
 */
package com.torvifen.mc.ui.productDetail

import android.view.ViewGroup
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_product_option_value.view.*

class ProductDetailOptionValueViewHolder(
        parent: ViewGroup,
        adapterSubject: ISubjectAdapter<ProductDetailOptionValuesAdapter.Event>
) : BaseItemViewHolder<ProductDetailViewState.OptionValue, ProductDetailOptionValuesAdapter.Event>(parent, R.layout.item_product_option_value, adapterSubject) {

    override fun bind(item: ProductDetailViewState.OptionValue, position: Int) {
        itemView.optionValueTextView.text = item.displayValue
        itemView.priceTextView.text = item.displayPrice
        // The item is captured at bind time, so the emitted event names the option value bound
        // here.
        itemView.removeImageView.throttleClicks()
                .subscribe { onNext(ProductDetailOptionValuesAdapter.Event.RemoveOptionValue(item.optionValueId)) }
    }
}
