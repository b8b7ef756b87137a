/*
 * Feeds the sales points of a communication into a list. Rows are matched by salesPointId and
 * compared by full equality. A row that changed is updated in place by applyItemChange, which sets
 * the same name and image fields as the view holder's bind.
 */
package com.torvifen.fidelity.ui.news.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.ui.news.detail.NewsDetailViewState.SalesPoint
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import kotlinx.android.synthetic.main.item_sales_point_simple.view.*

class NewsDetailSalePointAdapter : BaseAdapter<SalesPoint, SalesPoint>() {

    // Two entries count as the same row when their ids match, even if their other fields differ.
    override fun areItemsTheSame(oldItem: SalesPoint, newItem: SalesPoint): Boolean = oldItem.salesPointId == newItem.salesPointId
    override fun areContentsTheSame(oldItem: SalesPoint, newItem: SalesPoint): Boolean = oldItem == newItem

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SalesPoint, SalesPoint> =
        NewsDetailSalePointViewHolder(parent, this)

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: SalesPoint, newItem: SalesPoint) {
        viewHolder.itemView.nameTextView.text = newItem.name
        viewHolder.itemView.placeholderImageView.loadUrl(newItem.image)
    }

}
