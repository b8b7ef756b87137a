/*
 * Creates a ContentItemViewHolder for each row and tells BaseAdapter how to compare items. The
 * holder gets this adapter as its subject, so card taps reach the events the fragment reads
 * through getAdapterEvents.
 */
package com.torvifen.fidelity.ui.content.content

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.fromHtml
import com.torvifen.mc.model.mc.Content.Item
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class ContentItemsAdapter : BaseAdapter<Item, Item>() {
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Item, Item> = ContentItemViewHolder(
        parent, this
    )

    /**
     * Updates an existing row in place with the same steps as ContentItemViewHolder.bind,
     * including a new click listener so taps carry newItem. The two must be changed together.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: Item, newItem: Item) {
        with (viewHolder.itemView) {
            findViewById<MaterialCardView>(R.id.cardView).setOnClickListener {
                onNext(newItem)
            }

            findViewById<TextView>(R.id.titleTextView).text = newItem.title
            findViewById<TextView>(R.id.descriptionTextView).text = newItem.description.fromHtml()
            findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(newItem.image)
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

    /**
     * For example, an item that keeps id 5 but gets a new title passes this check and fails
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id
}
