/*
 * A bottom-sheet dialog where the user picks which sales points filter the news, working through
 * the parent NewsViewModel. onViewCreated gets the view model and saves the filter as it was.
 * onResume wires the list, the select-all button and the apply button. onDismiss puts the saved
 * filter back unless apply succeeded. Taps only change the view model's filter, and the list and
 * the select-all tint are drawn from the view state that getFilter returns.
 */
package com.torvifen.fidelity.ui.news.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.NewsFilterViewState
import com.torvifen.fidelity.ui.news.NewsViewModel
import com.torvifen.mc.common.android.resolveColorAttribute
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.ui.base.BaseBottomSheetDialogFragment

class NewsFilterDialog : BaseBottomSheetDialogFragment(R.layout.dialog_news_filter) {

    private lateinit var viewModel: NewsViewModel
    private lateinit var initialState: List<NewsFilterViewState.SalesPoint>

    private val adapter = NewsFilterAdapter()
    /**
     * This stays true for every dismissal except one that follows a successful apply, so any other
     * way of closing the sheet restores initialState.
     */
    private var backPressed = true

    override fun onDismiss(dialog: DialogInterface) {
        if (backPressed) {
            viewModel.setFilter(initialState)
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // Tint the select-all button and refresh the list from the filter state
        viewModel.getFilter()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose {
                // The select-all button is tinted colorSecondary when allSelected is true and
                // colorOnBackground otherwise.
                val colorId = if (it.allSelected) R.attr.colorSecondary else R.attr.colorOnBackground
                val color = context.resolveColorAttribute(colorId)
                requireView().findViewById<ImageButton>(R.id.selectImageButton).setColorFilter(color)
                adapter.updateItems(it.filter)
            }


        // handle SalesPoint selection
        adapter.getAdapterEvents()
            .flatMap { viewModel.toggleFilter(it) }
            .subscribeResultThenDispose()


        // handle select all toggle
        requireView().run {
            findViewById<ImageButton>(R.id.selectImageButton).throttleClicks()
                .flatMap { viewModel.toggleFilter() }
                .subscribeResultThenDispose()


            // apply the filter and close the dialog on success
            findViewById<Button>(R.id.applyButton)
                .throttleClicks()
                .flatMap { viewModel.applyFilter() }
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose {
                    if (it) {
                        // This is cleared before dismiss() so that onDismiss keeps the applied
                        // filter instead of restoring initialState.
                        backPressed = false
                        dismiss()
                    } else {
                        // On false the sheet stays open and backPressed stays true, so closing it
                        // later still reverts the edits.
                        Toast.makeText(this@NewsFilterDialog.context, R.string.communications_cannot_apply_filter, Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getParentViewModel(NewsViewModel::class)
        // The snapshot is taken before onResume wires any toggle, so it holds the filter as it was
        // when the sheet opened.
        initialState = viewModel.filter.requiredField("filter")


        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@NewsFilterDialog.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

}
