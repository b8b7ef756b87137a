/*
 * A transparent view that is clickable and focusable, so it consumes touches and focus instead of
 * views beneath it.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class DisablingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /* Setup */

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }
}
