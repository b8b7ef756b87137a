/*
 * One step in a navigation queue: either a pop back to a destination, or a navigation by action ID
 * or by NavDirections.
 */
package com.torvifen.mc.navigator

import androidx.navigation.NavDirections
import androidx.navigation.Navigator

sealed class NavQueueAction(val type: NavQueueAction.Type) {
    enum class Type {
        POP, NAVIGATE
    }
    class Pop(val destination: Int, val inclusive: Boolean) : NavQueueAction(Type.POP)
    /**
     * Shares the NAVIGATE type with Direction, so type alone cannot tell the two apart.
     */
    class Destination(val destination: Int) : NavQueueAction(Type.NAVIGATE)
    class Direction(val direction: NavDirections, val extras: Navigator.Extras?) : NavQueueAction(Type.NAVIGATE)
    companion object {
        fun pop(destination: Int, inclusive: Boolean) = Pop(destination, inclusive)
        fun navigate(destination: Int) = Destination(destination)
        fun navigate(direction: NavDirections, extras: Navigator.Extras?) = Direction(direction, extras)
    }
}
