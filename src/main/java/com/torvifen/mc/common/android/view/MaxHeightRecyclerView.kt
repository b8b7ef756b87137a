/*
 * A RecyclerView whose height is capped at 300 dp, whatever height its parent offers.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // 300 dp is converted with the screen density; for example, density 2.0 gives 600 px.
        val limitHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            300.toFloat(),
            resources.displayMetrics
        ).toInt()

        // AT_MOST lets a short list stay short. The parent's height spec is discarded, so a
        // tighter parent limit is not applied.
        val customHeightSpec = MeasureSpec.makeMeasureSpec(
            limitHeight,
            MeasureSpec.AT_MOST
        )

        super.onMeasure(widthSpec, customHeightSpec)
    }
}
