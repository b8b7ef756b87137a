/*
 * Binds one points program to a list row: its name, its validity period, its whole-number amount,
 * and a Details button that sends the item to the adapter's event stream.
 */
package com.torvifen.fidelity.ui.pointsProgram.list

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.model.mc.PointsProgram
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import java.math.RoundingMode

class PointsProgramViewHolder(parent: ViewGroup, adapter: ISubjectAdapter<PointsProgram>) : BaseItemViewHolder<PointsProgram, PointsProgram>(parent, R.layout.item_points_program, adapter) {

    /**
     * Every field is set on each bind, so a recycled row keeps nothing from its previous item.
     */
    override fun bind(item: PointsProgram, position: Int) = itemView.run {
        // onNext passes the item to the adapter's events, which the fragment turns into
        // navigation.
        findViewById<Button>(R.id.detailsButton).setOnClickListener { onNext(item) }
        findViewById<TextView>(R.id.nameTextView).text = item.name
        findViewById<TextView>(R.id.validityTextView).text = item.run {
            // With both dates the text is "start - end". With one date it shows that date alone.
            // With none it is null, which empties the field.
            when {
                startDate != null && endDate != null -> "${startDate!!.displayShortDate()} - ${endDate!!.displayShortDate()}"
                startDate != null -> startDate!!.displayShortDate()
                endDate != null -> endDate!!.displayShortDate()
                else -> null
            }
        }
        // The amount is rounded down to a whole number; a null amount shows "-".
        findViewById<TextView>(R.id.amountTextView).text = item.amount?.setScale(0, RoundingMode.DOWN)?.toString() ?: "-"
    }

}
