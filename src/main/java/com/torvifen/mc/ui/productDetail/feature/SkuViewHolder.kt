/*
 * Binds one SKU to a row showing its description, stock level and price. Rows whose stock level is
 * zero or below are dimmed. Clicks are passed to the adapter's subject as Sku events only when the
 * SKU is in stock. The row background shows whether the SKU is selected, available or neither.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup

import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

import java.math.BigDecimal

import kotlinx.android.synthetic.main.item_sku.view.*

class SkuViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<SkusAdapter.Event>) :
    BaseItemViewHolder<ProductDetailViewState.Sku, SkusAdapter.Event>(
        parent,
        R.layout.item_sku,
        adapterSubject
    ) {

    override fun bind(item: ProductDetailViewState.Sku, position: Int) {
        itemView.descriptionTextView.text = item.description
        itemView.stockLevelTextView.text = item.displayStockLevel
        itemView.priceTextView.text = item.displayPrice
        // A null stock level counts as in stock. Stock 3 or null gives alpha 1.0, while 0 or -1
        // gives 0.2.
        if (item.stockLevel==null || item.stockLevel > BigDecimal.ZERO ){
            itemView.constraintLayout.alpha = 1.0f
        }else{
            itemView.constraintLayout.alpha = 0.2f
        }
        itemView.constraintLayout.throttleClicks()
            .subscribe {
                // The same stock test is repeated here so that a dimmed row sends no selection
                // event.
                if (item.stockLevel==null || item.stockLevel > BigDecimal.ZERO)
                    onNext(SkusAdapter.Event.Sku(item.skuId))
            }

        when{
            // Branch order matters: a SKU that is both selected and unavailable still gets the
            // selected outline, and the dashed outline is left for unselected, unavailable SKUs.
            item.selected ->  itemView.constraintLayout.setBackgroundResource(R.drawable.bg_outlined_selected)
            item.available -> itemView.constraintLayout.setBackgroundResource(R.drawable.bg_outlined)
            else -> itemView.constraintLayout.setBackgroundResource(R.drawable.bg_outlined_dashed)
        }


    }
}
