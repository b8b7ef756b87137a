/*
 * Creates rows and tells the base adapter how to compare items and how to update changed rows.
 * Items are matched by id and compared with equals. A changed item is rebound in place with the
 * same display rules as the view holder, so the two must be kept in sync. RoundingMode.DOWN cuts
 * toward zero, so 7.99 shows "7" and -2.5 shows "-2".
 */
package com.torvifen.fidelity.ui.pointsProgram.list

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.math.RoundingMode
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.model.mc.PointsProgram
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class PointsProgramsAdapter : BaseAdapter<PointsProgram, PointsProgram>() {

    /**
     * There is only one row type, so viewType is ignored. Passing this lets row clicks reach the
     * adapter's events.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PointsProgram, PointsProgram> {
        return PointsProgramViewHolder(parent, this)
    }

    /**
     * Same id means same row, so edited fields update it instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: PointsProgram, newItem: PointsProgram): Boolean = oldItem.id == newItem.id

    /**
     * Any difference found by PointsProgram's equals counts as a change and triggers
     * applyItemChange.
     */
    override fun areContentsTheSame(oldItem: PointsProgram, newItem: PointsProgram): Boolean = oldItem == newItem

    /**
     * Rewrites the views of an existing holder instead of calling bind.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: PointsProgram, newItem: PointsProgram) = viewHolder.itemView.run {
        // The listener is replaced so that a tap emits newItem and not the stale oldItem.
        findViewById<Button>(R.id.detailsButton).setOnClickListener { onNext(newItem) }
        findViewById<TextView>(R.id.nameTextView).text = newItem.name
        findViewById<TextView>(R.id.validityTextView).text = newItem.run {
            // For example, a start date with no end date shows only the start date.
            when {
                startDate != null && endDate != null -> "${startDate!!.displayShortDate()} - ${endDate!!.displayShortDate()}"
                startDate != null -> startDate!!.displayShortDate()
                endDate != null -> endDate!!.displayShortDate()
                else -> null
            }
        }
        // Amounts are rounded down to whole units; null shows "-".
        findViewById<TextView>(R.id.amountTextView).text = newItem.amount?.setScale(0, RoundingMode.DOWN)?.toString() ?: "-"
    }

}
