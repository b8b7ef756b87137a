/*
 * Shows a product's SKUs as a list of rows, one per SKU. Rows are matched by skuId. When a matched
 * SKU's content changes, its row's views are patched in place, so only the text, dimming or
 * outline that differs is updated. New rows come from SkuViewHolder, which gets the adapter
 * itself. SKU events carry only the skuId.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import java.math.BigDecimal

class SkusAdapter : BaseAdapter<ProductDetailViewState.Sku, SkusAdapter.Event>() {
    // Base Adapter =======================================

    override val emptyViewEnabled = false

    /**
     * Identity is skuId alone, so a SKU whose price, stock or selection changes is still treated
     * as the same row.
     */
    override fun areItemsTheSame(oldItem: ProductDetailViewState.Sku, newItem: ProductDetailViewState.Sku) = oldItem.skuId == newItem.skuId

    /**
     * Any field difference that the item's equals reports counts as a content change.
     */
    override fun areContentsTheSame(oldItem: ProductDetailViewState.Sku, newItem: ProductDetailViewState.Sku) = oldItem == newItem

    /**
     * The adapter is passed as the holder's second argument.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ProductDetailViewState.Sku, Event> = SkuViewHolder(parent, this)

    /**
     * The click handling set up by the holder is left untouched here, because a patched row always
     * has the same skuId as before.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ProductDetailViewState.Sku, newItem: ProductDetailViewState.Sku) {
        with(viewHolder.itemView) {
            val descriptionTextView = findViewById<TextView>(R.id.descriptionTextView)
            val stockLevelTextView = findViewById<TextView>(R.id.stockLevelTextView)
            val priceTextView = findViewById<TextView>(R.id.priceTextView)
            val constraintLayout = findViewById<ConstraintLayout>(R.id.constraintLayout)

            // Each text is compared first and only assigned when it differs.
            if (descriptionTextView.text != newItem.description) descriptionTextView.text = newItem.description
            if (stockLevelTextView.text != newItem.displayStockLevel) stockLevelTextView.text = newItem.displayStockLevel
            if (priceTextView.text != newItem.displayPrice) priceTextView.text = newItem.displayPrice

            // Dimming is recomputed only when stockLevel changes. For example, 0 or -3 gives alpha
            // 0.2, while 5 or null gives 1, so an unknown stock level is not dimmed.
            if (oldItem.stockLevel != newItem.stockLevel) {
                if (newItem.stockLevel != null && newItem.stockLevel!! <= BigDecimal.ZERO) constraintLayout.alpha = 0.2f
                else constraintLayout.alpha = 1f
            }

            // Selection takes priority over availability: a selected SKU gets the selected outline
            // even if unavailable, an unselected available one gets the plain outline, and the
            // rest get the dashed outline.
            if (oldItem.selected != newItem.selected || oldItem.available != newItem.available) {
                if (newItem.selected) constraintLayout.setBackgroundResource(R.drawable.bg_outlined_selected)
                else if (newItem.available) constraintLayout.setBackgroundResource(R.drawable.bg_outlined)
                else constraintLayout.setBackgroundResource(R.drawable.bg_outlined_dashed)
            }
        }
    }

    // Logic ==============================================

    sealed class Event {
        class Sku(val skuId: String) : Event()
    }

}
