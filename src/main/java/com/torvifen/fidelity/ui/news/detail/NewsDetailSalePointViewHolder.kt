/*
 * Inflates the simple sales point layout and fills each row with a name and an image. The adapter
 * is passed in as its subject.
 */
package com.torvifen.fidelity.ui.news.detail

import android.view.ViewGroup
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.detail.NewsDetailViewState.SalesPoint
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_sales_point_simple.view.*

class NewsDetailSalePointViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<SalesPoint>) : BaseItemViewHolder<SalesPoint, SalesPoint>(
    parent,
    R.layout.item_sales_point_simple,
    adapterSubject,
) {
    // Sets the same fields that the adapter's applyItemChange rewrites, so a fresh bind and a
    // changed row look alike.
    override fun bind(item: SalesPoint, position: Int) {
        itemView.nameTextView.text = item.name
        itemView.placeholderImageView.loadUrl(item.image)
    }
}
