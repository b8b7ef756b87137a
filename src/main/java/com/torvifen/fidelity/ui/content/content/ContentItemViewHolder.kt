/*
 * Binds one content Item into the card layout: the title as plain text, the description rendered
 * from HTML, and the image loaded by URL into a placeholder image view. A tap on the card hands
 * the item to the adapter through onNext.
 */
package com.torvifen.fidelity.ui.content.content

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.fromHtml
import com.torvifen.mc.model.mc.Content.Item
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class ContentItemViewHolder(parent: ViewGroup, adapter: ISubjectAdapter<Item>) : BaseItemViewHolder<Item, Item>(
    parent = parent,
    layoutId = R.layout.item_content_item,
    adapterSubject = adapter
) {

    override fun bind(item: Item, position: Int) {
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows and not the one it showed before.
        itemView.findViewById<MaterialCardView>(R.id.cardView).setOnClickListener {
            onNext(item)
        }

        itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
        itemView.findViewById<TextView>(R.id.descriptionTextView).text = item.description.fromHtml()
        itemView.findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(item.image)
    }
}
