/*
 * A swipe refresh layout that keeps normal pull to refresh and only colours its spinner with the
 * theme's colorSecondary.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvifen.mc.common.android.resolveColorAttribute
import com.torvifen.mc.core.R

class RefreshSpinner : SwipeRefreshLayout {

    /* Setup */

    constructor(context: Context) : super(context) {
        // The same colour is given twice, so the spinner shows one colour. Both constructors
        // repeat this, so any change must be made in each.
        setColorSchemeColors(
            context.resolveColorAttribute(R.attr.colorSecondary),
            context.resolveColorAttribute(R.attr.colorSecondary)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setColorSchemeColors(
            context.resolveColorAttribute(R.attr.colorSecondary),
            context.resolveColorAttribute(R.attr.colorSecondary)
        )
    }
}
