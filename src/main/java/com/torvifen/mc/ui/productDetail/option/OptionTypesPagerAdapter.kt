/*
 * Backs a view pager with one page per option type. Each page is a vertical RecyclerView. The
 * OptionsAdapter for each type is created once in the constructor, so a page's items outlive the
 * page's view being destroyed and inflated again. Clicks from every page are merged into one
 * String stream. updateItems routes each option type's options to the adapter paired with it.
 */
package com.torvifen.mc.ui.productDetail.option

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.torvifen.mc.common.android.ListItemDecoration
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McOptionValueType
import io.reactivex.Observable
import io.reactivex.rxkotlin.merge

internal class OptionTypesPagerAdapter(context: Context, optionTypes: List<McOptionValueType>) : PagerAdapter() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Built once from the constructor list, so the page order and page count are fixed.
     */
    private val typeAdapterPairs = optionTypes.map { Pair(it, OptionsAdapter()) }

    override fun getCount() = typeAdapterPairs.size

    /**
     * Pages are keyed by their own view, matching what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj as? View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = inflater.inflate(R.layout.page_option_type, container, false) as RecyclerView

        recyclerView.adapter = typeAdapterPairs[position].second
        recyclerView.layoutManager = LinearLayoutManager(container.context)
        // A fresh RecyclerView is inflated for each instantiation, so the decoration is added once
        // per view.
        recyclerView.addItemDecoration(ListItemDecoration(20))

        container.addView(recyclerView)

        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) container.removeView(obj)
    }

    /**
     * Merges the event streams of all adapters. Each adapter is fixed for the pager's lifetime, so
     * the merged stream covers every page.
     */
    fun getAdapterEvents(): Observable<String> = typeAdapterPairs.map {
        val (_, adapter) = it
        adapter.getAdapterEvents()
    }.merge()

    /**
     * Option types with no matching pair are skipped. If a type appears twice, only the first pair
     * receives the options.
     */
    fun updateItems(options: List<OptionsViewState.OptionType>) {
        options.forEach { option ->
            typeAdapterPairs.firstOrNull { it.first == option.optionType }?.second?.updateItems(option.options)
        }
    }
}
