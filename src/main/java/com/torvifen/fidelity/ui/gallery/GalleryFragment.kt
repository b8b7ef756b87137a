/*
 * Shows the gallery as a swipeable pager with tab indicators and pull-to-refresh. The view model
 * is fetched in onViewCreated, which must run before onResume uses it. onResume subscribes to the
 * gallery query: it shows an empty-state layout for an empty result, hands the images to the
 * adapter, returns to the first page and stops the spinner. Subclasses only decide whether the
 * toolbar shows a back arrow.
 */
package com.torvifen.fidelity.ui.gallery

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.base.BaseFragment

abstract class GalleryFragment : BaseFragment(R.layout.fragment_gallery) {
    private lateinit var viewModel: GalleryViewModel
    /**
     * The adapter belongs to the fragment instance rather than to its view, so images it already
     * holds outlive a view rebuild.
     */
    val adapter = GalleryAdapter()

    override fun onResume() {
        super.onResume()
        viewModel.getGallery().observeOn(AppScheduler.main).subscribeQueryThenDispose { images ->
            requireView().findViewById<LinearLayout>(R.id.emptyLinearLayout).visibility =
                if (images.isEmpty()) View.VISIBLE else View.GONE
            adapter.updateItems(images)
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).isRefreshing = false
        }
        requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).setOnRefreshListener {
            viewModel.refresh().subscribe().thenDispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(GalleryViewModel::class)
        if (navigationBackVisible) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
        // Starts the spinner only when the adapter holds no images yet, so a rebuilt view that
        // still has data shows no loading indicator.
        if (adapter.count == 0) {
            requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).isRefreshing = true
        }
    }

    abstract val navigationBackVisible: Boolean

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
