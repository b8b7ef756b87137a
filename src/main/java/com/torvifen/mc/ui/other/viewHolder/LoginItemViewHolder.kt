/*
 * Binds the login row, which shows no item data.
 */
package com.torvifen.mc.ui.other.viewHolder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class LoginItemViewHolder(parent: ViewGroup, subject: ISubjectAdapter<OtherFeature>) :
    BaseItemViewHolder<OtherFeature, OtherFeature>(parent, R.layout.item_other_login, subject) {

    override fun bind(item: OtherFeature, position: Int) {
        // Any tap on the root layout passes the bound item to onNext from BaseItemViewHolder,
        // which hands it to the adapter subject.
        itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setOnClickListener {
            onNext(item)
        }
    }
}
