/*
 * Binds one search string into an item_search row and turns taps into adapter events: a tap on the
 * text sends Selected with the string, and a tap on the image sends Delete. Each bind subscribes
 * throttled click streams on both views. Each stream gets a ClickConsumer holding a kind code,
 * this holder and the item, and the event goes out through the holder's onNext.
 */
package com.torvifen.mc.ui.products.search

import android.view.ViewGroup
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_search.view.*

class SearchProductsViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<SearchProductsAdapter.Event>
) : BaseItemViewHolder<String, SearchProductsAdapter.Event>(parent, R.layout.item_search, adapterSubject) {
    override fun bind(item: String, position: Int) {
        itemView.textView.throttleClicks().subscribe(ClickConsumer(0, this, item))
        itemView.imageView.throttleClicks().subscribe(ClickConsumer(1, this, item))

        itemView.textView.text = item
    }

    companion object {

        // kind 0 selects the search entry, kind 1 deletes it
        class ClickConsumer(private val kind: Int,
                                     private val viewHolder: SearchProductsViewHolder,
                                     private val item: String): Consumer<Any?> {
            /**
             * The click value is ignored. Only the kind fixed at construction decides which event
             * is sent, so each consumer always reports the item it was built with.
             */
            override fun accept(ignored: Any?) {
                when (kind) {
                    0 -> viewHolder.onNext(SearchProductsAdapter.Event.Selected(item))
                    1 -> viewHolder.onNext(SearchProductsAdapter.Event.Delete(item))
                    else -> throw NullPointerException()
                }
            }

        }

    }
}
