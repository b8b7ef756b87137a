/*
 * Translates navigation requests into steps for the Android Navigation component, keyed by
 * destination resource IDs from R.id. Fixed pairs of current and next destination map to raw
 * action IDs. Create-order pairs combined with a matching Screen map to generated directions
 * carrying that screen's arguments. A Screen alone maps to its fragment ID. For a Screen and the
 * current destination, screenToNavQueue builds an ordered queue of pops and navigations, which
 * must run in list order: each generated direction is defined from the fragment left on top by the
 * preceding pop or by the current destination.
 */
package com.torvifen.mc.navigator

import com.torvifen.mc.core.R
import com.torvifen.mc.ui.cart.CartFragmentDirections
import com.torvifen.mc.ui.createOrder.CreateOrderFragmentDirections
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragmentDirections
import com.torvifen.mc.ui.orders.McOrdersFragmentDirections
import com.torvifen.mc.ui.productDetail.ProductDetailFragmentDirections
import com.torvifen.mc.ui.products.categories.CategoriesFragmentDirections
import com.torvifen.mc.ui.products.products.ProductsFragmentDirections
import com.torvifen.mc.ui.products.search.SearchProductsFragmentDirections
import com.torvifen.mc.ui.profile.McProfileFragmentDirections

object McCoreDestination {

    /**
     * Matches the exact pair of current and next destination IDs and returns a one-element list
     * holding the action ID to fire, or null when the pair is not listed. The Destination holds
     * the action ID, not the target fragment ID, so the caller navigates by action from the
     * current fragment; for example, welcomeFragment to loginFragment yields actionWelcomeToLogin.
     */
    fun getNavDestination(currentDestination: Int, nextDestination: Int): List<NavQueueAction.Destination>? {
        return when {
            currentDestination == R.id.splashFragment && nextDestination == R.id.welcomeFragment ->
                listOf(NavQueueAction.Destination(R.id.actionSplashToWelcome))
            currentDestination == R.id.welcomeFragment && nextDestination == R.id.signUpFragment ->
                listOf(NavQueueAction.Destination(R.id.actionWelcomeToSignUp))
            currentDestination == R.id.welcomeFragment && nextDestination == R.id.loginFragment -> listOf(NavQueueAction.Destination(R.id.actionWelcomeToLogin))
            currentDestination == R.id.loginFragment && nextDestination == R.id.signUpFragment ->
                listOf(NavQueueAction.Destination(R.id.actionLoginToSignUp))
            currentDestination == R.id.loginFragment && nextDestination == R.id.recoveryFragment ->
                listOf(NavQueueAction.Destination(R.id.actionLoginToRecovery))
            // These three create-order targets are reached by raw action ID, so no arguments are
            // passed to them.
            currentDestination == R.id.createOrderFragment && nextDestination == R.id.createOrderDeliveryTypeDialog ->
                listOf(NavQueueAction.Destination(R.id.actionCreateOrderToDeliveryType))
            currentDestination == R.id.createOrderFragment && nextDestination == R.id.createOrderPaymentTypeDialog ->
                listOf(NavQueueAction.Destination(R.id.actionCreateOrderToPaymentType))
            currentDestination == R.id.createOrderFragment && nextDestination == R.id.createOrderOtherDestinationFragment ->
                listOf(NavQueueAction.Destination(R.id.actionCreateOrderToOtherDestination))
            else -> null
        }
    }

    /**
     * Works like getNavDestination, but for create-order targets that take arguments. Both IDs
     * must match and the screen must be the matching CreateOrderScreen subtype; otherwise the
     * result is null even when the IDs alone match. Each direction is built with the generated
     * CreateOrderFragmentDirections and gets null extras.
     */
    fun getNavDirection(currentDestination: Int, nextDestination: Int, screen: Screen): NavQueueAction.Direction? {
        return when {
            // Only selectingDeliveryTime is forwarded to the delivery-day dialog; for example, a
            // DeliveryDay screen with selectingDeliveryTime true yields
            // actionCreateOrderToDeliveryDay(selectingDeliveryTime = true).
            currentDestination == R.id.createOrderFragment &&
                    nextDestination == R.id.createOrderDeliveryDayDialog &&
                    screen is Screen.McScreen.CreateOrderScreen.DeliveryDay ->
                NavQueueAction.navigate(CreateOrderFragmentDirections.actionCreateOrderToDeliveryDay(selectingDeliveryTime = screen.selectingDeliveryTime), null)
            // The DeliveryTime type check only gates this branch; no field of the screen is passed
            // to the dialog.
            currentDestination == R.id.createOrderFragment &&
                    nextDestination == R.id.createOrderDeliveryTimeDialog &&
                    screen is Screen.McScreen.CreateOrderScreen.DeliveryTime ->
                NavQueueAction.navigate(CreateOrderFragmentDirections.actionCreateOrderToDeliveryTime(), null)
            // The four payment arguments are copied by name from the TsPay screen into the
            // parameters of the generated direction, so renaming an argument in the navigation
            // graph changes the names this call must use.
            currentDestination == R.id.createOrderFragment &&
                    nextDestination == R.id.createOrderTsPayFragment &&
                    screen is Screen.McScreen.CreateOrderScreen.TsPay ->
                NavQueueAction.navigate(
                    CreateOrderFragmentDirections.actionCreateOrderToTsPay(
                            salesPointId = screen.salesPointId,
                            orderId = screen.orderId,
                            tsPayTransaction = screen.tsPayTransaction,
                            tsPayUrl = screen.tsPayUrl
                    ), null
            )
            // Stripe payment needs the publishable key, total and secret in addition to the sales
            // point and order IDs.
            currentDestination == R.id.createOrderFragment &&
                    nextDestination == R.id.createOrderStripeFragment &&
                    screen is Screen.McScreen.CreateOrderScreen.Stripe ->
                NavQueueAction.navigate(
                    CreateOrderFragmentDirections.actionCreateOrderToStripe(
                            salesPointId = screen.salesPointId,
                            orderId = screen.orderId,
                            stripePublishableKey = screen.stripePublishableKey,
                            total = screen.total,
                            secret = screen.secret
                    ), null
            )
            else -> null
        }
    }

    /**
     * Maps a Screen to the fragment or dialog ID that shows it, or returns null for any screen not
     * listed. Only the screen's type is read, never its fields, so for example every OrderDetail
     * screen maps to orderDetailsFragment whatever its orderId.
     */
    fun screenToDestination(screen: Screen): Int? {
        return when {
            // Cart is tested by equality, as in screenToNavQueue, while every other branch tests
            // by type.
            screen == Screen.McScreen.CartScreen.Cart -> R.id.cartFragment
            screen is Screen.McScreen.OrdersScreen.Orders -> R.id.ordersFragment
            screen is Screen.McScreen.OrdersScreen.OrderDetail -> R.id.orderDetailsFragment
            screen is Screen.McScreen.OrdersScreen.OrderDetailTsPay -> R.id.orderDetailTsPayFragment
            screen is Screen.McScreen.OrdersScreen.OrderDetailStripe -> R.id.orderDetailStripeFragment
            screen is Screen.McScreen.ProductsScreen.Categories -> R.id.productsCategoriesFragment
            screen is Screen.McScreen.ProductsScreen.Search -> R.id.productsSearchProductsFragment
            screen is Screen.McScreen.ProductsScreen.Products -> R.id.productsFragment
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetail -> R.id.productDetailFragment
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailFeatures -> R.id.productDetailFeaturesDialog
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailOptions -> R.id.productDetailOptionsFragment
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailQuantityPicker -> R.id.productDetailQuantityPickerDialog
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailGallery -> R.id.productDetailGalleryFragment
            screen is Screen.McScreen.ProfileScreen.Profile -> R.id.profileFragment
            screen is Screen.McScreen.ProfileScreen.UpsertTsPayCard -> R.id.profileUpsertTsPayCardFragment
            else -> null
        }
    }

    /**
     * Builds the ordered queue of actions that takes the back stack from currentDestination to the
     * screen. An empty list means the screen is already showing. A single navigate is used when
     * the needed action starts at the current fragment; otherwise the queue first pops back to an
     * anchor fragment, keeping it, and then navigates from it. Pairs with no route, and screens
     * not handled here, throw a Throwable whose message names the screen; a catch of Exception
     * does not catch it.
     */
    fun screenToNavQueue(screen: Screen, currentDestination: Int): List<NavQueueAction> {
        return when {
            // Inclusive false keeps cartFragment on the stack and removes only what lies above it;
            // for example, a stack of cart then product detail pops back to cart.
            screen == Screen.McScreen.CartScreen.Cart ->
                if (currentDestination != R.id.cartFragment) {
                    listOf(NavQueueAction.pop(R.id.cartFragment, false))
                } else {
                    emptyList()
                }
            // Only the product list or the cart can open a product detail; the item ID always goes
            // along, and from the cart the cart item ID goes too.
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetail -> when (currentDestination) {
                R.id.productsFragment ->
                    listOf(NavQueueAction.navigate(ProductsFragmentDirections.actionProductsToProduct(itemId = screen.itemId), null))
                R.id.cartFragment ->
                    if (screen.cartItemId != null) {
                        listOf(NavQueueAction.navigate(CartFragmentDirections.actionCartToProduct(itemId = screen.itemId, cartItemId = screen.cartItemId), null))
                    } else {
                        throw Throwable("Cannot navigate to ProductDetail from current destination")
                    }
                else -> throw Throwable("Cannot navigate to ProductDetail from current destination")
            }
            // The addingToCart flag only picks which of two generated actions is used; neither
            // takes arguments.
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailFeatures -> when (currentDestination) {
                R.id.productDetailFragment ->
                    listOf(
                        NavQueueAction.navigate(
                            if (screen.addingToCart) {
                                ProductDetailFragmentDirections.actionProductDetailToFeaturesAddingToCart()
                            } else {
                                ProductDetailFragmentDirections.actionProductDetailToFeatures()
                            }, null
                    )
                )
                else -> throw Throwable("Cannot navigate to ProductDetailFeatures from current destination")
            }
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailOptions -> when (currentDestination) {
                R.id.productDetailFragment ->
                    listOf(NavQueueAction.navigate(ProductDetailFragmentDirections.actionProductDetailToOptions(), null))
                else -> throw Throwable("Cannot navigate to ProductDetailOptions from current destination")
            }
            // Uses the same selection as for features: addingToCart true picks
            // actionProductDetailToQtPickerAddingToCart, and false picks
            // actionProductDetailToQtPicker.
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailQuantityPicker -> when (currentDestination) {
                R.id.productDetailFragment ->
                    listOf(NavQueueAction.navigate(if (screen.addingToCart) {
                        ProductDetailFragmentDirections.actionProductDetailToQtPickerAddingToCart()
                    } else {
                        ProductDetailFragmentDirections.actionProductDetailToQtPicker()
                    }, null)
                )
                else -> throw Throwable("Cannot navigate to ProductDetailQuantityPicker from current destination")
            }
            // Like options, the gallery opens only from productDetailFragment and carries no
            // arguments.
            screen is Screen.McScreen.ProductDetailsScreen.ProductDetailGallery -> when (currentDestination) {
                R.id.productDetailFragment ->
                    listOf(NavQueueAction.navigate(ProductDetailFragmentDirections.actionProductDetailToProductGallery(), null))
                else -> throw Throwable("Cannot navigate to ProductDetailGallery from current destination")
            }
            // Orders and Categories act as anchors: showing them means popping back to the
            // existing fragment, never a new navigation, so a second copy is not pushed.
            screen is Screen.McScreen.OrdersScreen.Orders -> when (currentDestination) {
                R.id.ordersFragment -> emptyList()
                else -> listOf(NavQueueAction.pop(R.id.ordersFragment, false))
            }
            // When the orders list is not already current, the pop runs first, so that
            // ordersFragment is on top when actionOrdersToOrderDetail from
            // McOrdersFragmentDirections is resolved. For example, from cartFragment the queue is
            // a pop to ordersFragment, then opening the detail for screen.orderId.
            screen is Screen.McScreen.OrdersScreen.OrderDetail -> when (currentDestination) {
                R.id.ordersFragment ->
                    listOf(NavQueueAction.navigate(McOrdersFragmentDirections.actionOrdersToOrderDetail(orderId = screen.orderId), null))
                else ->
                    listOf(
                            NavQueueAction.pop(R.id.ordersFragment, false),
                            NavQueueAction.navigate(McOrdersFragmentDirections.actionOrdersToOrderDetail(orderId = screen.orderId), null)
                        )
            }
            // Payment screens open from either the orders list or an order's details, each through
            // that fragment's own generated action; any other origin throws instead of popping
            // first.
            screen is Screen.McScreen.OrdersScreen.OrderDetailTsPay -> when (currentDestination) {
                R.id.ordersFragment ->
                    listOf(
                        NavQueueAction.navigate(
                            McOrdersFragmentDirections.actionOrdersToTsPay(
                                salesPointId = screen.salesPointId,
                                orderId = screen.orderId,
                                tsPayTransaction = screen.tsPayTransaction,
                                tsPayUrl = screen.tsPayUrl
                        ), null
                    )
                )
                R.id.orderDetailsFragment ->
                    listOf(
                            NavQueueAction.navigate(
                                McOrderDetailsFragmentDirections.actionOrderDetailToTsPay(
                                    salesPointId = screen.salesPointId,
                                    orderId = screen.orderId,
                                    tsPayTransaction = screen.tsPayTransaction,
                                    tsPayUrl = screen.tsPayUrl
                        ), null
                    )
                )
                else -> throw Throwable("Cannot navigate to OrderDetailTsPay from current destination")
            }
            // The Stripe branches mirror the TsPay ones, passing the five Stripe arguments through
            // either origin's action.
            screen is Screen.McScreen.OrdersScreen.OrderDetailStripe -> when (currentDestination) {
                R.id.ordersFragment ->
                    listOf(
                            NavQueueAction.navigate(
                                    McOrdersFragmentDirections.actionOrdersToStripe(
                                            salesPointId = screen.salesPointId,
                                            orderId = screen.orderId,
                                            stripePublishableKey = screen.stripePublishableKey,
                                            total = screen.total,
                                            secret = screen.secret
                                    ), null
                            )
                    )
                R.id.orderDetailsFragment ->
                    listOf(
                            NavQueueAction.navigate(
                                    McOrderDetailsFragmentDirections.actionOrderDetailToStripe(
                                        salesPointId = screen.salesPointId,
                                        orderId = screen.orderId,
                                        stripePublishableKey = screen.stripePublishableKey,
                                        total = screen.total,
                                        secret = screen.secret
                                    ), null
                            )
                    )
                else -> throw Throwable("Cannot navigate to OrderDetailStripe from current destination")
            }
            screen is Screen.McScreen.ProductsScreen.Categories -> when (currentDestination) {
                R.id.productsCategoriesFragment -> emptyList()
                else -> listOf(NavQueueAction.pop(R.id.productsCategoriesFragment, false))
            }
            // Search has three direct routes: nothing when already on search, the categories
            // action from categories, and toSearchProductsFragment from the product list. From
            // anywhere else it pops to categories and then uses the categories action.
            screen is Screen.McScreen.ProductsScreen.Search -> when (currentDestination) {
                R.id.productsSearchProductsFragment ->
                    emptyList()
                R.id.productsCategoriesFragment ->
                    listOf(NavQueueAction.navigate(CategoriesFragmentDirections.actionCategoriesToSearch(), null))
                R.id.productsFragment ->
                    listOf(NavQueueAction.navigate(ProductsFragmentDirections.toSearchProductsFragment(), null))
                else ->
                    listOf(
                            NavQueueAction.pop(R.id.productsCategoriesFragment, false),
                            NavQueueAction.navigate(CategoriesFragmentDirections.actionCategoriesToSearch(), null)
                    )
            }
            // The fallback pops to categories and then opens the product list, passing both
            // screen.categoryId and screen.query.
            screen is Screen.McScreen.ProductsScreen.Products -> when (currentDestination) {
                // Showing the product list while already on it yields no action, so its category
                // or query is not reapplied.
                R.id.productsFragment -> emptyList()
                // From categories, only the category ID is passed and the query is null; from
                // search it is the other way round, with a null category ID and the screen's
                // query.
                R.id.productsCategoriesFragment ->
                    listOf(NavQueueAction.navigate(CategoriesFragmentDirections.actionCategoriesToProducts(screen.categoryId, null), null))
                R.id.productsSearchProductsFragment ->
                    listOf(NavQueueAction.navigate(
                                    SearchProductsFragmentDirections.actionSearchToProducts(
                                            null,
                                            screen.query
                                ), null
                        )
                    )
                else ->
                    listOf(
                            NavQueueAction.pop(R.id.productsCategoriesFragment, false),
                            NavQueueAction.navigate(CategoriesFragmentDirections.actionCategoriesToProducts(screen.categoryId, screen.query), null)
                    )
            }
            // The TsPay card screen opens only from the profile and passes just the TsPay URL;
            // every screen type that reaches the last else, Profile included, throws.
            screen is Screen.McScreen.ProfileScreen.UpsertTsPayCard -> when (currentDestination) {
                R.id.profileFragment ->
                    listOf(NavQueueAction.navigate(
                                    McProfileFragmentDirections.actionProfileToUpsertTsPay(
                                            tsPayUrl = screen.tsPayUrl
                                ), null
                        )
                    )
                else -> throw Throwable("Cannot navigate to UpsertTsPayCard from current destination")
            }
            else -> throw Throwable("Cannot determine navigation queue from core screens")
        }
    }

    fun getNavPop(currentDestination: Int, nextDestination: Int): NavQueueAction.Pop? {
        return null
    }
}
