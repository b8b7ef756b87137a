/*
 * Exposes cart operations backed by the local store, plus login and try-mode flags from
 * preferences. getCartObservable joins four local streams into one Cart, while the other methods
 * delegate straight to a single source.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.model.mc.Cart
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.preferences.PreferencesSource

import dagger.Reusable

import java.math.BigDecimal

import javax.inject.Inject

@Reusable
class McCartRepository @Inject constructor(
    private val local: LocalSource,
    private val preferences: PreferencesSource
) {

    /**
     * Passing false clears the try-mode flag that McAuthRepository.tryIt sets with the same call
     * and no argument.
     */
    fun clearTryIt() =
            preferences.setIsTryingResult(false)

    fun deleteCartItem(cartItemId: Long) =
            local.cart.deleteCartItem(cartItemId)

    fun getCartObservable() =
            successCombineLatest(
                    local.cart.cartObservable,
                    local.configuration.buyFromSalesPointNameAndCityObservable,
                    local.configuration.minimumAmountObservable,
                    local.variation.variationObservable
            ) { cartItems, buyFromSalesPointNameAndCity, minimumAmount, variation ->
                Cart(cartItems, buyFromSalesPointNameAndCity, minimumAmount.value, variation.value?.variation)
            }

    fun isLogged() =
            preferences.isLogged()

    fun updateCartItemQuantity(cartItemId: Long, qtDelta: BigDecimal) =
            local.cart.updateCartItemQuantity(cartItemId, qtDelta)

}
