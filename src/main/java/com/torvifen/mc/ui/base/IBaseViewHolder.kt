package com.torvifen.mc.ui.base

/**
 * A row without an item of its own (such as the empty placeholder), bound by position only.
 */
interface IBaseViewHolder {
    /**
     * Gets the adapter position only, since the holder has no item to show.
     */
    fun bind(position: Int)
}
