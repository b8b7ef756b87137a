/*
 * Shows one product option as a row with its description and a nested vertical list of its values.
 * Each holder builds its own OptionValuesAdapter and list setup once in init, then reuses them on
 * every rebind. Selection events from the nested adapter are passed to onNext, so they reach the
 * adapter subject given to the constructor.
 */
package com.torvifen.mc.ui.productDetail.option

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvifen.mc.common.android.ListItemDecoration
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

import kotlinx.android.synthetic.main.item_option.view.*

class OptionViewHolder(parent: ViewGroup, adapterSubject: ISubjectAdapter<String>) :
    BaseItemViewHolder<ProductDetailViewState.Option, String>(
        parent,
        R.layout.item_option,
        adapterSubject
    ) {

    // Kept for the holder's whole life, so a recycled holder swaps the values list instead of
    // building a new adapter.
    private val valuesAdapter = OptionValuesAdapter()

    init {
        with(itemView) {
            optionValuesRecyclerView.run {
                adapter = valuesAdapter
                layoutManager = LinearLayoutManager(itemView.context)
                // Added once in init; adding it in bind would stack another decoration on each
                // rebind.
                addItemDecoration(ListItemDecoration(space = 15))
            }

            // forward value selections to this holder's subscriber
            valuesAdapter.getAdapterEvents().subscribe { event -> onNext(event) }
        }
    }

    override fun bind(item: ProductDetailViewState.Option, position: Int) {
        with(itemView) {
            optionTextView.text = item.optionDescription
            // Replaces the nested list contents, so a reused holder never shows the values of the
            // option it showed before.
            valuesAdapter.updateItems(item.values)
        }
    }
}
