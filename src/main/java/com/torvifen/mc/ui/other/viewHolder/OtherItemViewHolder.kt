/*
 * Generic row for OtherFeature entries that sets an optional icon and plain title text and sends
 * the tapped item to onNext. It reads only icon and title, so it binds any subtype without a cast.
 */
package com.torvifen.mc.ui.other.viewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class OtherItemViewHolder(parent: ViewGroup, subject: ISubjectAdapter<OtherFeature>) : BaseItemViewHolder<OtherFeature, OtherFeature>(parent, R.layout.item_other, subject){

    override fun bind(item: OtherFeature, position: Int) {
        // The icon is a drawable resource id and is applied only when it is non-null.
        item.icon?.let {
            itemView.findViewById<ImageView>(R.id.imageView).setImageResource(it)
        }
        itemView.findViewById<TextView>(R.id.textView).text = item.title
        // The listener is set again on each bind, so it captures the item currently shown.
        itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            onNext(item)
        }
    }

}
