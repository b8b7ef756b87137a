/*
 * Binds one Product into an item_product card: a throttled click on the CardView sends a Selected
 * event with the product id to the adapter's subject, the image view loads imageUrl, and two text
 * views show the description and price.
 */
package com.torvifen.mc.ui.products.products

import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Product
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class ProductViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<ProductsAdapter.Event>,
) : BaseItemViewHolder<Product, ProductsAdapter.Event>(
    parent,
    R.layout.item_product,
    adapterSubject
) {

    override fun bind(item: Product, position: Int) {

        // The id comes from the item passed to this bind, so after recycling the event names the
        // product the card now shows.
        itemView.findViewById<CardView>(R.id.cardView).throttleClicks().subscribe {
            onNext(ProductsAdapter.Event.Selected(item.id))
        }

        itemView.findViewById<PlaceholderImageView>(R.id.imageView).loadUrl(item.imageUrl)

        itemView.findViewById<TextView>(R.id.descriptionTextView).apply {
            text = item.description
        }
        itemView.findViewById<TextView>(R.id.priceTextView).apply {
            text = item.price
        }
    }
}
