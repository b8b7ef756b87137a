/*
 * Draws a divider drawable below every RecyclerView item except the last. getItemOffsets reserves
 * the divider's intrinsic height under each item, and onDraw paints the drawable into that gap
 * across the padded width. With a null context, neither offsets nor drawing happen.
 */
package com.torvifen.mc.common.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.core.R

class DividerItemDecorator(context: Context?, @DrawableRes dividerResId: Int? = null) : RecyclerView.ItemDecoration() {
    /**
     * A null dividerResId falls back to R.drawable.divider.
     */
    private val divider = context?.run { ContextCompat.getDrawable(context, dividerResId ?: R.drawable.divider) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views being removed; the itemCount - 1 check skips the last item,
        // e.g. 5 items give offsets to positions 0 through 3.
        if (divider != null && position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.run {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // Iterates laid-out children rather than adapter positions: 3 children draw below
            // children 0 and 1, and 0 or 1 child gives an empty range.
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // The reserved decoration space starts just past the child's bottom margin.
                val top = child.bottom + params.bottomMargin
                val bottom = top + intrinsicHeight

                setBounds(left, top, right, bottom)
                draw(canvas)
            }
        }
    }
}
