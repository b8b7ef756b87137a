/*
 * A RecyclerView that measures tall enough to show every item and has nested scrolling off. It is
 * meant to sit inside another scrolling container.
 */
package com.torvifen.mc.common.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotScrollingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /* Setup */

    init {
        isNestedScrollingEnabled = false
    }


    /** FUNCTIONS */

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MEASURED_SIZE_MASK is the largest size a measure spec can hold, so AT_MOST with it lets
        // the list take its full content height.
        val expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)

        // The measured height is copied into the existing layoutParams.
        layoutParams.height = measuredHeight
    }
}
