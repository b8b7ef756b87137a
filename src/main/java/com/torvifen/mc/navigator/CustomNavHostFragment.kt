/*
 * Hosts a navigation graph under a bottom navigation parent. It is built with the arguments
 * NavHostFragment.create produces for a graph, and on resume or when shown again it asks a parent
 * BottomNavigationFragment to process its pending queue.
 */
package com.torvifen.mc.navigator

import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment

class CustomNavHostFragment : NavHostFragment() {

    companion object {
        fun create(@NavigationRes graphResId: Int): CustomNavHostFragment {
            val arguments = NavHostFragment.create(graphResId).arguments
            return CustomNavHostFragment().also { result ->
                if (arguments != null) {
                    result.arguments = arguments
                }
            }
        }

        /**
         * For item id 7 this gives "bottomNavigation#7", so each item id maps to its own tag.
         */
        fun getFragmentTag(bottomNavigationItemId: Int): String {
            return "bottomNavigation#$bottomNavigationItemId"
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            (parentFragment as? BottomNavigationFragment)?.processPendingQueue()
        }
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? BottomNavigationFragment)?.processPendingQueue()
    }
}
