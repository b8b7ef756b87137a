/*
 * Adapter for SalesPoint contact rows built by HomeContactViewHolder, which gets this adapter as
 * its subject, so taps come out through the adapter's events. applyItemChange rebinds an existing
 * row with the same fields and click handling that HomeContactViewHolder.bind uses.
 */
package com.torvifen.fidelity.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import kotlinx.android.synthetic.main.item_sales_point_simple.view.*

class HomeContactsAdapter : BaseAdapter<FiAccount.SalesPoint, FiAccount.SalesPoint>() {

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<FiAccount.SalesPoint, FiAccount.SalesPoint> {
        return HomeContactViewHolder(parent, this)
    }

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: FiAccount.SalesPoint, newItem: FiAccount.SalesPoint) {
        val itemView = viewHolder.itemView
        itemView.nameTextView.text = newItem.salesPointName
        itemView.addressTextView.text = when (newItem) {
            is FiAccount.SalesPoint.Phone -> newItem.phoneNumber
            is FiAccount.SalesPoint.Email -> newItem.email
            else -> null
        }
        itemView.placeholderImageView.loadUrl(newItem.imgUrl)
        // Replaces the click listener so that a tap emits the new item rather than the one the row
        // was first bound to.
        itemView.materialCardView.setOnClickListener {
            onNext(newItem)
        }
    }

    override fun areContentsTheSame(oldItem: FiAccount.SalesPoint, newItem: FiAccount.SalesPoint): Boolean {
        return oldItem == newItem
    }

    // Identity uses plain equality, the same test as areContentsTheSame, so an item whose fields
    // change is not treated as the same item.
    override fun areItemsTheSame(oldItem: FiAccount.SalesPoint, newItem: FiAccount.SalesPoint): Boolean {
        return oldItem == newItem
    }
}
