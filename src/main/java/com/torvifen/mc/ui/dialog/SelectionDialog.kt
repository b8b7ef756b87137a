/*
 * Base dialog that shows a title and a list of items, and passes a list tap or the button press to
 * subclass handlers that return result streams. Both of these choices clear onBackPressed before
 * their handler runs, so the dismiss() that follows closes the dialog at once; any other dismiss()
 * first waits on onBackPressedDismiss(). The layout and adapter are set up in onViewCreated, and
 * the click streams are subscribed in onResume.
 */
package com.torvifen.mc.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvifen.mc.common.android.DividerItemDecorator
import com.torvifen.mc.common.android.view.MaxHeightRecyclerView
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseDialogFragment
import com.torvifen.mc.core.R
import io.reactivex.Observable

abstract class SelectionDialog<ITEM : Any>(val adapter: BaseAdapter<ITEM, ITEM>) : BaseDialogFragment(R.layout.dialog_selection) {
    var onBackPressed: Boolean = true

    /**
     * When no choice was made, super.dismiss() is put off until the onBackPressedDismiss() stream
     * delivers on the main thread.
     */
    override fun dismiss() {
        if (onBackPressed) {
            onBackPressedDismiss()
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose { super.dismiss() }
        } else {
            super.dismiss()
        }
    }

    abstract fun dialogTitle(): String

    /**
     * By default this emits a Unit result at once, so the dialog closes with no extra work.
     */
    open fun onBackPressedDismiss(): Observable<McResult<Unit>> = Unit.justResult()

    abstract fun onPositiveButtonClick(): Observable<McResult<Unit>>

    abstract fun onItemSelected(item: ITEM): Observable<McResult<Unit>>

    override fun onResume() {
        super.onResume()
        requireView().findViewById<Button>(R.id.button)
            .throttleClicks()
            .doOnNext { onBackPressed = false }
            .flatMap { onPositiveButtonClick() }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { dismiss() }
        // Each item event from the adapter runs onItemSelected with that item, then dismisses on
        // the main thread.
        adapter.getAdapterEvents()
            .doOnNext { onBackPressed = false }
            .flatMap { onItemSelected(it) }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.textView).apply {
            text = dialogTitle()
        }
        requireView().findViewById<MaxHeightRecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(DividerItemDecorator(it.context))
        }
    }
}
