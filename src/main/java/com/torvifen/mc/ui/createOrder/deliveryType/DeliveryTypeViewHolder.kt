/*
 * Binds one delivery type to the item_selection row. It sets the label, shows the marker button
 * only when the item is selected, and makes a click anywhere on the row emit the item through
 * onNext to the adapter subject.
 */
package com.torvifen.mc.ui.createOrder.deliveryType

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.createOrder.viewState.DeliveryType

class DeliveryTypeViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<DeliveryType>) :
    BaseItemViewHolder<DeliveryType, DeliveryType>(
        parent,
        R.layout.item_selection,
        adapterSubject
    ) {

    override fun bind(item: DeliveryType, position: Int) {
        with(itemView) {
            // Set again on every bind so the listener captures the item currently shown in this
            // reused row.
            findViewById<LinearLayout>(R.id.linearLayout).setOnClickListener {
                onNext.invoke(item)
            }
            findViewById<TextView>(R.id.textView).run {
                text = item.displayType
            }
            findViewById<ImageButton>(R.id.imageButton).run {
                visibility = if (item.selected) View.VISIBLE else View.GONE
            }
        }
    }
}
