/*
 * Backs the transactions list: it creates PointsProgramTransactionViewHolder rows and tells its
 * base class how to match and compare transactions. Two transactions count as the same item when
 * their ids match, and as unchanged when they are equal. applyItemChange rewrites an existing
 * row's views in place from the new item, repeating the view holder's bind logic.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class PointsProgramTransactionsAdapter : BaseAdapter<PointsProgramDetail.Transaction, PointsProgramDetail.Transaction>() {
    /**
     * Passes itself as the ISubjectAdapter that the holder is built with.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PointsProgramDetail.Transaction, PointsProgramDetail.Transaction> = PointsProgramTransactionViewHolder(parent, this)

    /**
     * Matches by id only, so a transaction whose fields change but whose id stays the same is
     * treated as the same row with new content.
     */
    override fun areItemsTheSame(oldItem: PointsProgramDetail.Transaction, newItem: PointsProgramDetail.Transaction) =
        oldItem.id == newItem.id

    /**
     * Uses == and thus the equals of Transaction, so which fields count as a change depends on how
     * that type defines equality.
     */
    override fun areContentsTheSame(oldItem: PointsProgramDetail.Transaction, newItem: PointsProgramDetail.Transaction) =
        oldItem == newItem

    /**
     * oldItem is not read and every field is written from newItem. This must stay in step with
     * PointsProgramTransactionViewHolder.bind, or updated rows will look different from freshly
     * bound ones.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: PointsProgramDetail.Transaction, newItem: PointsProgramDetail.Transaction) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.dateTextView).text = newItem.date.displayShortDate()
            findViewById<TextView>(R.id.timeTextView).text = newItem.date.displayShortTime()
            findViewById<TextView>(R.id.typeTextView).text = context.getString(newItem.typeStringRes)
            findViewById<TextView>(R.id.amountTextView).text = newItem.cost.toPlainString()
            findViewById<TextView>(R.id.extraTextView).let {
                it.isVisible = newItem.extraCost != null
                newItem.extraCost?.let { findViewById<TextView>(R.id.extraTextView).text = it.toPriceString() }
            }
        }
    }
}
