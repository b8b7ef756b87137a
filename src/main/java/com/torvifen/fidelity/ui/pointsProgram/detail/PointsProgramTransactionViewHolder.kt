/*
 * Fills one transaction row from a transaction item. Date and time both come from the same date
 * value, and the type label is looked up from the item's string resource id. The cost is always
 * shown, while the extra amount appears only when present.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class PointsProgramTransactionViewHolder(parent: ViewGroup, adapter: ISubjectAdapter<PointsProgramDetail.Transaction>) : BaseItemViewHolder<PointsProgramDetail.Transaction, PointsProgramDetail.Transaction>(parent, R.layout.item_point_program_transaction, adapter) {
    override fun bind(item: PointsProgramDetail.Transaction, position: Int) {
        itemView.findViewById<TextView>(R.id.dateTextView).text = item.date.displayShortDate()
        itemView.findViewById<TextView>(R.id.timeTextView).text = item.date.displayShortTime()
        // typeStringRes must be a valid string resource id, since getString resolves it on every
        // bind.
        itemView.findViewById<TextView>(R.id.typeTextView).text = itemView.context.getString(item.typeStringRes)
        // The cost goes through toPlainString while extraCost goes through toPriceString, so the
        // two amounts are formatted differently.
        itemView.findViewById<TextView>(R.id.amountTextView).text = item.cost.toPlainString()
        itemView.findViewById<TextView>(R.id.extraTextView).let {
            // Visibility is reset on every bind, so a recycled row that showed an extra amount
            // hides it when the new item's extraCost is null.
            it.isVisible = item.extraCost != null
            item.extraCost?.let { itemView.findViewById<TextView>(R.id.extraTextView).text = it.toPriceString() }
        }
    }
}
