/*
 * Names every navigation destination as one sealed tree, split into three families (Mc, Fi and
 * Mp), each grouped by section. Destinations without arguments are singleton objects, while those
 * needing an id or flags are classes holding them as read-only properties. Because each level is
 * sealed, a when over any family or section can be exhaustive without an else branch.
 */
package com.torvifen.mc.navigator

import java.math.BigDecimal

@Suppress("SpellCheckingInspection")
sealed class Screen {

    sealed class McScreen : Screen() {
        sealed class AuthScreen : McScreen() {
            object Splash : AuthScreen()
            object Welcome : AuthScreen()
            object Login : AuthScreen()
            object SignUp : AuthScreen()
            object Recovery : AuthScreen()
        }

        sealed class ProductsScreen : McScreen() {
            object Categories : ProductsScreen()
            object Search : ProductsScreen()
            /**
             * Both arguments are nullable and nothing here requires either one to be set. This is
             * a plain class, not a data class, so two instances with the same arguments are not
             * equal.
             */
            class Products(val categoryId: String?, val query: String?) : ProductsScreen()
        }

        /**
         * Only ProductDetail works out the flag itself. The other detail screens take it as a
         * constructor argument, so a caller has to pass it on to keep it the same across the flow.
         * For example, ProductDetail("a", 7L) has isFromProducts false.
         */
        sealed class ProductDetailsScreen(val isFromProducts: Boolean) : McScreen() {
            // Without a cart item the detail counts as opened from the products list
            class ProductDetail(val itemId: String, val cartItemId: Long?) : ProductDetailsScreen(cartItemId == null)
            class ProductDetailFeatures(isFromProducts: Boolean, val addingToCart: Boolean) : ProductDetailsScreen(isFromProducts)
            class ProductDetailOptions(isFromProducts: Boolean) : ProductDetailsScreen(isFromProducts)
            class ProductDetailQuantityPicker(isFromProducts: Boolean, val addingToCart: Boolean) : ProductDetailsScreen(isFromProducts)
            class ProductDetailGallery(isFromProducts: Boolean) : ProductDetailsScreen(isFromProducts)
        }

        sealed class CartScreen : McScreen() {
            object Cart : CartScreen()
        }

        sealed class CreateOrderScreen : McScreen() {
            object CreateOrder : CreateOrderScreen()
            object DeliveryType : CreateOrderScreen()
            /**
             * The flag is carried to the day screen. Nothing in this file reads it.
             */
            class DeliveryDay(val selectingDeliveryTime: Boolean) : CreateOrderScreen()
            object DeliveryTime : CreateOrderScreen()
            object PaymentType : CreateOrderScreen()
            object OtherDestination : CreateOrderScreen()
            /**
             * Has the same four fields as OrdersScreen.OrderDetailTsPay. They are kept as separate
             * types so each one matches under its own section.
             */
            class TsPay(
                val salesPointId: Long,
                val orderId: String,
                val tsPayUrl: String,
                val tsPayTransaction: String,
            ) : CreateOrderScreen()
            /**
             * Has the same fields as OrdersScreen.OrderDetailStripe, with total as a BigDecimal.
             */
            class Stripe(
                val salesPointId: Long,
                val orderId: String,
                val stripePublishableKey: String,
                val total: BigDecimal,
                val secret: String,
            ) : CreateOrderScreen()
        }

        sealed class OrdersScreen : McScreen() {
            object Orders : OrdersScreen()
            /**
             * Unlike the payment screens, orderId may be null here.
             */
            class OrderDetail(val orderId: String?) : OrdersScreen()
            class OrderDetailTsPay(
                val salesPointId: Long,
                val orderId: String,
                val tsPayUrl: String,
                val tsPayTransaction: String,
            ) : OrdersScreen()
            class OrderDetailStripe(
                val salesPointId: Long,
                val orderId: String,
                val stripePublishableKey: String,
                val total: BigDecimal,
                val secret: String,
            ) : OrdersScreen()
        }

        sealed class ProfileScreen : McScreen() {
            object Profile : ProfileScreen()
            class UpsertTsPayCard(val tsPayUrl: String) : ProfileScreen()
        }
    }

    /**
     * AuthScreen here is a different type from McScreen.AuthScreen. SalesPoints and
     * SalesPointDetail also appear under both AuthScreen and SalesPointsScreen as unrelated types,
     * so a match has to qualify the name with its section.
     */
    sealed class FiScreen : Screen() {
        sealed class AuthScreen : FiScreen() {
            object SalesPoints : AuthScreen()
            class SalesPointDetail(val salesPointId: Long) : AuthScreen()
        }

        sealed class HomeScreen : FiScreen() {
            object Home : HomeScreen()
            class SalesPointContact(val isEmail: Boolean) : HomeScreen()
        }

        sealed class GalleryScreen : FiScreen() {
            object Gallery : GalleryScreen()
        }

        sealed class SalesPointsScreen : FiScreen() {
            object SalesPoints : SalesPointsScreen()
            class SalesPointDetail(val salesPointId: Long) : SalesPointsScreen()
        }

        sealed class NewsScreen : FiScreen() {
            object News : NewsScreen()
            class NewsDetail(val communicationId: Long) : NewsScreen()
        }

        sealed class OtherScreen : FiScreen() {
            object Other : OtherScreen()
            object MyId : OtherScreen()
            object Credit : OtherScreen()
            class CreditTransactions(val prepaidAccountId: Long) : OtherScreen()
            class Content(val contentId: Long) : OtherScreen()
            class ContentItem(val contentItemId: Long) : OtherScreen()
            object PointsPrograms : OtherScreen()
            class PointProgramDetail(val pointsProgramId: Long) : OtherScreen()
        }
    }

    /**
     * Sections are split into a primary group and a secondary group. The nested sections name
     * their parent as MpScreen.PrimaryScreen or MpScreen.SecondaryScreen.
     */
    sealed class MpScreen : Screen() {
        sealed class PrimaryScreen : MpScreen() {
            sealed class QrScreen : MpScreen.PrimaryScreen() {
                object Qr : QrScreen()
            }

            sealed class SalesPointsScreen : MpScreen.PrimaryScreen() {
                object SalesPoints : SalesPointsScreen()
                class SalesPointDetail(val salesPointId: Long) : SalesPointsScreen()
            }

            sealed class OtherScreen : MpScreen.PrimaryScreen() {
                object Other : OtherScreen()
            }
        }

        sealed class SecondaryScreen : MpScreen() {
            sealed class InfoScreen : MpScreen.SecondaryScreen() {
                /**
                 * Is an object with no salesPointId, unlike
                 * PrimaryScreen.SalesPointsScreen.SalesPointDetail.
                 */
                object SalesPointDetail : InfoScreen()
            }
        }
    }
}
