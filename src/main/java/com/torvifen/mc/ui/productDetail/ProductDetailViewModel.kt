/*
 * Holds the product detail screen state for one item and an optional cart item, built lazily on
 * the first getViewState(itemId, cartItemId) call. The state source combines the repository's item
 * detail stream with sales point details into a ProductDetailViewState, and a ViewStateSubject
 * merges each new emission with the current state; local edits go through updateViewState.
 * addToCart checks the current state, then either reports why it cannot add or upserts the cart
 * item. Before that first call, viewState is null, the parameterless getViewState and addToCart
 * emit nothing, and updateViewState throws because the lateinit subject is unset.
 */
package com.torvifen.mc.ui.productDetail

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.CartAvailability
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McProductsRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ProductDetailViewModel @Inject internal constructor(
    private val repo: McProductsRepository
) : BaseViewModel() {

    private lateinit var viewStateSubject: ViewStateSubject<ProductDetailViewState>

    val viewState: ProductDetailViewState?
        get() = if (::viewStateSubject.isInitialized) viewStateSubject.viewState else null

    fun updateViewState(block: (ProductDetailViewState) -> ProductDetailViewState): Observable<McResult<Unit>> {
        return viewStateSubject.update(block)
    }

    fun getViewState(itemId: String, cartItemId: Long?): Observable<McViewStateResult<ProductDetailViewState>> {
        // Only the first call's itemId and cartItemId are used; later calls, even with other ids,
        // get the same observable.
        if (!::viewStateSubject.isInitialized) {
            viewStateSubject = ViewStateSubject(
                { getObservableViewState(itemId, cartItemId) },
                { state, newState -> combine(state, newState) }
            )
        }
        return viewStateSubject.viewStateObservable
    }

    fun getViewState(): Observable<McViewStateResult<ProductDetailViewState>> {
        return if (::viewStateSubject.isInitialized) viewStateSubject.viewStateObservable else Observable.empty()
    }

    /**
     * Left carries the Check reason adding was refused, or NO_SKU when no cart item can be built;
     * Right carries the repository's Nullable<CartAvailability> after the upsert.
     */
    fun addToCart(): Observable<McResult<Either<ProductDetailViewState.Check, Nullable<CartAvailability>>>> {
        // Read once, so the check and the cart item built from it come from the same state object.
        val vs = viewState
        if (vs != null) {
            return fromCallableResult { vs.canAddToCart() }
                .successConcatMap {
                    // Any result other than CAN_ADD ends the chain here without touching the
                    // repository.
                    if (it != ProductDetailViewState.Check.CAN_ADD) {
                        justResult(Left(it))
                    } else {
                        val item = vs.toUpsertCartItem()
                        if (item != null) {
                            repo.upsertCartItem(item)
                                .successMap { Right(it) }
                        } else {
                            justResult(Left(ProductDetailViewState.Check.NO_SKU))
                        }
                    }
                }
        } else {
            return Observable.empty()
        }
    }

    private fun getObservableViewState(itemId: String, cartItemId: Long?) =
        successCombineLatest(repo.getItemDetailObservable(itemId, cartItemId), repo.getSalesPointDetails()) { itemDetail, salesPointDetails ->
            ProductDetailViewState.fromProductDetail(itemDetail, salesPointDetails)
        }

    /**
     * Arguments are handed to ProductDetailViewState.combine in swapped order, the newly emitted
     * state first and the current one second.
     */
    private fun combine(state: ProductDetailViewState, newState: ProductDetailViewState): ProductDetailViewState =
        ProductDetailViewState.combine(newState, state)

    override fun onCleared() {
        // Guarded because touching an unset lateinit property throws; the subject is cleared
        // before the base class cleans up.
        if (::viewStateSubject.isInitialized) viewStateSubject.onCleared()
        super.onCleared()
    }
}
