/*
 * Drives the create-order screen: a ViewStateSubject loads order settings from the repository,
 * turns them into a CreateOrderViewState and publishes it as a stream. Each action calls the
 * repository first and, chained with successConcatMap, folds the result into the state through
 * updateViewState. createOrder clears the previous outcome, sends the order built from the current
 * state, then passes the repository answer to handleSuccess or handleErrors, which each set the
 * outcome fields of the state.
 */
package com.torvifen.mc.ui.createOrder

import arrow.core.Either
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.CreateOrderErrorCode
import com.torvifen.mc.model.mc.CreateOrderErrors
import com.torvifen.mc.model.mc.CreateOrderResult
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McCreateOrderRepository
import com.torvifen.mc.ui.base.BaseViewModel
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState
import com.torvifen.mc.ui.createOrder.viewState.ErrorResult
import com.torvifen.mc.ui.createOrder.viewState.SuccessResult
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.CreateOrderNoteUpdater
import unnamed.ErrorFlagsUpdater
import unnamed.RefreshCreateOrderFunction
import unnamed.SetLotteryCode
import unnamed.SettingsToViewState
import unnamed.SuccessErrorStateUpdater

class CreateOrderViewModel @Inject
constructor(private val repo: McCreateOrderRepository) : BaseViewModel() {

    // The first lambda loads settings and maps only success results through SettingsToViewState.
    // The second merges a loaded state with the held one via CreateOrderViewState.combine.
    internal val viewStateSubject = ViewStateSubject(
        {
            repo
                .createOrderSettings
                .successMap(SettingsToViewState)
        },
        // The subject hands over the current state first, then the loaded one
        { viewState, source ->
            CreateOrderViewState
                .combine(source, viewState)
        }
    )


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: - ViewState

    public override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }

    fun getViewState(): Observable<McViewStateResult<CreateOrderViewState>> {
        return viewStateSubject.viewStateObservable
    }

    fun refresh() {
        // The stream is subscribed here and handed to thenDispose, so callers get no result from
        // refresh.
        viewStateSubject.refresh().subscribe().thenDispose()
    }

    fun updateViewState(
        block: (CreateOrderViewState) -> CreateOrderViewState
    ): Observable<McResult<Unit>> {
        return viewStateSubject.update(block)
    }

    @get:JvmName("currentViewState") // getViewState() is the stream above
    val viewState: CreateOrderViewState get() {
        // Synchronous snapshot of the held state. requiredField gets the field name for the case
        // where no state is held yet, so read it only after a load or update.
        return viewStateSubject.viewState.requiredField("CreateOrderViewState")
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: - Actions

    fun updateName(name: String?): Observable<McResult<Unit>> {
        // CreateOrderNoteUpdater gets the repository's result, not the raw name, and the state
        // changes only after the repository call succeeds.
        return repo
            .updateCustomerName(name)
            .successConcatMap {
                updateViewState(CreateOrderNoteUpdater(it))
            }
    }

    fun updateLotteryCode(lotteryCode: String?): Observable<McResult<Unit>> {
        return repo
            .updateCustomerLotteryCode(lotteryCode)
            .successConcatMap {
                updateViewState(SetLotteryCode(it))
            }
    }

    fun createOrder(): Observable<McResult<Unit>> {
        return updateViewState { state -> // Reset previous outcome and the request, so the order is asked for once
            state.copy(
                creatingOrder = false,
                errorResult = null,
                successResult = null
            )
        }.successConcatMap {
            // viewState is read only after the reset update succeeded, so the request is built
            // from a state with creatingOrder, errorResult and successResult cleared. A Right
            // carrying CreateOrderErrors goes to handleErrors and a Left carrying
            // CreateOrderResult goes to handleSuccess.
            repo.createOrder(viewState.toCreateOrder())
        }.successConcatMap { either ->
            when (either) {
                is Either.Right -> handleErrors(either.b)
                is Either.Left -> handleSuccess(either.a)
            }
        }
    }


    private fun handleSuccess(result: CreateOrderResult): Observable<McResult<Unit>> {
        val paymentType = result.paymentType
        val tsPayTransactionId = result.tsPayTransactionId
        val tsPayUrl = result.tsPayUrl
        val stripeClientSecret = result.stripeClientSecret
        val stripePublishableKey = result.stripePublishableKey

        var successResult: SuccessResult? = null
        var errorResult: ErrorResult? = null

        // Each branch sets exactly one of the two results. For example, STRIPE with a secret but
        // no publishable key matches no Stripe branch and ends as Completed, like any other
        // payment type.
        if (paymentType == PaymentType.TSPAY &&
            tsPayTransactionId != null &&
            tsPayUrl != null
        ) {
            successResult = SuccessResult.ToTsPay(
                result.salesPointId,
                result.orderId,
                tsPayTransactionId,
                tsPayUrl
            )
        } else if (paymentType == PaymentType.TSPAY &&
            (tsPayTransactionId == null || tsPayUrl == null)
        ) {
            errorResult = ErrorResult.TS_PAY_NULL_TRANSACTION
        } else if (paymentType == PaymentType.STRIPE &&
            stripeClientSecret != null &&
            stripePublishableKey != null
        ) {
            successResult = SuccessResult.ToStripe(
                result.salesPointId,
                result.orderId,
                result.amount,
                stripePublishableKey,
                stripeClientSecret
            )
        } else if (paymentType == PaymentType.STRIPE && stripeClientSecret == null) {
            errorResult = ErrorResult.STRIPE_NULL_CLIENT
        } else {
            successResult = SuccessResult.Completed
        }

        // Both values, one of them null, are applied in a single update.
        return updateViewState(SuccessErrorStateUpdater(successResult, errorResult))
    }

    private fun handleErrors(errors: CreateOrderErrors): Observable<McResult<Unit>> {
        return errors.errors.let { errs ->
            // Errors that send the user back to the cart
            val toCartCodes = listOf(
                CreateOrderErrorCode.STOCK_NOT_AVAILABLE,
                CreateOrderErrorCode.PRICE_CHANGED,
                CreateOrderErrorCode.OPTION_VALUE_BINDING_CHANGED,
                CreateOrderErrorCode.PRODUCT_CHANGED,
                CreateOrderErrorCode.PRODUCT_NOT_AVAILABLE,
                CreateOrderErrorCode.MINIMUM_AMOUNT_REQUIRED
            )
            // The first matching check wins. Errors [PRICE_CHANGED, MAXIMUM_CAPACITY_REACHED] give
            // TO_CART. An empty list or only unlisted codes give CHECK_ORDER. EMPTY_ORDER anywhere
            // in the list outranks every other code.
            val errorResult = when {
                errs.any { it.code == CreateOrderErrorCode.EMPTY_ORDER } -> ErrorResult.EMPTY_ORDER
                errs.any { error -> toCartCodes.any { it == error.code } } -> ErrorResult.TO_CART
                errs.any { it.code == CreateOrderErrorCode.MAXIMUM_CAPACITY_REACHED } -> ErrorResult.MAX_CAPACITY_REACHED
                else -> ErrorResult.CHECK_ORDER
            }
            // The full error list and the chosen category go in one update. Each result it emits
            // is then concat-mapped through RefreshCreateOrderFunction with this view model.
            updateViewState(ErrorFlagsUpdater(errs, errorResult))
        }.concatMap(RefreshCreateOrderFunction(this))
    }
}
