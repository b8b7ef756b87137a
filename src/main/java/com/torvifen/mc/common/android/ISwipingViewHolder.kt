package com.torvifen.mc.common.android

import android.view.View

/**
 * A view holder that [SwipeToDeleteCallback] may swipe away: only [getForegroundView] moves with the finger (a
 * background behind it stays), and [onSwipe] is told the adapter position once the swipe completes.
 */
interface ISwipingViewHolder {
    fun onSwipe(position: Int)

    fun swipeEnabled(): Boolean

    /**
     * Null makes SwipeToDeleteCallback move and clear the whole item view instead.
     */
    fun getForegroundView(): View?
}
