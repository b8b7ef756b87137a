/*
 * Configures a RecyclerView and reaches into a BaseAdapter for its event stream and item updates.
 * The adapter helpers return null or do nothing when the adapter is not a BaseAdapter.
 */
package com.torvifen.mc.common.android

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.ui.base.BaseAdapter

import io.reactivex.Observable

fun RecyclerView.addSwipeToDeleteCallback() {
    val itemTouchHelper = ItemTouchHelper(SwipeToDeleteCallback())
    itemTouchHelper.attachToRecyclerView(this)
}

@Suppress("UNCHECKED_CAST")
fun <E : Any> RecyclerView.getAdapterEvents() =
    try {
        (adapter as? BaseAdapter<*, *>)
            ?.getAdapterEvents()
            ?.run { this as Observable<E> }
    } catch (e: Throwable) {
        // Any throwable here gives null, the same as a missing adapter.
        null
    }


/**
 * Apply all configurations in [params] to the RecyclerView
 */
fun RecyclerView.init(params: RecyclerViewParams<Any>.() -> Unit = {}) {
    // Only non-null fields are applied, so an empty block changes nothing; decorations and scroll
    // listeners are added, so calling init twice stacks them.
    RecyclerViewParams<Any>().let { p ->
        params(p)
        p.adapter?.let { adapter = it }
        p.layoutManager?.let { layoutManager = it }
        p.itemDecoration?.let { addItemDecoration(it) }
        p.itemDecorations?.forEach(this::addItemDecoration)
        p.layoutAnimationController?.let { layoutAnimation = it }
        p.itemAnimator?.let { itemAnimator = it }
        p.scrollListener?.let { addOnScrollListener(it) }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.updateItems(items: List<T>) {
    try {
        // The cast does not check T: an adapter of another item type fails when it binds.
        (adapter as? BaseAdapter<T, *>)?.updateItems(items)

        // Replays the layout animation after the items change.
        scheduleLayoutAnimation()
    } catch (e: Throwable) {
    }
}
