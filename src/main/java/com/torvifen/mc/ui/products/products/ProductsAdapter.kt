/*
 * Drives the product grid as a BaseAdapter of Product, with Selected as its only event type. Each
 * item row is built by ProductViewHolder. Items are matched by id and compared by equality. When
 * an item's contents change, the bound card is patched in place rather than rebound.
 */
package com.torvifen.mc.ui.products.products

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Product
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.BaseViewHolder
import com.torvifen.mc.ui.base.EmptyViewHolder

class ProductsAdapter : BaseAdapter<Product, ProductsAdapter.Event>() {

    sealed class Event {
        class Selected(val itemId: String) : Event()
    }

    override fun getEmptyViewHolder(parent: ViewGroup): BaseViewHolder<Event> {
        return EmptyViewHolder<Event>(parent, this)
    }

    /**
     * viewType is not looked at, so every item row is a ProductViewHolder.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Product, Event> {
        return ProductViewHolder(parent, this)
    }

    /**
     * Each text is compared with what the TextView shows now, not with oldItem, so a field that is
     * already on screen is not set again. The image is reloaded only when the URL differs from
     * oldItem's. For example, a price change with the same URL updates only priceTextView.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: Product, newItem: Product) {
        viewHolder.itemView.apply {
            if (newItem.description != findViewById<TextView>(R.id.descriptionTextView).text) {
                findViewById<TextView>(R.id.descriptionTextView).text = newItem.description
            }
            if (newItem.price != findViewById<TextView>(R.id.priceTextView).text) {
                findViewById<TextView>(R.id.priceTextView).text = newItem.price
            }
            if (newItem.imageUrl != oldItem.imageUrl) {
                findViewById<PlaceholderImageView>(R.id.imageView).loadUrl(newItem.imageUrl)
            }
        }

    }

    /**
     * Uses Product's equals, so any difference in any compared field counts as changed contents.
     */
    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem

    /**
     * Identity is the id alone, so a product whose price changes is still the same row.
     */
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id
}
