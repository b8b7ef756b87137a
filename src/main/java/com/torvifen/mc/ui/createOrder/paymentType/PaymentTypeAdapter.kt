/*
 * Feeds payment-type rows into a list. Each row is built by DeliveryTypeViewHolder. Rows are
 * matched by paymentType and compared by equality. A changed row is redrawn in place with the same
 * bindings the view holder uses.
 */
package com.torvifen.mc.ui.createOrder.paymentType

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderPaymentType

class PaymentTypeAdapter : BaseAdapter<CreateOrderPaymentType, CreateOrderPaymentType>() {

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<CreateOrderPaymentType, CreateOrderPaymentType> = DeliveryTypeViewHolder(parent, this)
    /**
     * Identity is the paymentType alone, so a row whose label or flags change is handled as the
     * same row updated rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: CreateOrderPaymentType, newItem: CreateOrderPaymentType) = oldItem.paymentType == newItem.paymentType
    override fun areContentsTheSame(oldItem: CreateOrderPaymentType, newItem: CreateOrderPaymentType) = oldItem == newItem

    /**
     * Repeats the view holder's bind steps against newItem. The click listener is replaced too;
     * otherwise taps would still check the old item's insufficientCredit and pass the old item on.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: CreateOrderPaymentType, newItem: CreateOrderPaymentType) {
        viewHolder.itemView.findViewById<LinearLayout>(R.id.linearLayout).setOnClickListener { if (!newItem.insufficientCredit) {onNext(newItem)} }
        viewHolder.itemView.findViewById<TextView>(R.id.displayTextView).text = newItem.display
        viewHolder.itemView.findViewById<TextView>(R.id.creditTextView).visibility = if (newItem.insufficientCredit) {View.VISIBLE} else {View.GONE}
        viewHolder.itemView.findViewById<TextView>(R.id.creditTextView).text = newItem.displayInsufficientCredit
        viewHolder.itemView.findViewById<ImageView>(R.id.imageView).visibility = if (newItem.selected) {View.VISIBLE} else {View.GONE}
    }
}
