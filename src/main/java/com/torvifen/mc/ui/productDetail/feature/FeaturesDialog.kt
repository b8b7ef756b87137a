/*
 * Shows a product's feature options and SKUs in a bottom sheet and sends the user's choices back
 * into the ProductDetailViewModel. onViewCreated fetches the ViewModel, sets up both lists and
 * hides them, so it must run before onResume uses the ViewModel. onResume fills the lists from the
 * current view state and turns adapter events into state updates. Feature taps toggle a feature
 * value. SKU taps toggle the SKU, copy addingToCart from the navigation arguments into the state,
 * and then close the dialog.
 */
package com.torvifen.mc.ui.productDetail.feature

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvifen.mc.common.android.ListItemDecoration
import com.torvifen.mc.common.android.ListItemDecorationHorizontal
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.base.BaseBottomSheetDialogFragment
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel

import io.reactivex.Observable

import kotlinx.android.synthetic.main.dialog_features.*

class FeaturesDialog: BaseBottomSheetDialogFragment(R.layout.dialog_features) {

    // Assigned in onViewCreated; if onResume ran first, reading it would throw
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: ProductDetailViewModel

    val featuresAdapter: FeaturesAdapter = FeaturesAdapter()

    val skusAdapter: SkusAdapter = SkusAdapter()

    // Read from the fragment's arguments on first access; only addingToCart is used, when a SKU is
    // picked.
    private val args by navArgs<FeaturesDialogArgs>()

    override fun onResume() {
        super.onResume()
        // The three views hidden in onViewCreated are shown only here, once a view state has
        // arrived.
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { viewState ->
                featuresRecyclerView.isVisible = true
                skuTextView.isVisible = true
                skusRecyclerView.isVisible = true
                // Boolean sorting puts true after false, so descending order lists available SKUs
                // first; the sort is stable, so [A false, B true, C false] becomes [B, A, C].
                skusAdapter.updateItems(
                    viewState.skus
                        .sortedByDescending { it.available }
                )
                // After both adapters are refreshed, the horizontal SKU list scrolls back to its
                // first item.
                featuresAdapter.updateItems(
                    viewState.features
                )
                (skusRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            }

        // Only FeatureValue events become state updates; any other event maps to an empty
        // Observable, so flatMap emits nothing for it.
        featuresAdapter.getAdapterEvents()
            .flatMap { event ->
                (event as? FeaturesAdapter.Event.FeatureValue)?.let { featureValue ->
                    viewModel.updateViewState { viewState -> viewState.toggleFeatureValue(featureValue.optionValueId) }
                } ?: Observable.empty<McResult<Unit>>()
            }
            .subscribeResultThenDispose()

        //subscribe selection
        skusAdapter.getAdapterEvents()
            .flatMap { event ->
                (event as? SkusAdapter.Event.Sku)?.let { sku ->
                    viewModel.updateViewState { viewState -> viewState.toggleSku(sku.skuId).copy(addingToCart = args.addingToCart) }
                        .observeOn(AppScheduler.main)
                        .doOnNext {
                            // The dialog closes (on the main thread, where the nav controller
                            // may be used) as soon as the state update emits; when adding to
                            // cart, the detail then adds the item and closes itself.
                            findNavController().popBackStack()
                        }
                } ?: Observable.empty<McResult<Unit>>()
            }
            .subscribeResultThenDispose()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by the productDetailNavigation graph id rather than created per fragment.
        viewModel = getNavigationHostViewModel(R.id.productDetailNavigation, ProductDetailViewModel::class)
        // Kept hidden until onResume delivers the first view state.
        featuresRecyclerView.isVisible = false
        skuTextView.isVisible = false
        skusRecyclerView.isVisible = false
        featuresRecyclerView.apply {
            adapter = featuresAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListItemDecoration(10))
        }
        skusRecyclerView.apply {
            adapter = skusAdapter
            // Horizontal and not reversed, so the first sorted SKU sits at the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ListItemDecorationHorizontal(10))
        }
    }
}
