/*
 * Hosts the main navigation graph and turns abstract Screen values into graph moves. navigate maps
 * the target screen to a destination id through screenToDestination, then builds a queue of
 * NavQueueAction steps. It asks McCoreDestination for a pop first, then a direction, then a plain
 * destination, and falls back to app-specific routes at each stage. The queue then runs on the
 * NavController. Notification callbacks each hand off to one call on the inherited navigator.
 */
package com.torvifen.fidelity.ui.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.salesPoints.AuthSalesPointsFragmentDirections
import com.torvifen.mc.navigator.InternalNavigator
import com.torvifen.mc.navigator.McCoreDestination
import com.torvifen.mc.navigator.NavQueueAction
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.navigator.Screen.FiScreen
import com.torvifen.mc.navigator.Screen.McScreen
import com.torvifen.mc.navigator.Screen.MpScreen
import com.torvifen.mc.ui.base.BaseActivity

class MainActivity : BaseActivity(), InternalNavigator {

    /**
     * findNavController needs the layout set in onCreate to be in place, so the controller is
     * looked up lazily on first use.
     */
    private val navControllerLazy = lazy { findNavController(R.id.mainActivityNavHost) }

    private val navController: NavController
        get() = navControllerLazy.value

    override fun currentDestination(): Int? = navController.currentDestination?.id

    override fun navigate(screen: Screen) {
        // If the graph has no current destination, navigating is treated as an error and throws.
        val startDestination = currentDestination() ?: throw Throwable("Missing current destination")
        val endDestination = screenToDestination(screen)
        // Asking for the destination already shown does nothing, and no step is queued.
        if (startDestination != endDestination) {
            // Fallbacks for app-specific routes not covered by McCoreDestination
            var queue: List<NavQueueAction>? =
                (McCoreDestination.getNavPop(startDestination, endDestination) ?: when {
                    // Stage one is a back-stack pop. Leaving any of the three order screens for
                    // mainFragment pops back to mainFragment and keeps it on the stack. For
                    // example, from createOrderStripeFragment to mainFragment this gives
                    // Pop(mainFragment, false) when the core lookup returns null.
                    startDestination == R.id.createOrderFragment && endDestination == R.id.mainFragment ->
                        NavQueueAction.Pop(R.id.mainFragment, false)
                    startDestination == R.id.createOrderStripeFragment && endDestination == R.id.mainFragment ->
                        NavQueueAction.Pop(R.id.mainFragment, false)
                    startDestination == R.id.createOrderTsPayFragment && endDestination == R.id.mainFragment ->
                        NavQueueAction.Pop(R.id.mainFragment, false)
                    else -> null
                })?.let { listOf(it) }
            // Stage two runs only if no pop matched, and yields a single NavDirections step that
            // may carry extras.
            if (queue == null) {
                queue = (McCoreDestination.getNavDirection(startDestination, endDestination, screen) ?: when {
                    // This route also needs the SalesPointDetail payload. It checks the screen
                    // type and passes salesPointId into the generated direction, with no extras.
                    startDestination == R.id.salesPointsFragment &&
                        endDestination == R.id.fiSalesPointDetailFragmentAuth &&
                        screen is FiScreen.AuthScreen.SalesPointDetail ->
                        NavQueueAction.Direction(
                            AuthSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(screen.salesPointId),
                            null
                        )
                    else -> null
                })?.let { listOf(it) }
            }
            // Stage three uses action-id routes. Here the core lookup already returns a list, and
            // an unmatched pair throws, so each reachable pair must be covered by one of the three
            // stages.
            if (queue == null) {
                queue = McCoreDestination.getNavDestination(startDestination, endDestination) ?: when {
                    startDestination == R.id.splashFragment && endDestination == R.id.salesPointsFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionSplashToSalesPoints))
                    startDestination == R.id.splashFragment && endDestination == R.id.mainFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionSplashToMain))
                    startDestination == R.id.welcomeFragment && endDestination == R.id.salesPointsFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToSalesPoints))
                    startDestination == R.id.welcomeFragment && endDestination == R.id.mainFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToMain))
                    // Sign-up and login reuse the welcome actions for the same two targets.
                    startDestination == R.id.signUpFragment && endDestination == R.id.salesPointsFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToSalesPoints))
                    startDestination == R.id.signUpFragment && endDestination == R.id.mainFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToMain))
                    startDestination == R.id.loginFragment && endDestination == R.id.salesPointsFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToSalesPoints))
                    startDestination == R.id.loginFragment && endDestination == R.id.mainFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionWelcomeToMain))
                    startDestination == R.id.salesPointsFragment && endDestination == R.id.mainFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionSalesPointsToMain))
                    startDestination == R.id.mainFragment && endDestination == R.id.welcomeFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionMainFragmentToWelcome))
                    startDestination == R.id.mainFragment && endDestination == R.id.createOrderFragment ->
                        listOf(NavQueueAction.Destination(R.id.actionMainToCreateOrder))
                    else -> throw Throwable("Action not found")
                }
            }

            // Steps run in list order. Each branch handles one NavQueueAction kind, and a kind not
            // matched by any branch is skipped.
            queue.forEach {
                // Only Direction steps have extras; every other kind gives null here.
                val extras = (it as? NavQueueAction.Direction)?.extras
                when {
                    it is NavQueueAction.Pop -> navController.popBackStack(it.destination, it.inclusive)
                    it is NavQueueAction.Direction && extras != null ->
                        navController.navigate(it.direction, extras)
                    it is NavQueueAction.Direction && it.extras == null ->
                        navController.navigate(it.direction)
                    it is NavQueueAction.Destination ->
                        navController.navigate(it.destination)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun screenToDestination(screen: Screen): Int {
        // Branch order matters. The specific McScreen and FiScreen entries must stay above the
        // broad McScreen and FiScreen checks, which send every other screen of those families to
        // mainFragment. MpScreen values throw.
        return when (screen) {
            McScreen.AuthScreen.Splash -> R.id.splashFragment
            McScreen.AuthScreen.Welcome -> R.id.welcomeFragment
            McScreen.AuthScreen.Login -> R.id.loginFragment
            McScreen.AuthScreen.SignUp -> R.id.signUpFragment
            McScreen.AuthScreen.Recovery -> R.id.recoveryFragment
            McScreen.CreateOrderScreen.CreateOrder -> R.id.createOrderFragment
            McScreen.CreateOrderScreen.DeliveryType -> R.id.createOrderDeliveryTypeDialog
            is McScreen.CreateOrderScreen.DeliveryDay -> R.id.createOrderDeliveryDayDialog
            McScreen.CreateOrderScreen.DeliveryTime -> R.id.createOrderDeliveryTimeDialog
            McScreen.CreateOrderScreen.PaymentType -> R.id.createOrderPaymentTypeDialog
            McScreen.CreateOrderScreen.OtherDestination -> R.id.createOrderOtherDestinationFragment
            is McScreen.CreateOrderScreen.TsPay -> R.id.createOrderTsPayFragment
            is McScreen.CreateOrderScreen.Stripe -> R.id.createOrderStripeFragment
            FiScreen.AuthScreen.SalesPoints -> R.id.salesPointsFragment
            is FiScreen.AuthScreen.SalesPointDetail -> R.id.fiSalesPointDetailFragmentAuth
            is McScreen -> R.id.mainFragment
            is FiScreen -> R.id.mainFragment
            is MpScreen -> throw Throwable("Wrong main activity destination")
        }
    }

    /**
     * Each notification handler forwards its id, if it has one, to a single navigator call.
     */
    override fun onCommunicationNotification(communicationId: Long) {
        navigator.navigateToNewsDetail(communicationId)
    }

    override fun onTransactionNotification() {
        navigator.navigateToPrepaidAccounts()
    }

    override fun onOrderNotification(orderId: String) {
        navigator.navigateToOrderDetail(orderId)
    }
}
