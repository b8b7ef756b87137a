/*
 * Adapts menu features to RecyclerView rows. Each position holds either a Left, given view type 0,
 * or a Right feature whose subtype picks the view type, and that view type picks the view holder.
 * Diffing treats items with an equal feature value as the same row. Content is then compared on
 * title, icon and subtype fields. applyItemChange writes the changed text and icon into the
 * existing row.
 */
package com.torvifen.mc.ui.other

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.other.viewHolder.LinkItemViewHolder
import com.torvifen.mc.ui.other.viewHolder.LoginItemViewHolder
import com.torvifen.mc.ui.other.viewHolder.LogoutItemViewHolder
import com.torvifen.mc.ui.other.viewHolder.OtherItemViewHolder

class OtherMenuAdapter : BaseAdapter<OtherFeature, OtherFeature>() {
    /**
     * For example, a Right holding a Logout gives type 2, which getItemViewHolder turns into a
     * LogoutItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (val it = items[position]) {
            is Either.Right -> when (it.b) {
                is OtherFeature.Login -> 1
                is OtherFeature.Logout -> 2
                is OtherFeature.Link -> 3
                else -> 4
            }
            is Either.Left -> 0
        }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<OtherFeature, OtherFeature> =
        when (viewType) {
            1 -> LoginItemViewHolder(parent, this)
            2 -> LogoutItemViewHolder(parent, this)
            3 -> LinkItemViewHolder(parent, this)
            // Type 0 has no case of its own, so Left items fall through to OtherItemViewHolder
            // through the else branch, just like type 4.
            4 -> OtherItemViewHolder(parent, this)
            else -> OtherItemViewHolder(parent, this)
        }

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: OtherFeature, newItem: OtherFeature) {
        when (newItem) {
            is OtherFeature.Login -> Unit
            is OtherFeature.Logout -> {
                // Only the username is updated for Logout rows; their title and icon are not
                // rewritten here.
                viewHolder
                    .itemView
                    .findViewById<TextView>(R.id.usernameTextView)
                    .text = newItem.username
            }
            else -> {
                viewHolder
                    .itemView
                    .findViewById<TextView>(R.id.textView)
                    .text = newItem.title
                // A null icon leaves whatever image the recycled row already shows.
                newItem.icon?.let { icon ->
                    viewHolder
                        .itemView
                        .findViewById<ImageView>(R.id.imageView)
                        .setImageResource(icon)
                }
            }
        }
    }

    override fun areItemsTheSame(oldItem: OtherFeature, newItem: OtherFeature): Boolean =
        oldItem.feature == newItem.feature

    /**
     * The username and url clauses compare only when both items share that subtype and are true
     * otherwise. So a Logout and a Link with equal feature, title and icon count as the same
     * content.
     */
    override fun areContentsTheSame(oldItem: OtherFeature, newItem: OtherFeature): Boolean =
        oldItem.feature == newItem.feature &&
                oldItem.title == newItem.title &&
                oldItem.icon == newItem.icon &&
                (oldItem !is OtherFeature.Logout || newItem !is OtherFeature.Logout || oldItem.username == newItem.username) &&
                (oldItem !is OtherFeature.Link || newItem !is OtherFeature.Link || oldItem.url == newItem.url)
}
