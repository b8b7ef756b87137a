package com.torvifen.mc.ui.base

/**
 * A row that shows one item of the adapter's list.
 */
interface IBaseItemViewHolder<in ITEM> {
    /**
     * The position is the row's adapter position, passed along with the item.
     */
    fun bind(item: ITEM, position: Int)
}
