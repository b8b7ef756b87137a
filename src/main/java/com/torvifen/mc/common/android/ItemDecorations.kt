package com.torvifen.mc.common.android

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, so 8 px.
 */
private fun Int.dpToPx(resources: Resources): Int = (this * resources.displayMetrics.density).roundToInt()

/**
 * Vertical list spacing: [space] dp between two items (none above the first or below the last).
 */
class ListItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // No gap below the last item of state.itemCount; NO_POSITION, as for a view being removed,
        // gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = space.dpToPx(parent.resources)
        }
    }
}

/**
 * Horizontal list spacing: [space] dp between two items (none before the first or after the last).
 */
class ListItemDecorationHorizontal(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The gap is always on the right, also in right-to-left layouts.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = space.dpToPx(parent.resources)
        }
    }
}

/**
 * Grid spacing: half of [space] dp on every side of each cell, so two neighbouring cells are [space] dp apart.
 * An item spanning the whole row (see GridLayoutManager.SpanSizeLookup) gets the same margins.
 */
class GridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving: 7 px gives 3 per side, so cells end 6 px apart; the grid's outer edges
        // get the half gap too.
        val half = space.dpToPx(parent.resources) / 2
        outRect.set(half, half, half, half)
    }
}
