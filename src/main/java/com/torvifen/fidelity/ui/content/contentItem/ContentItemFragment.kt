/*
 * Shows one content item. onViewCreated gets the view model and starts it with the id from the
 * navigation arguments. onResume subscribes to its state and fills the toolbar title, the
 * placeholder image and a web view with the item's HTML description. Because onViewCreated runs
 * before onResume, the lateinit fields are set before getViewState reads them.
 */
package com.torvifen.fidelity.ui.content.contentItem

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torvifen.fidelity.R
import com.torvifen.mc.common.addHtmlStyle
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_content_item.*

class ContentItemFragment : BaseFragment(R.layout.fragment_content_item) {

    private lateinit var viewModel: ContentItemViewModel

    private val navArgs by navArgs<ContentItemFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(ContentItemViewModel::class)
        // navArgs builds ContentItemFragmentArgs with fromBundle, which throws when the id was not
        // passed.
        viewModel.init(navArgs.contentItemId)

        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The subscription is made in onResume, so the views are filled again each time the screen
        // returns. Results are moved to the main thread because they touch views.
        viewModel.getViewState().observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose(onNext = { contentItem ->
                toolbar.title = contentItem.title

                placeholderImageView.loadUrl(contentItem.image)

                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.javaScriptEnabled = true
                webView.loadDataWithBaseURL(
                    null,
                    contentItem.description.addHtmlStyle(webView.width),
                    "text/html",
                    "UTF-8",
                    null
                )
                webView.setBackgroundColor(Color.TRANSPARENT)
            })
    }
}
