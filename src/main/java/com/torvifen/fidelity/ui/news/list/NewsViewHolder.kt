/*
 * Holds one item_news row and fills it from a News item: the title, the description rendered from
 * HTML, the image loaded by URL, and the over label. Tapping the card passes the bound item to
 * onNext, using the adapter subject given at construction.
 */
package com.torvifen.fidelity.ui.news.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.fromHtml
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class NewsViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<News>
) : BaseItemViewHolder<News, News>(parent, R.layout.item_news, adapterSubject) {

    override fun bind(item: News, position: Int) {
        itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
        itemView.findViewById<TextView>(R.id.descriptionTextView).text = item.text.fromHtml()
        itemView.findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(item.image)
        // Both branches set visibility, so a recycled row never keeps an earlier item's label.
        // GONE also frees the label's space.
        itemView.findViewById<TextView>(R.id.overTextView).visibility = if(item.isOver) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled row emits its current item rather
        // than the one it showed before.
        itemView.findViewById<MaterialCardView>(R.id.materialCardView).setOnClickListener {
            onNext(item)
        }
    }

}
