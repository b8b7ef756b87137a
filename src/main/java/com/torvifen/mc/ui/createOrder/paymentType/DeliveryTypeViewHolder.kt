/*
 * Binds one payment-type row: it shows the label, shows the insufficient-credit note and the
 * selected mark only when those flags are set, and passes clicks to onNext.
 */
package com.torvifen.mc.ui.createOrder.paymentType

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderPaymentType

class DeliveryTypeViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<CreateOrderPaymentType>) : BaseItemViewHolder<CreateOrderPaymentType, CreateOrderPaymentType>(parent, R.layout.item_payment_type, adapterSubject) {

    override fun bind(item: CreateOrderPaymentType, position: Int) {
        // A row with insufficientCredit still gets a listener, but the tap does nothing, so that
        // row can never be picked.
        itemView.findViewById<LinearLayout>(R.id.linearLayout).setOnClickListener { if (!item.insufficientCredit) {onNext(item)} }
        itemView.findViewById<TextView>(R.id.displayTextView).text = item.display
        itemView.findViewById<TextView>(R.id.creditTextView).visibility = if (item.insufficientCredit) {View.VISIBLE} else {View.GONE}
        itemView.findViewById<TextView>(R.id.creditTextView).text = item.displayInsufficientCredit
        itemView.findViewById<ImageView>(R.id.imageView).visibility = if (item.selected) {View.VISIBLE} else {View.GONE}
    }
}
