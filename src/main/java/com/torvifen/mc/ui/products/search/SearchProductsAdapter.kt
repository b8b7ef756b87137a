/*
 * Lists search history strings and turns row interactions into Selected or Delete events that
 * carry the row's text.
 */
package com.torvifen.mc.ui.products.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class SearchProductsAdapter : BaseAdapter<String, SearchProductsAdapter.Event>() {

    /**
     * The fragment maps Selected to opening the products screen with that text as the query, and
     * Delete to removing the entry through the view model.
     */
    sealed class Event {
        class Selected(val text: String) : Event()
        class Delete(val text: String) : Event()
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<String, Event> {
        return SearchProductsViewHolder(parent,this)
    }

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: String, newItem: String) {
        // The text is only set when it differs, so rebinding the same string leaves the view
        // untouched.
        if (newItem != viewHolder.itemView.findViewById<TextView>(R.id.textView).text) {
            viewHolder.itemView.findViewById<TextView>(R.id.textView).text = newItem
        }
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity and content both compare the string itself, because a history entry has nothing
     * else to tell it apart.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
