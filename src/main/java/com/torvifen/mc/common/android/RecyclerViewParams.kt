package com.torvifen.mc.common.android

import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * What [init] applies to a RecyclerView; the fields left null are not touched.
 * [T] is the item type the caller has in mind; nothing here depends on it.
 */
class RecyclerViewParams<T> {
    /**
     * Plain holder: setting a field applies nothing by itself.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Separate from itemDecoration; setting one leaves the other as it was.
     */
    var itemDecorations: List<RecyclerView.ItemDecoration>? = null
    var layoutAnimationController: LayoutAnimationController? = null
    var itemAnimator: RecyclerView.ItemAnimator? = null
    var scrollListener: RecyclerView.OnScrollListener? = null
}
