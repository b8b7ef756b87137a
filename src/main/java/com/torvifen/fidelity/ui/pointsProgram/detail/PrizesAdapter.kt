/*
 * Backs the prize list: it creates PrizeViewHolder rows and tells its base class how to match and
 * compare prizes. Prizes are the same item when their ids match and unchanged when they are equal.
 * applyItemChange rewrites an existing row in place, duplicating PrizeViewHolder.bind, including
 * the image load and the optional description and extra cost.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class PrizesAdapter : BaseAdapter<PointsProgramDetail.Prize, PointsProgramDetail.Prize>() {
    /**
     * Hands itself to the holder as its ISubjectAdapter.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PointsProgramDetail.Prize, PointsProgramDetail.Prize> = PrizeViewHolder(parent, this)

    /**
     * Matches by id only, so a prize whose name or cost changes keeps its row and is updated
     * rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: PointsProgramDetail.Prize, newItem: PointsProgramDetail.Prize) =
        oldItem.id == newItem.id

    /**
     * Uses == and thus the equals of Prize, so which fields count as a change depends on that
     * type's equality.
     */
    override fun areContentsTheSame(oldItem: PointsProgramDetail.Prize, newItem: PointsProgramDetail.Prize) =
        oldItem == newItem

    /**
     * Reads only newItem. Any field added to PrizeViewHolder.bind must be added here too, or
     * updated rows will keep stale values.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: PointsProgramDetail.Prize, newItem: PointsProgramDetail.Prize) {
        viewHolder.itemView.apply {
            findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(newItem.imageUrl)
            findViewById<TextView>(R.id.nameTextView).text = newItem.name
            findViewById<TextView>(R.id.descriptionTextView).let {
                it.isVisible = newItem.description != null
                newItem.description?.let { findViewById<TextView>(R.id.descriptionTextView).text = it }
            }
            findViewById<TextView>(R.id.costTextView).text = newItem.cost.toPlainString()
            findViewById<TextView>(R.id.extraCostTextView).let {
                it.isVisible = newItem.extraCost != null
                newItem.extraCost?.let { findViewById<TextView>(R.id.extraCostTextView).text = it.toPriceString() }
            }
        }
    }
}
