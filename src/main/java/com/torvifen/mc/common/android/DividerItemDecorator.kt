package com.torvifen.mc.common.android

import android.content.Context
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.core.R

class DividerItemDecorator(context: Context?, @DrawableRes dividerResId: Int? = null) : RecyclerView.ItemDecoration() {
    /**
     * Falls back to R.drawable.divider when no id is given. A null context leaves divider null,
     * and then nothing is drawn.
     */
    private val divider = context?.run { ContextCompat.getDrawable(context, dividerResId ?: R.drawable.divider) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.run {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // Stops before the last visible child, so no divider appears below it. With zero or
            // one child the range is empty.
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts below the child's bottom margin and is intrinsicHeight pixels
                // tall.
                val top = child.bottom + params.bottomMargin
                val bottom = top + intrinsicHeight

                setBounds(left, top, right, bottom)
                draw(canvas)
            }
        }
    }
}
