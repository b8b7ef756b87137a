package com.torvifen.mc.navigator

/**
 * Implemented by the hosts of a navigation graph (the main activity and the bottom navigation
 * fragment): they map a Screen onto their own destinations and move there.
 */
interface InternalNavigator {
    /**
     * Null while the host has no current destination.
     */
    fun currentDestination(): Int?

    fun navigate(screen: Screen)

    /**
     * Non-null Int, so every screen passed here must map to some destination of this host.
     */
    fun screenToDestination(screen: Screen): Int
}
