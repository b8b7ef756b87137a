/*
 * Hosts the bottom-navigation shell of the app and turns abstract Screen values into what the
 * BottomNavigationFragment base class asks for: the bottom tab item id, the nav-graph destination
 * id, and an ordered queue of pop and navigate actions. The bottom menu is inflated when the view
 * is created, and the cart tab's badge is refreshed from MainViewModel on every resume. The three
 * mapping methods share one split: Mc screens are mostly handed to McCoreDestination, Fi screens
 * are resolved locally, and screens this configuration cannot show throw a Throwable.
 * screenToNavQueue also depends on the current destination, so the same Screen can yield zero to
 * three actions.
 */
package com.torvifen.fidelity.ui.main

import android.os.Bundle
import android.view.View
import com.torvifen.fidelity.R
import com.torvifen.fidelity.navigator.bottomNavMap as fiBottomNavMap
import com.torvifen.fidelity.ui.content.content.ContentFragmentDirections
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsFragmentDirections
import com.torvifen.fidelity.ui.home.HomeFragmentDirections
import com.torvifen.fidelity.ui.news.BottomNewsFragmentDirections
import com.torvifen.fidelity.ui.other.FiOtherFragmentDirections
import com.torvifen.fidelity.ui.pointsProgram.list.PointProgramsFragmentDirections
import com.torvifen.fidelity.ui.salesPoints.OtherSalesPointsFragmentDirections
import com.torvifen.mc.common.android.resolveColorAttribute
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.navigator.BottomNavigationFragment
import com.torvifen.mc.navigator.BottomNavigationMap
import com.torvifen.mc.navigator.McCoreDestination
import com.torvifen.mc.navigator.NavQueueAction
import com.torvifen.mc.navigator.Screen
import kotlinx.android.synthetic.main.fragment_main.*
import java.math.BigDecimal

/**
 * The menu is inflated in onViewCreated, and onResume reads it to find the cart item, so onResume
 * depends on the Fragment lifecycle running onViewCreated first.
 */
class MainFragment : BottomNavigationFragment(R.layout.fragment_main) {

    override val isReplacingNavHostFragments: Boolean = true
    /**
     * This id comes from the com.torvifen.fidelity.ilchiostro R class, while every other resource
     * id here comes from com.torvifen.fidelity.R.
     */
    override val bottomNavigationViewId: Int = com.torvifen.fidelity.ilchiostro.R.id.bottomNavigationView
    override val fragmentContainerViewId: Int = R.id.mainFragmentNavHost
    /**
     * This menu has no home tab, so screenToBottomNavigationItemId and screenToDestination both
     * throw for HomeScreen.
     */
    private val bottomNavMenuResId = R.menu.bottom_nav_menu_mc_no_home
    /**
     * The map is imported under the alias fiBottomNavMap so it does not clash with the
     * bottomNavMap property it is assigned to.
     */
    override val bottomNavMap: BottomNavigationMap = fiBottomNavMap

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MainViewModel::class)
        // The menu is added at runtime, not from the layout, so findItem in onResume returns the
        // cart item only after this call has run.
        bottomNavigationView.inflateMenu(bottomNavMenuResId)
    }

    override fun onResume() {
        super.onResume()
        // If the menu has no cart item, findItem returns null and no cart size is requested. Each
        // resume subscribes again, so the badge is rebuilt after returning from other screens.
        bottomNavigationView.menu.findItem(R.id.bottom_nav_item_cart)?.let { cartItem ->
            viewModel.getCartSize()
                    .observeOn(AppScheduler.main)
                    .subscribeResultThenDispose { cartSize: BigDecimal ->
                        val badge = bottomNavigationView.getOrCreateBadge(cartItem.itemId)
                        // Both colours are read from the current theme's attributes on each
                        // update, so the badge follows whatever theme is active.
                        badge.backgroundColor = context.resolveColorAttribute(R.attr.colorSecondaryOnPrimary)
                        badge.badgeTextColor = context.resolveColorAttribute(R.attr.colorPrimary)
                        // toInt drops any fraction, so a cart size of 2.7 shows 2 and a size of
                        // 0.4 becomes 0, which hides the badge.
                        val itemCount = cartSize.toInt()
                        // The badge is hidden for zero and for negative counts alike.
                        badge.isVisible = itemCount > 0
                        // The number is cleared when the count is not positive, so a later showing
                        // of the badge does not display a stale count.
                        if (itemCount > 0) {
                            badge.number = itemCount
                        } else {
                            badge.clearNumber()
                        }
                    }
        }
    }

    /**
     * The when is exhaustive over the sealed Screen, and its branches are checked in order. The
     * specific Fi subtypes (AuthScreen, HomeScreen, NewsScreen) must stay above the catch-all `is
     * Screen.FiScreen`, which sends every other Fi screen to the "other" tab. Moving the catch-all
     * up would also send news to that tab.
     */
    override fun screenToBottomNavigationItemId(screen: Screen): Int {
        // ProductDetailsScreen selects a tab from its flag: isFromProducts true gives the products
        // item, false gives the cart item.
        return when (screen) {
            //Not reachable screens
            is Screen.MpScreen -> throw Throwable("Screen not reachable from fi-app")
            is Screen.McScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.FiScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.McScreen.CreateOrderScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.FiScreen.HomeScreen -> throw Throwable("Screen not reachable inside bottom navigation view in this configuration")
            is Screen.McScreen.ProductDetailsScreen -> if (screen.isFromProducts) R.id.bottom_nav_item_products else R.id.bottom_nav_item_cart
            is Screen.McScreen.ProductsScreen -> R.id.bottom_nav_item_products
            is Screen.McScreen.CartScreen -> R.id.bottom_nav_item_cart
            is Screen.McScreen.OrdersScreen -> R.id.bottom_nav_item_orders
            is Screen.FiScreen.NewsScreen -> R.id.bottom_nav_item_news
            is Screen.McScreen.ProfileScreen, is Screen.FiScreen -> R.id.bottom_nav_item_other
        }
    }

    /**
     * The local when runs only when McCoreDestination returns null. The Mc branches that throw
     * "reachable from core destination" therefore fire only if the core mapping has no id for that
     * screen.
     */
    override fun screenToDestination(screen: Screen): Int = McCoreDestination.screenToDestination(screen) ?: when (screen) {
        // Parameterless screens are matched by equality, while screens that carry an id
        // (NewsDetail, SalesPointDetail and similar) are matched with `is`. The destination is the
        // same whatever id they carry.
        Screen.FiScreen.NewsScreen.News -> R.id.bottomNewsFragment
        is Screen.FiScreen.NewsScreen.NewsDetail -> R.id.bottomNewsDetailFragment
        Screen.FiScreen.GalleryScreen.Gallery -> R.id.otherGalleryFragment
        Screen.FiScreen.SalesPointsScreen.SalesPoints -> R.id.otherSalesPointsFragment
        is Screen.FiScreen.SalesPointsScreen.SalesPointDetail -> R.id.fiSalesPointDetailFragmentOther
        Screen.FiScreen.OtherScreen.Other -> R.id.otherFragment
        Screen.FiScreen.OtherScreen.MyId -> R.id.myIdFragment
        Screen.FiScreen.OtherScreen.Credit -> R.id.prepaidAccountsFragment
        is Screen.FiScreen.OtherScreen.CreditTransactions -> R.id.prepaidAccountTransactionsFragment
        is Screen.FiScreen.OtherScreen.Content -> R.id.contentFragment
        is Screen.FiScreen.OtherScreen.ContentItem -> R.id.contentItemFragment
        Screen.FiScreen.OtherScreen.PointsPrograms -> R.id.pointProgramsFragment
        is Screen.FiScreen.OtherScreen.PointProgramDetail -> R.id.pointsProgramDetailFragment
        //Not reachable screens
        is Screen.MpScreen -> throw Throwable("Screen not reachable from fi-app")
        is Screen.McScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
        is Screen.FiScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
        is Screen.McScreen.CreateOrderScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
        is Screen.McScreen.CartScreen -> throw Throwable("Screen reachable from core destination")
        is Screen.McScreen.OrdersScreen -> throw Throwable("Screen reachable from core destination")
        is Screen.McScreen.ProductsScreen -> throw Throwable("Screen reachable from core destination")
        is Screen.McScreen.ProfileScreen -> throw Throwable("Screen reachable from core destination")
        is Screen.McScreen.ProductDetailsScreen -> throw Throwable("Screen reachable from core destination")
        is Screen.FiScreen.HomeScreen -> throw Throwable("Screen not reachable inside bottom navigation view in this configuration")
    }

    /**
     * Returns the steps that lead from the current destination to the screen. An empty list means
     * the target is already shown. When the current destination is not the expected parent, the
     * list first pops back to that tab's root (bottomNewsFragment, otherFragment or homeFragment)
     * and then navigates forward.
     */
    override fun screenToNavQueue(screen: Screen): List<NavQueueAction> {
        // Every branch depends on the current destination, so an empty back stack fails early.
        val currentDestination = currentDestination() ?: throw Throwable("Missing main fragment current destination")
        return when (screen) {
            // Already on the news list: nothing to do. Anywhere else: one pop back to
            // bottomNewsFragment.
            Screen.FiScreen.NewsScreen.News -> {
                when (currentDestination) {
                    R.id.bottomNewsFragment -> listOf()
                    else -> listOf(NavQueueAction.pop(R.id.bottomNewsFragment, false))
                }
            }
            is Screen.FiScreen.NewsScreen.NewsDetail -> {
                when (currentDestination) {
                    // From the news list a single navigate is enough. communicationId is passed to
                    // the generated directions as the detail argument.
                    R.id.bottomNewsFragment -> listOf(NavQueueAction.navigate(BottomNewsFragmentDirections.actionNewsToNewsDetail(screen.communicationId), null))
                    else -> listOf(NavQueueAction.pop(R.id.bottomNewsFragment, false), NavQueueAction.navigate(BottomNewsFragmentDirections.actionNewsToNewsDetail(screen.communicationId), null))
                }
            }
            Screen.FiScreen.GalleryScreen.Gallery -> {
                when (currentDestination) {
                    // This is the same pattern as news, rooted at otherFragment: navigate directly
                    // when already there, otherwise pop to otherFragment first.
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToGallery(), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToGallery(), null))
                }
            }
            Screen.FiScreen.SalesPointsScreen.SalesPoints -> {
                when (currentDestination) {
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToSalesPoints(), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToSalesPoints(), null))
                }
            }
            is Screen.FiScreen.SalesPointsScreen.SalesPointDetail -> {
                // The action count depends on how far the current destination is from the detail.
                // From otherFragment there are two navigates (sales points list, then detail).
                // From otherSalesPointsFragment there is one navigate. From anywhere else there is
                // a pop plus both navigates, so three actions.
                when (currentDestination) {
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToSalesPoints(), null), NavQueueAction.navigate(OtherSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(screen.salesPointId), null))
                    R.id.otherSalesPointsFragment -> listOf(NavQueueAction.navigate(OtherSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(screen.salesPointId), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToSalesPoints(), null), NavQueueAction.navigate(OtherSalesPointsFragmentDirections.actionSalesPointsToSalesPointDetail(screen.salesPointId), null))
                }
            }
            // This mirrors the news list case: empty when already on otherFragment, otherwise a
            // single pop back to it.
            Screen.FiScreen.OtherScreen.Other -> {
                when (currentDestination) {
                    R.id.otherFragment -> listOf()
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false))
                }
            }
            Screen.FiScreen.OtherScreen.MyId -> {
                when (currentDestination) {
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToMyId(), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToMyId(), null))
                }
            }
            Screen.FiScreen.OtherScreen.Credit -> {
                when (currentDestination) {
                    // Credit opens prepaidAccountsFragment through the "other" screen's credit
                    // action.
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToCredit(), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToCredit(), null))
                }
            }
            is Screen.FiScreen.OtherScreen.CreditTransactions -> {
                // The transactions screen follows the same one-to-three step chain as sales point
                // detail. The middle hop is prepaidAccountsFragment, and prepaidAccountId is the
                // only argument forwarded.
                when (currentDestination) {
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToCredit(), null), NavQueueAction.navigate(PrepaidAccountsFragmentDirections.actionPrepaidAccountsToTransactions(screen.prepaidAccountId), null))
                    R.id.prepaidAccountsFragment -> listOf(NavQueueAction.navigate(PrepaidAccountsFragmentDirections.actionPrepaidAccountsToTransactions(screen.prepaidAccountId), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToCredit(), null), NavQueueAction.navigate(PrepaidAccountsFragmentDirections.actionPrepaidAccountsToTransactions(screen.prepaidAccountId), null))
                }
            }
            is Screen.FiScreen.OtherScreen.Content -> {
                when (currentDestination) {
                    // contentId is carried into the content screen's directions.
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToContent(screen.contentId), null))
                    else -> listOf(NavQueueAction.pop(R.id.otherFragment, false), NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToContent(screen.contentId), null))
                }
            }
            is Screen.FiScreen.OtherScreen.ContentItem -> {
                // A content item has a route only from contentFragment. From every other
                // destination there is no chain back to it, so the method throws.
                when (currentDestination) {
                    R.id.contentFragment -> listOf(NavQueueAction.navigate(ContentFragmentDirections.actionContentToContentItem(screen.contentItemId), null))
                    else -> throw Throwable("Screen not reachable from current destination")
                }
            }
            Screen.FiScreen.OtherScreen.PointsPrograms -> {
                when (currentDestination) {
                    // This is the same two-way pattern as Gallery and MyId, rooted at
                    // otherFragment.
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToPointsPrograms(), null))
                    else -> listOf(
                            NavQueueAction.pop(R.id.otherFragment, false),
                            NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToPointsPrograms(), null)
                    )
                }
            }
            is Screen.FiScreen.OtherScreen.PointProgramDetail -> {
                when (currentDestination) {
                    // From otherFragment two navigates pass through the programs list to the
                    // detail. From pointProgramsFragment one navigate is enough. Anywhere else
                    // adds a leading pop to otherFragment, giving three.
                    R.id.otherFragment -> listOf(
                            NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToPointsPrograms(), null),
                            NavQueueAction.navigate(PointProgramsFragmentDirections.actionPointProgramsFragmentToPointsProgramDetailFragment(screen.pointsProgramId), null)
                    )
                    R.id.pointProgramsFragment -> listOf(
                            NavQueueAction.navigate(PointProgramsFragmentDirections.actionPointProgramsFragmentToPointsProgramDetailFragment(screen.pointsProgramId), null)
                    )
                    else -> listOf(
                            NavQueueAction.pop(R.id.otherFragment, false),
                            NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToPointsPrograms(), null),
                            NavQueueAction.navigate(PointProgramsFragmentDirections.actionPointProgramsFragmentToPointsProgramDetailFragment(screen.pointsProgramId), null)
                    )
                }
            }
            is Screen.McScreen.CartScreen -> {
                // Cart, orders, products, product details and card upsert build their queues in
                // McCoreDestination, which is given the same current destination.
                McCoreDestination.screenToNavQueue(screen, currentDestination)
            }
            Screen.FiScreen.HomeScreen.Home -> {
                // Home has a queue here even though the tab and destination mappings throw for
                // HomeScreen in this configuration.
                when (currentDestination) {
                    R.id.homeFragment -> listOf()
                    else -> listOf(NavQueueAction.pop(R.id.homeFragment, false))
                }
            }
            is Screen.McScreen.OrdersScreen -> {
                McCoreDestination.screenToNavQueue(screen, currentDestination)
            }
            is Screen.McScreen.ProductsScreen -> {
                McCoreDestination.screenToNavQueue(screen, currentDestination)
            }
            is Screen.McScreen.ProductDetailsScreen -> {
                McCoreDestination.screenToNavQueue(screen, currentDestination)
            }
            Screen.McScreen.ProfileScreen.Profile -> {
                when (currentDestination) {
                    // Profile is reached only from otherFragment. From any other destination it
                    // throws and does not pop back first.
                    R.id.otherFragment -> listOf(NavQueueAction.navigate(FiOtherFragmentDirections.actionOtherToProfile(), null))
                    else -> throw Throwable("Screen not reachable from current destination")
                }
            }
            is Screen.McScreen.ProfileScreen.UpsertTsPayCard -> {
                McCoreDestination.screenToNavQueue(screen, currentDestination)
            }
            //Not reachable screens
            is Screen.MpScreen -> throw Throwable("Screen not reachable from fi-app")
            is Screen.McScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.FiScreen.AuthScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.McScreen.CreateOrderScreen -> throw Throwable("Screen not reachable inside bottom navigation view")
            is Screen.FiScreen.HomeScreen.SalesPointContact -> {
                // The contact dialog opens from homeFragment. isEmail is passed unchanged into the
                // dialog's directions, and from elsewhere the queue pops back to homeFragment
                // first.
                when (currentDestination) {
                    R.id.homeFragment -> listOf(NavQueueAction.navigate(HomeFragmentDirections.actionHomeToContactDialog(screen.isEmail), null))
                    else -> listOf(NavQueueAction.pop(R.id.homeFragment, false), NavQueueAction.navigate(HomeFragmentDirections.actionHomeToContactDialog(screen.isEmail), null))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
