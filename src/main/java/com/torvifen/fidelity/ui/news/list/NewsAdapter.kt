/*
 * Adapts News items for the list. An item's id decides whether two entries are the same record,
 * and full equality decides whether its content has changed. Rows are created as NewsViewHolder
 * instances, with this adapter passed in as their subject. applyItemChange redraws a row from the
 * new item, and a click sends that item through onNext.
 */
package com.torvifen.fidelity.ui.news.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.fromHtml
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class NewsAdapter : BaseAdapter<News, News>() {

    /**
     * Mirrors NewsViewHolder.bind field by field, so any change to the row layout must be made in
     * both places.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: News, newItem: News) = with(viewHolder.itemView) {
        findViewById<TextView>(R.id.titleTextView).text = newItem.title
        findViewById<TextView>(R.id.descriptionTextView).text = newItem.text.fromHtml()
        findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(newItem.image)
        findViewById<TextView>(R.id.overTextView).visibility = if(newItem.isOver) View.VISIBLE else View.GONE
        findViewById<MaterialCardView>(R.id.materialCardView).setOnClickListener {
            onNext(newItem)
        }
    }

    /**
     * Entries with the same id count as the same record, even if their text or image changed.
     */
    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on News equality, so any property that differs counts as changed content.
     */
    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem == newItem
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<News, News> =
        NewsViewHolder(parent, this)

}
