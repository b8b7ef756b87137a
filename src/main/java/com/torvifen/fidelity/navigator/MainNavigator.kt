/*
 * Wraps the NavController of MainActivity's main nav host so callers can navigate and pop the back
 * stack without holding the activity. Every method looks the controller up again and yields null
 * or does nothing once the activity is gone.
 */
package com.torvifen.fidelity.navigator

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.main.MainActivity

import java.lang.ref.WeakReference

class MainNavigator(mainActivity: MainActivity) {

    /**
     * A weak reference, so this navigator does not keep a destroyed activity alive.
     */
    private val activityRef = WeakReference(mainActivity)

    @IdRes
    fun currentDestination(): Int?  {
        return getNavController()?.currentDestination?.id
    }

    fun navigate(@IdRes destinationId: Int) {
        getNavController()?.navigate(destinationId)
    }

    fun navigate(directions: NavDirections) {
        getNavController()?.navigate(directions)
    }

    /**
     * Null means the activity is gone; otherwise this is the NavController's own result, which is
     * false when nothing was popped.
     */
    fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean): Boolean? {
        return getNavController()?.popBackStack(destinationId, inclusive)
    }

    fun popBackStack(): Boolean? {
        return getNavController()?.popBackStack()
    }

    fun getNavController(): NavController? {
        return activityRef.get()?.let {
            return it.findNavController(R.id.mainActivityNavHost)
        }
    }
}
