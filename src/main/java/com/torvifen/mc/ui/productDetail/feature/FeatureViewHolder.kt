/*
 * Shows one product feature: its option description above a horizontal row of its values. That row
 * is held in a nested FeatureValuesAdapter owned by this holder. The init block wires the nested
 * list once, and bind then pushes the feature's values into it and scrolls to the selected value.
 * Taps on values are relayed outward as FeaturesAdapter events with the same optionValueId.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.common.android.ListItemDecorationHorizontal
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewState
import kotlinx.android.synthetic.main.item_feature.view.*

class FeatureViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<FeaturesAdapter.Event>,
) : BaseItemViewHolder<ProductDetailViewState.Feature, FeaturesAdapter.Event>(parent, R.layout.item_feature, adapterSubject) {
    private val featureValuesAdapter = FeatureValuesAdapter()

    override fun bind(item: ProductDetailViewState.Feature, position: Int) {
        with(itemView) {
            optionTextView.text = item.optionDescription
            featureValuesAdapter.updateItems(item.values)
            // Scrolls so that the first selected value is in view. indexOfFirst gives -1 when no
            // value is selected, and in that case the row keeps its current scroll position.
            item.values.indexOfFirst { it.selected }.let {
                if (it != -1) {
                    featureValuesRecyclerView.layoutManager?.scrollToPosition(it)
                }
            }
        }
    }

    init {
        with(itemView) {
            featureValuesRecyclerView.adapter = featureValuesAdapter
            featureValuesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            featureValuesRecyclerView.addItemDecoration(ListItemDecorationHorizontal(10))
        }
        featureValuesAdapter
            .getAdapterEvents()
            .subscribe {
                when (it) {
                    is FeatureValuesAdapter.Event.FeatureValue -> onNext(FeaturesAdapter.Event.FeatureValue(it.optionValueId))
                }
            }
    }
}
