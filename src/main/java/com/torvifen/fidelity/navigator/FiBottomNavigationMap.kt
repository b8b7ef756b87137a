/*
 * Defines three alternative bottom navigation layouts and picks one of them as bottomNavMap, the
 * map the rest of the app reads. Each layout is a BottomNavigationMap built from a list of
 * GraphItem entries. Each entry ties a bottom menu item id to the navigation graph it opens, and
 * to a fragment tag that CustomNavHostFragment.getFragmentTag derives from that same item id. To
 * switch layouts, point bottomNavMap at another of these maps.
 */
package com.torvifen.fidelity.navigator

import com.torvifen.fidelity.R
import com.torvifen.mc.navigator.BottomNavigationItem.GraphItem
import com.torvifen.mc.navigator.BottomNavigationMap
import com.torvifen.mc.navigator.CustomNavHostFragment

/**
 * Five tabs: home, products, cart, orders and other. Every entry passes the same id to GraphItem
 * and to getFragmentTag, so a new tab must repeat its id in both places or its tag will belong to
 * a different item.
 */
val bottomNavMapMc = BottomNavigationMap(
    listOf(
        GraphItem(R.id.bottom_nav_item_home, R.navigation.nav_graph_home, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_home)),
        GraphItem(R.id.bottom_nav_item_products, R.navigation.nav_graph_products, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_products)),
        GraphItem(R.id.bottom_nav_item_cart, R.navigation.nav_graph_cart, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_cart)),
        GraphItem(R.id.bottom_nav_item_orders, R.navigation.nav_graph_orders, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_orders)),
        GraphItem(R.id.bottom_nav_item_other, R.navigation.nav_graph_other, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_other))
    )
)

/**
 * Same as bottomNavMapMc but without home, and with news placed between orders and other; this is
 * the map currently assigned to bottomNavMap.
 */
val bottomNavMapMcNoHome = BottomNavigationMap(
    listOf(
        GraphItem(R.id.bottom_nav_item_products, R.navigation.nav_graph_products, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_products)),
        GraphItem(R.id.bottom_nav_item_cart, R.navigation.nav_graph_cart, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_cart)),
        GraphItem(R.id.bottom_nav_item_orders, R.navigation.nav_graph_orders, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_orders)),
        GraphItem(R.id.bottom_nav_item_news, R.navigation.nav_graph_news, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_news)),
        GraphItem(R.id.bottom_nav_item_other, R.navigation.nav_graph_other, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_other))
    )
)

/**
 * Five tabs: home, news, sales points, gallery and other, with no products, cart or orders graphs.
 */
val bottomNavMapFi = BottomNavigationMap(
    listOf(
        GraphItem(R.id.bottom_nav_item_home, R.navigation.nav_graph_home, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_home)),
        GraphItem(R.id.bottom_nav_item_news, R.navigation.nav_graph_news, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_news)),
        GraphItem(R.id.bottom_nav_item_sales_points, R.navigation.nav_graph_sales_points, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_sales_points)),
        GraphItem(R.id.bottom_nav_item_gallery, R.navigation.nav_graph_gallery, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_gallery)),
        GraphItem(R.id.bottom_nav_item_other, R.navigation.nav_graph_other, CustomNavHostFragment.getFragmentTag(R.id.bottom_nav_item_other))
    )
)

/**
 * Sets which bottom nav map is used throughout the app
 */
val bottomNavMap = bottomNavMapMcNoHome
