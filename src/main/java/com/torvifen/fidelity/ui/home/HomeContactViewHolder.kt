/*
 * View holder for one contact row. It shows the contact's name, its phone number or email, and its
 * image, and it reports a tap on the card by passing the item to onNext.
 */
package com.torvifen.fidelity.ui.home

import android.view.ViewGroup
import com.torvifen.fidelity.R
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_sales_point_simple.view.*

class HomeContactViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<FiAccount.SalesPoint>) :
        BaseItemViewHolder<FiAccount.SalesPoint, FiAccount.SalesPoint>(parent, R.layout.item_sales_point_simple, adapterSubject) {

    override fun bind(item: FiAccount.SalesPoint, position: Int) {
        itemView.nameTextView.text = item.salesPointName
        // Picks the second line by subtype; any other SalesPoint subtype sets the text to null, so
        // a recycled row doesn't keep the previous row's value.
        itemView.addressTextView.text = when (item) {
            is FiAccount.SalesPoint.Phone -> item.phoneNumber
            is FiAccount.SalesPoint.Email -> item.email
            else -> null
        }
        itemView.placeholderImageView.loadUrl(item.imgUrl)
        itemView.materialCardView.setOnClickListener {
            onNext(item)
        }
    }
}
