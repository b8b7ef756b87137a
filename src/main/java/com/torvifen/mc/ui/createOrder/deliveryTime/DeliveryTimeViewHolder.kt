/*
 * Binds one delivery time row of item_selection. A click on the row sends its time through onNext,
 * and the text shows the short time. The image button appears only when the time equals the
 * selection the lambda returns.
 */
package com.torvifen.mc.ui.createOrder.deliveryTime

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import org.joda.time.DateTime

class DeliveryTimeViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<DateTime>,
    private val selectedDeliveryTime: () -> DateTime?
) : BaseItemViewHolder<DateTime, DateTime>(parent, R.layout.item_selection, adapterSubject) {


    override fun bind(item: DateTime, position: Int) = with(itemView) {
        findViewById<LinearLayout>(R.id.linearLayout).setOnClickListener { onNext(item) }
        findViewById<TextView>(R.id.textView).text = item.displayShortTime()
        // The check mark compares against the adapter's current selection.
        findViewById<ImageButton>(R.id.imageButton).visibility =
            run { if (item == selectedDeliveryTime()) View.VISIBLE else View.GONE }
        // Makes the with block end in Unit, matching the return type of bind.
        Unit
    }
}
