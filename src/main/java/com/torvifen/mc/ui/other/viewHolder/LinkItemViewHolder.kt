/*
 * Binds a Link row in the shared item_other layout, showing an optional icon and a title rendered
 * as an HTML anchor. Unlike the other rows, it sets no click listener and never calls onNext,
 * because the link handles taps itself.
 */
package com.torvifen.mc.ui.other.viewHolder

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class LinkItemViewHolder(parent: ViewGroup, subject: ISubjectAdapter<OtherFeature>) : BaseItemViewHolder<OtherFeature, OtherFeature>(parent, R.layout.item_other, subject){

    override fun bind(item: OtherFeature, position: Int) {
        // Smart-casts the item, so passing any other OtherFeature subtype throws
        // ClassCastException here.
        item as OtherFeature.Link
        item.icon?.let {
            itemView.findViewById<ImageView>(R.id.imageView).setImageResource(it)
        }
        itemView.findViewById<TextView>(R.id.textView).text = Html.fromHtml("<a href=\"${item.url}\">${item.title}</a>")
        // LinkMovementMethod lets the anchor in the TextView respond to taps.
        itemView.findViewById<TextView>(R.id.textView).movementMethod = LinkMovementMethod.getInstance()
    }

}
