/*
 * Binds the logout row: it shows the username carried by OtherFeature.Logout and forwards taps on
 * the root layout to onNext.
 */
package com.torvifen.mc.ui.other.viewHolder

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class LogoutItemViewHolder(parent: ViewGroup, subject: ISubjectAdapter<OtherFeature>): BaseItemViewHolder<OtherFeature, OtherFeature>(parent, R.layout.item_other_logout, subject) {

    /**
     * The cast throws ClassCastException for any other subtype. The click listener below sends
     * this same item object to onNext.
     */
    override fun bind(item: OtherFeature, position: Int) {
        (item as OtherFeature.Logout).let { it ->
            itemView.findViewById<TextView>(R.id.usernameTextView).text = it.username
        }
        itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            onNext(item)
        }
    }

}
