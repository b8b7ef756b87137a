/*
 * Binds one sales point row of item_sales_point_filter: its name, an image loaded from its URL,
 * and a check button that is shown only when the point is selected.
 */
package com.torvifen.fidelity.ui.news.filter

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.NewsFilterViewState
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class NewsFilterViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<NewsFilterViewState.SalesPoint>) : BaseItemViewHolder<NewsFilterViewState.SalesPoint, NewsFilterViewState.SalesPoint>(
    parent,
    R.layout.item_sales_point_filter,
    adapterSubject
) {
    override fun bind(item: NewsFilterViewState.SalesPoint, position: Int) {
        itemView.run {
            findViewById<TextView>(R.id.nameTextView).text = item.name
            // A tap on the card hands this row's item to onNext. applyItemChange in
            // NewsFilterAdapter sets the same four views, so any edit here needs a matching edit
            // there.
            findViewById<MaterialCardView>(R.id.cardView).setOnClickListener { onNext(item) }
            findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(item.image)
            findViewById<ImageButton>(R.id.selectedButton).isVisible = item.selected
        }
    }
}
