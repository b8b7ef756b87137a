/*
 * Builds the cart screen state by joining the login flag with the cart from McCartRepository, and
 * keeps that state in a ViewStateSubject. The subject's reducer simply replaces the old state with
 * each new one. canCreateOrder reads the latest cached state when it is called. Cart mutations are
 * passed straight to the repository. onCleared releases the subject before the base class cleans
 * up.
 */
package com.torvifen.mc.ui.cart

import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McCartRepository
import com.torvifen.mc.ui.base.BaseViewModel

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

class CartViewModel @Inject constructor(
        private val repo: McCartRepository
) : BaseViewModel() {

    /**
     * Outcome of the order check. CAN_CREATE is the only value that allows checkout.
     */
    enum class CanCreateOrder {
        ITEMS_ERROR, MINIMUM_AMOUNT, NOT_LOGGED, CAN_CREATE
    }

    val viewStateResult: Observable<McViewStateResult<CartViewState>> get() = viewStateSubject.viewStateObservable

    val viewState: CartViewState? get() = viewStateSubject.viewState

    /**
     * The first lambda builds the source stream. The second one ignores the previous state and
     * keeps the new one.
     */
    private val viewStateSubject = ViewStateSubject(
            {
                successCombineLatest(
                        repo.isLogged(),
                        repo.getCartObservable()
                ) { isLogged, cart -> cart.toViewState(isLogged) }
            },
            { _, newViewState -> newViewState }
    )

    /**
     * Checks run in order: login first, then item errors, then the minimum amount. With no state
     * yet, null != true gives NOT_LOGGED. Null items give ITEMS_ERROR. Example: logged in, no item
     * errors, minimumAmountSatisfied false gives MINIMUM_AMOUNT.
     */
    fun canCreateOrder(): Observable<McResult<CanCreateOrder>> = fromCallableResult {
        when {
            viewState?.isLogged != true -> CanCreateOrder.NOT_LOGGED
            viewState?.items?.any { it.hasError } != false -> CanCreateOrder.ITEMS_ERROR
            viewState?.minimumAmountSatisfied == true -> CanCreateOrder.CAN_CREATE
            else -> CanCreateOrder.MINIMUM_AMOUNT
        }
    }

    fun updateCartItem(itemId: Long, qtDelta: BigDecimal) = repo.updateCartItemQuantity(itemId, qtDelta)

    fun deleteCartItem(itemId: Long) = repo.deleteCartItem(itemId)

    fun clearTryIt() = repo.clearTryIt()

    /**
     * The subject is released first, and only then the base cleanup runs.
     */
    override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }
}
