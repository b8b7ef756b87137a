/*
 * Fills one prize row with an image loaded from the prize's URL, the name, an optional
 * description, the cost and an optional extra cost. The optional fields toggle their views'
 * visibility on each bind.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.torvifen.fidelity.R
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class PrizeViewHolder(parent: ViewGroup, adapter: ISubjectAdapter<PointsProgramDetail.Prize>) : BaseItemViewHolder<PointsProgramDetail.Prize, PointsProgramDetail.Prize>(parent, R.layout.item_prize, adapter) {
    override fun bind(item: PointsProgramDetail.Prize, position: Int) {
        itemView.findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(item.imageUrl)
        itemView.findViewById<TextView>(R.id.nameTextView).text = item.name
        itemView.findViewById<TextView>(R.id.descriptionTextView).let {
            // Hidden when description is null. The text is only written when present, so a hidden
            // view may still hold a recycled row's earlier text.
            it.isVisible = item.description != null
            item.description?.let { itemView.findViewById<TextView>(R.id.descriptionTextView).text = it }
        }
        // The cost uses toPlainString while the extra cost uses toPriceString, so the two are
        // formatted differently.
        itemView.findViewById<TextView>(R.id.costTextView).text = item.cost.toPlainString()
        itemView.findViewById<TextView>(R.id.extraCostTextView).let {
            // Visibility is reset on each bind, so a recycled row that had an extra cost hides it
            // when this prize has none.
            it.isVisible = item.extraCost != null
            item.extraCost?.let { itemView.findViewById<TextView>(R.id.extraCostTextView).text = it.toPriceString() }
        }
    }
}
