/*
 * Shows one content entry: onViewCreated sets up the view model with the content id from the
 * navigation arguments and attaches the list. onResume then subscribes to the view state, which
 * fills the toolbar title and the list, and to item taps, which open that item's screen. viewModel
 * is assigned only in onViewCreated, so it must run before onResume.
 */
package com.torvifen.fidelity.ui.content.content

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment

class ContentFragment : BaseFragment(
    R.layout.fragment_content
) {

    val navArgs: ContentFragmentArgs by navArgs()

    lateinit var viewModel: ContentViewModel

    val adapter = ContentItemsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(ContentViewModel::class)
        // init must run before viewState is read, because the view model's subject is lateinit and
        // is assigned only in init.
        viewModel.init(navArgs.contentId)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onResume() {
        super.onResume()

        // These subscriptions are made in onResume, so every resume subscribes again. Results are
        // moved to the main thread before views are touched.
        viewModel.viewState.observeOn(AppScheduler.main).subscribeViewStateThenDispose { content ->
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = content.title

            adapter.updateItems(content.items)
        }

        adapter.getAdapterEvents().observeOn(AppScheduler.main).subscribe { item ->
            navigator.goTo(Screen.FiScreen.OtherScreen.ContentItem(item.id))
        }.thenDispose()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
