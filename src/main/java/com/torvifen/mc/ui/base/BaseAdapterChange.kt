package com.torvifen.mc.ui.base

/**
 * Change payload of BaseAdapter.updateItems: the entry before and after the change, so that a
 * row can be updated in place instead of rebound.
 */
data class BaseAdapterChange<out T>(val oldItem: T, val newItem: T)
