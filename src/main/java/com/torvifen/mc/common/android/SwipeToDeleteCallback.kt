/*
 * Routes each ItemTouchHelper drawing and selection callback through the holder's foreground view
 * when it has one, so only that view slides while its background stays in place. Holders without a
 * foreground view get the default handling of the whole item view.
 */
package com.torvifen.mc.common.android

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe (left or right) to delete, for view holders implementing [ISwipingViewHolder] with swiping enabled; other
 * holders do not swipe. No drag and drop.
 */
class SwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Always false, so a move never happens; the drag directions are 0 anyway.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * A holder that is not an ISwipingViewHolder, or has swipeEnabled false, gets 0 and cannot be
     * swiped; otherwise it gets LEFT or RIGHT from the constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if ((viewHolder as? ISwipingViewHolder)?.swipeEnabled() == true) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is NO_POSITION when the item was removed or the adapter is pending an
        // update during the swipe.
        val position = viewHolder.adapterPosition
        // With NO_POSITION, onSwipe is skipped and no position is reported.
        if (position != RecyclerView.NO_POSITION) {
            (viewHolder as? ISwipingViewHolder)?.onSwipe(position)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // viewHolder is null when a selection ends; the foreground is then null and super handles
        // it.
        val foreground = (viewHolder as? ISwipingViewHolder)?.getForegroundView()
        if (foreground != null) getDefaultUIUtil().onSelected(foreground) else super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val foreground = (viewHolder as? ISwipingViewHolder)?.getForegroundView()
        if (foreground != null) {
            // Translates only the foreground by dX, leaving the background visible behind it.
            getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val foreground = (viewHolder as? ISwipingViewHolder)?.getForegroundView()
        if (foreground != null) {
            getDefaultUIUtil().onDrawOver(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Resets the foreground's translation once the swipe ends or is cancelled.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val foreground = (viewHolder as? ISwipingViewHolder)?.getForegroundView()
        if (foreground != null) getDefaultUIUtil().clearView(foreground) else super.clearView(recyclerView, viewHolder)
    }
}
