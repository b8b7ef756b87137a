package com.torvifen.fidelity.navigator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.main.MainActivity
import com.torvifen.fidelity.ui.main.MainFragment
import com.torvifen.mc.navigator.INavigator
import com.torvifen.mc.navigator.Screen

import java.lang.ref.WeakReference

/**
 * The app's navigator. It follows the live MainActivity (init registers for the activity
 * callbacks) and hands each screen to it; screens that live inside the bottom navigation are then
 * handed on to MainFragment. With no activity alive every call is a no-op.
 */
object FiNavigator : INavigator {

    /**
     * Weak, so this process-wide object never keeps a destroyed MainActivity alive.
     */
    private var activityRef: WeakReference<MainActivity>? = null
    /**
     * Main looper: posted retries run on the UI thread after the current message.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val mainActivity: MainActivity?
        get() = activityRef?.get()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Set on create so goTo works before the activity's first resume.
                if (activity is MainActivity) activityRef = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // With more than one MainActivity, the last resumed one is used.
                if (activity is MainActivity) activityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Identity check: destroying an older instance leaves a newer one's reference in
                // place.
                if (activityRef?.get() === activity) activityRef = null
            }
        })
    }

    override fun goTo(screen: Screen) {
        val activity = mainActivity ?: return
        activity.navigate(screen)
        // The activity only reaches MainFragment; the tab and the screen inside it are chosen by
        // the fragment, which may still be on its way when the activity has just moved to it.
        if (activity.screenToDestination(screen) == R.id.mainFragment) {
            val fragment = mainFragment(activity)
            // One retry after the current main-thread message; if the fragment still has no view,
            // the screen is dropped.
            if (fragment?.view != null) fragment.navigate(screen)
            else handler.post { mainFragment(activity)?.takeIf { it.view != null }?.navigate(screen) }
        }
    }

    /**
     * Null when the nav host or MainFragment is missing from its child fragments.
     */
    private fun mainFragment(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mainActivityNavHost)
            ?.childFragmentManager?.fragments?.firstOrNull { it is MainFragment } as? MainFragment

    /**
     * Moves the activity to MainFragment only, leaving it on the tab it shows.
     */
    override fun navigateToMainScreen() {
        // Categories only selects MainFragment; it is never handed to the fragment, so the tab
        // stays.
        mainActivity?.navigate(Screen.McScreen.ProductsScreen.Categories)
    }

    override fun navigateToNewsDetail(communicationId: Long) =
        goTo(Screen.FiScreen.NewsScreen.NewsDetail(communicationId))

    override fun navigateToMpSecondary() =
        goTo(Screen.MpScreen.SecondaryScreen.InfoScreen.SalesPointDetail)

    override fun navigateToPrepaidAccounts() = goTo(Screen.FiScreen.OtherScreen.Credit)

    override fun navigateToSalesPoints() = goTo(Screen.FiScreen.AuthScreen.SalesPoints)

    override fun navigateToFiCartAfterOrderCopy() = goTo(Screen.McScreen.CartScreen.Cart)

    /**
     * Null with no live activity.
     */
    override fun mainCurrentDestination(): Int? = mainActivity?.currentDestination()
}
