/*
 * Shows the product's images in a swipeable pager. It shares the ProductDetailViewModel obtained
 * through the productDetailNavigation host. Each view state the model emits replaces the pager's
 * image URLs. Subscriptions are made in onResume.
 */
package com.torvifen.mc.ui.productDetail.gallery

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.productDetail.ProductDetailImagesPagerAdapter
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel
import kotlinx.android.synthetic.main.fragment_product_gallery.*

internal class McProductGalleryFragment : BaseFragment(R.layout.fragment_product_gallery) {
    private lateinit var viewModel: ProductDetailViewModel
    private lateinit var imagePagerAdapter: ProductDetailImagesPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is fetched again every time the view is created.
        viewModel = getNavigationHostViewModel(R.id.productDetailNavigation, ProductDetailViewModel::class)

        // The adapter is built once per fragment instance and reattached to each newly created
        // viewPager.
        if (!this::imagePagerAdapter.isInitialized) imagePagerAdapter = ProductDetailImagesPagerAdapter(requireContext(), true)

        viewPager.adapter = imagePagerAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Back navigation is delegated to the activity. If the fragment has no activity, the click
        // does nothing.
        toolbar.navigationClicks().subscribe { activity?.onBackPressed() }.thenDispose()

        // Observed on the main scheduler because the update touches the pager adapter.
        viewModel.getViewState().observeOn(AppScheduler.main).subscribeViewStateThenDispose(
            onNext = { imagePagerAdapter.updateItems(it.imagesUrls) }
        )
    }
}
