package com.torvifen.mc.navigator

import com.torvifen.mc.navigator.BottomNavigationItem.GraphItem

/**
 * Bottom navigation items without duplicate ids, with exactly one graph item flagged as default.
 */
class BottomNavigationMap(items: List<BottomNavigationItem>) {
    val defaultBottomNavigationItemId: Int?
    private val items: List<BottomNavigationItem>

    init {
        // Duplicate ids keep only their first occurrence, so a later item with the same id is
        // dropped entirely.
        val distinctItems = items.distinctBy(BottomNavigationItem::bottomNavigationItemId)

        // The first graph item marked as default wins, otherwise the first graph item
        val defaultItem = distinctItems.firstOrNull {
            it is GraphItem && it.isDefault
        } ?: distinctItems.firstOrNull {
            it is GraphItem
        }
        this.defaultBottomNavigationItemId = defaultItem?.bottomNavigationItemId

        // Graph items are rebuilt so that only the chosen default keeps isDefault true; with no
        // graph items, none is default and the id stays null.
        this.items = distinctItems.map {
            if (it is GraphItem) GraphItem(
                it.bottomNavigationItemId,
                it.graphId,
                it.navHostFragmentTag,
                it.bottomNavigationItemId == defaultBottomNavigationItemId
            )
            else it
        }
    }

    /**
     * Returns null for an unknown id; ids are unique, so at most one item matches.
     */
    operator fun get(itemId: Int): BottomNavigationItem? = items.firstOrNull { it.bottomNavigationItemId == itemId }
    val graphItems: List<GraphItem> get() = items.mapNotNull { it as? GraphItem }
}
