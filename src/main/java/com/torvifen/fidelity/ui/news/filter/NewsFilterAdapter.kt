/*
 * Shows the sales points of the news filter as a list and keeps the rows in step with new item
 * lists. Rows are built by NewsFilterViewHolder, and applyItemChange rebinds an existing row's
 * four views here.
 */
package com.torvifen.fidelity.ui.news.filter

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.NewsFilterViewState
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.ui.base.BaseAdapter

class NewsFilterAdapter : BaseAdapter<NewsFilterViewState.SalesPoint, NewsFilterViewState.SalesPoint>() {

    /**
     * Two rows count as the same item when salesPointId matches, even if name, image or selected
     * differ.
     */
    override fun areItemsTheSame(oldItem: NewsFilterViewState.SalesPoint, newItem: NewsFilterViewState.SalesPoint) = oldItem.salesPointId == newItem.salesPointId

    override fun areContentsTheSame(oldItem: NewsFilterViewState.SalesPoint, newItem: NewsFilterViewState.SalesPoint) = oldItem == newItem

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int) = NewsFilterViewHolder(parent, this)

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: NewsFilterViewState.SalesPoint, newItem: NewsFilterViewState.SalesPoint) {
        viewHolder.itemView.run {
            findViewById<TextView>(R.id.nameTextView).text = newItem.name
            // The listener is set again so that a click passes the new item to onNext, not the
            // item bound earlier.
            findViewById<MaterialCardView>(R.id.cardView).setOnClickListener { onNext(newItem) }
            findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(newItem.image)
            findViewById<ImageButton>(R.id.selectedButton).isVisible = newItem.selected
        }
    }
}
