/*
 * Uses a swipe refresh layout only as a spinner shown from code. It starts disabled and not
 * refreshing, so the user cannot pull it. setLoading switches the refreshing and enabled states
 * together. Both constructors colour the spinner with the theme's colorSecondary.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvifen.mc.common.android.resolveColorAttribute
import com.torvifen.mc.core.R

class LoadingSpinner : SwipeRefreshLayout {

    /* Setup */

    constructor(context: Context) : super(context) {
        isRefreshing = false
        // Disabled, it ignores the pull gesture.
        isEnabled = false
        setColorSchemeColors(
            context.resolveColorAttribute(R.attr.colorSecondary),
            context.resolveColorAttribute(R.attr.colorSecondary)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isRefreshing = false
        isEnabled = false
        setColorSchemeColors(
            context.resolveColorAttribute(R.attr.colorSecondary),
            context.resolveColorAttribute(R.attr.colorSecondary)
        )
    }


    /** PROPERTIES */

    fun isLoading() =
        if (isEnabled) {
            // While disabled it reports false, even if the refreshing flag is set.
            isRefreshing
        } else {
            false
        }

    fun setLoading(value: Boolean) {
        if (value) {
            // Enabled before refreshing on start; on stop, refreshing is cleared before disabling.
            isEnabled = true
            isRefreshing = true
        } else {
            isRefreshing = false
            isEnabled = false
        }
    }
}
