/*
 * Binds one delivery day row: its text, a click that emits the item through the adapter subject,
 * and an image button shown only for the selected day.
 */
package com.torvifen.mc.ui.createOrder.deliveryDay

import android.view.View
import android.view.ViewGroup
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_selection.view.*
import org.joda.time.LocalDate

class DeliveryDayViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<DeliveryDay>,
    private val selectedDeliveryDay: LocalDate?
) :
    BaseItemViewHolder<DeliveryDay, DeliveryDay>(parent, R.layout.item_selection, adapterSubject) {

    override fun bind(item: DeliveryDay, position: Int) {
        itemView.apply {
            linearLayout.setOnClickListener { onNext.invoke(item) }
            textView.text = item.display
            imageButton.visibility = if (item.day == selectedDeliveryDay) View.VISIBLE else View.GONE
        }
    }
}
