package com.torvifen.mc.common.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Emits on [loadMore] when the list is scrolled down to within [threshold] items of its end, so the next page can be
 * asked for. Works with LinearLayoutManager and its subclass GridLayoutManager; the caller's paging source ignores requests
 * once everything is loaded.
 */
class PagingScrollListener(private val threshold: Int = 2) : RecyclerView.OnScrollListener() {

    private val loadMoreSubject = PublishSubject.create<Unit>()

    /**
     * hide() keeps callers from casting back and pushing into the subject.
     */
    val loadMore: Observable<Unit> = loadMoreSubject.hide()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only scrolling down (or the first layout, dy == 0) can reach the end.
        if (dy < 0) return
        // Any other layout manager never asks for a page.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // For example 20 items with threshold 2 emit from last visible position 17 on, once per
        // scroll step.
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1 - threshold) {
            loadMoreSubject.onNext(Unit)
        }
    }
}
