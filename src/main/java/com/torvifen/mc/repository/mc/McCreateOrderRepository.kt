/*
 * Places orders and gathers the data the order screen needs, as Rx chains over McResult joined
 * with the success* helpers. createOrder sends the order. A Left answer clears the cart, then may
 * add TsPay or Stripe data. A Right answer marks the affected cart items and refreshes stocks
 * before the errors are passed on. createOrderSettings refreshes configuration, loads time slots
 * for the chosen sales point and combines them with cart, customer and other local data. The two
 * customer updates check their input, read the profile and send back a copy with one field
 * changed.
 */
package com.torvifen.mc.repository.mc

import arrow.core.Either
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.core.R
import com.torvifen.mc.model.local.SalesPointCompleteDb
import com.torvifen.mc.model.mc.CreateOrder
import com.torvifen.mc.model.mc.CreateOrderErrorCode
import com.torvifen.mc.model.mc.CreateOrderErrors
import com.torvifen.mc.model.mc.CreateOrderResult
import com.torvifen.mc.model.mc.CreateOrderSettings
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.singleton.getString
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.CreateOrderSettingsBuilder

@Reusable
class McCreateOrderRepository @Inject constructor(
    private val local: LocalSource,
    private val common: McCommonRepository,
    private val network: NetworkSource,
    private val preferences: PreferencesSource
) {

    /**
     * In this Either, Left carries the placed order and Right carries the server's order errors;
     * the same side is kept in the result.
     */
    fun createOrder(
        order: CreateOrder
    ): Observable<McResult<Either<CreateOrderResult, CreateOrderErrors>>> =
        network.order.createOrder(order)
            .successConcatMap {
                when (it) {
                    is Either.Left -> {
                        val result = it.a
                        // The cart is cleared before the payment data is fetched, so it is already
                        // empty when a payment lookup runs. TsPay data is added before the Stripe
                        // key; each step returns the result unchanged unless its payment type
                        // matches.
                        local.cart.clearCart()
                            .successConcatMap { appendTsPayTransactionIfRequired(order, result) }
                            .successConcatMap { appendStripePublishableKeyIfRequired(it) }
                            .successMap { Either.Left(it) }
                    }
                    is Either.Right -> {
                        val errors = it.b
                        // The cart is brought in line with the errors first; the errors themselves
                        // are emitted only after that chain emits.
                        reactToOrderErrors(order, errors)
                            .successMap { Either.Right(errors) }
                    }
                }
            }

    /**
     * Each read builds a new chain that refreshes configuration first. Every sales point emitted
     * then loads its time slots once, and those slots stay fixed inside the combine.
     */
    val createOrderSettings: Observable<McResult<CreateOrderSettings>>
        get() = common.updateConfiguration()
            .successConcatMap {
                local.configuration.buyFromSalesPointObservable
                    .successConcatMap { salesPoint ->
                        getTimeSlots(salesPoint)
                            .successConcatMap { timeSlots ->
                                successCombineLatest(
                                    local.configuration.buyFromSalesPointNameAndCityObservable,
                                    local.cart.cartObservable,
                                    common.customer,
                                    local.variation.variationObservable,
                                    preferences.idFidelityIdentifierOrMcError,
                                    justResult(timeSlots),
                                    CreateOrderSettingsBuilder(salesPoint)
                                )
                            }
                    }
            }

    /**
     * Blank or null input becomes null, which is sent and so clears the code. For example "AB12"
     * passes, while "AB-12" throws because '-' is neither a letter nor a digit.
     */
    fun updateCustomerLotteryCode(lotteryCode: String?): Observable<McResult<String?>> =
        fromCallableResult {
            (if (lotteryCode.isNullOrBlank()) null else lotteryCode)?.apply {
                // A lottery code has at most 8 letters or digits
                if (!(length <= 8 && all(Char::isLetterOrDigit))) {
                    throw Throwable(getString(R.string.profile_lottery_code_invalid))
                }
            }
        }
            .successConcatMap { lotteryCode ->
                network.profile.customer
                    .successConcatMap { customer ->
                        network.profile.updateCustomer(customer.copy(customer = customer.customer?.copy(lotteryCode = lotteryCode)))
                    }
                    .successMap { lotteryCode }
            }

    /**
     * Null or blank names throw before any network call. Other names are sent untrimmed, so " Bob
     * " is stored with its spaces. The emitted value is the name, not the server reply.
     */
    fun updateCustomerName(name: String?): Observable<McResult<String>> =
        fromCallableResult {
            (if (name.isNullOrBlank()) null else name)
                ?: throw Throwable(getString(R.string.order_invalid_name))
        }
            .successConcatMap {
                network.profile.customer
                    .successConcatMap { customer ->
                        network.profile.updateCustomer(customer.copy(customer = customer.customer?.copy(name = it)))
                    }
                    .successMap { _ -> it }
            }

    /**
     * Only STRIPE results are touched. A null anywhere in value, stripeProfile or publishableKey
     * leaves stripePublishableKey null.
     */
    private fun appendStripePublishableKeyIfRequired(
        result: CreateOrderResult
    ): Observable<McResult<CreateOrderResult>> =
        if (result.paymentType != PaymentType.STRIPE) justResult(result)
        else local.configuration.buyFromSalesPointStripePaymentType
            .successMap { stripe -> result.copy(stripePublishableKey = stripe.value?.stripeProfile?.publishableKey) }

    /**
     * For TSPAY results, the verified email, order id and amount request a transaction. Its url
     * and trxId are copied in, and both become null when the transaction value is null.
     */
    private fun appendTsPayTransactionIfRequired(
        order: CreateOrder,
        result: CreateOrderResult
    ): Observable<McResult<CreateOrderResult>> =
        if (result.paymentType != PaymentType.TSPAY) justResult(result)
        else common.getTsPayTransaction(order.customerVerifiedEmail, result.orderId, result.amount)
            .successMap { transaction -> result.copy(tsPayUrl = transaction.value?.url, tsPayTransactionId = transaction.value?.trxId) }

    // Time slots are only loaded when the sales point requires an order time
    private fun getTimeSlots(db: SalesPointCompleteDb) =
        if (db.salesPoint?.orderSettings?.orderTimeRequired == true) {
            // minimumOrderProcessingTime is passed on even when it is null.
            network.order.getOrderTimeSlots(
                db.salesPoint?.salesPointId.requiredField("salesPointId"),
                db.salesPoint?.orderSettings?.minimumOrderProcessingTime
            )
        } else {
            // Returning an empty list still gives the settings combine a time-slot value.
            justResult(emptyList<DeliveryDay>())
        }

    // Errors without row numbers refer to a whole sku, the others to single cart rows
    private fun reactToOrderErrors(
        order: CreateOrder,
        errors: CreateOrderErrors
    ): Observable<McResult<Unit>> {
        // Error has PRODUCT_NOT_AVAILABLE and no row numbers: its idSku is kept; null skus are
        // dropped and duplicates removed.
        val productNotAvailableOnSkuLevel = errors.errors
            .filter { it.code == CreateOrderErrorCode.PRODUCT_NOT_AVAILABLE && it.rowNumbers.isNullOrEmpty() }
            .mapNotNull { it.idSku }
            .distinct()

        // Each row number maps to the cartItemId of the first order item with that rowNumber. For
        // example, error rows [2, 3] where only row 2 exists as item "a" give ["a"].
        val productNotAvailableOnRowLevel = errors.errors.asSequence()
            .filter { it.code == CreateOrderErrorCode.PRODUCT_NOT_AVAILABLE && !it.rowNumbers.isNullOrEmpty() }
            .mapNotNull { it.rowNumbers }
            .flatten()
            .mapNotNull { row -> order.items.firstOrNull { it.rowNumber == row }?.cartItemId }
            .distinct()
            .toList()

        // These three codes are handled alike, as a changed variation.
        val changedVariations = listOf(
            CreateOrderErrorCode.PRODUCT_CHANGED,
            CreateOrderErrorCode.OPTION_VALUE_BINDING_CHANGED,
            CreateOrderErrorCode.PRICE_CHANGED
        )
        val productsVariationsChangedOnSkuLevel = errors.errors
            .filter { it.code in changedVariations && it.rowNumbers.isNullOrEmpty() }
            .mapNotNull { it.idSku }
            .distinct()
        val productsVariationsChangedOnRowLevel = errors.errors.asSequence()
            .filter { it.code in changedVariations && !it.rowNumbers.isNullOrEmpty() }
            .mapNotNull { it.rowNumbers }
            .flatten()
            .mapNotNull { row -> order.items.firstOrNull { it.rowNumber == row }?.cartItemId }
            .distinct()
            .toList()
        // The marked items are updated first, then the stocks of the cart are refreshed.
        return local.cart.updateCartItemsWithCreateOrderErrors(
            productsVariationsChangedOnSkuLevel,
            productsVariationsChangedOnRowLevel,
            productNotAvailableOnSkuLevel,
            productNotAvailableOnRowLevel
        )
            .successConcatMap { common.updateCartStocks() }
            .map {
                // Plain map, not successMap: whatever updateCartStocks emits becomes a success
                // Unit, so createOrder goes on to emit the errors.
                Unit.toMcSuccess()
            }
    }
}
