/*
 * Describes the kinds of bottom bar entries: a tab backed by a navigation graph, an item that
 * opens a Screen, and an item that acts as back.
 */
package com.torvifen.mc.navigator

sealed class BottomNavigationItem(private val itemId: Int) {
    val bottomNavigationItemId: Int
        get() = itemId

    /**
     * Equality and hash use only the menu item id, so two items with the same id are equal even
     * when their kinds differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BottomNavigationItem) itemId == other.itemId else super.equals(other)
    }

    override fun hashCode(): Int {
        return itemId
    }

    class GraphItem(bottomNavigationItemId: Int, val graphId: Int, val navHostFragmentTag: String, val isDefault: Boolean = false): BottomNavigationItem(bottomNavigationItemId)

    class ScreenItem(bottomNavigationItemId: Int, val screen: Screen): BottomNavigationItem(bottomNavigationItemId)

    /*
      simulate back press event.
     */
    class BackItem(bottomNavigationItemId: Int): BottomNavigationItem(bottomNavigationItemId)
}
