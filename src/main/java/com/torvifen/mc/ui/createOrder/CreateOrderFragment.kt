/*
 * Drives an order checkout form: it draws a shared view model's state into input fields and price
 * totals, and turns taps into Action values pushed through one PublishSubject. Each Action is
 * handled in onAction. Confirming validates the state and either opens the editor for the first
 * invalid field or creates the order; the other actions open field editors or react to error and
 * success results. Flags in the view state (creatingOrder, selectingDeliveryTime, errorResult,
 * successResult) work as one-shot triggers: the state observer turns each into an action, and the
 * error and success handlers clear their own flag. All streams and the back-press callback are set
 * up in onResume, so they are built again each time the screen resumes.
 */
package com.torvifen.mc.ui.createOrder

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torvifen.mc.common.android.view.AnimatedCheckView
import com.torvifen.mc.common.android.view.DisablingView
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.core.R
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.address.McAddressDialog
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState
import com.torvifen.mc.ui.createOrder.viewState.ErrorResult
import com.torvifen.mc.ui.createOrder.viewState.SuccessResult
import com.torvifen.mc.ui.createOrder.viewState.Validation
import com.torvifen.mc.ui.dialog.InputDialog

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * The view model is assigned in onViewCreated, which the fragment lifecycle runs before onResume,
 * so the subscriptions and handlers that read viewModel depend on that order.
 */
class CreateOrderFragment: BaseFragment(R.layout.fragment_create_order) {

    /**
     * Events fed into actionSubject. Each ShowInput subtype names the editor for one form field,
     * while HandleError and HandleSuccess carry a result read from the view state.
     */
    sealed class Action() {
        object CreateOrder: Action()
        sealed class ShowInput: Action() {
            object DeliveryType: ShowInput()
            object Address: ShowInput()
            object OtherDestination: ShowInput()
            /**
             * selectingTime is passed on to the DeliveryDay screen; every call in this file passes
             * false.
             */
            class Day(val selectingTime: Boolean): ShowInput()
            object Time: ShowInput()
            object PaymentType: ShowInput()
            object Phone: ShowInput()
            object Note: ShowInput()
            object LotteryCode: ShowInput()
            object Name: ShowInput()
        }
        class HandleError(val error: ErrorResult): Action()
        class HandleSuccess(val success: SuccessResult): Action()
    }

    /**
     * Being a PublishSubject, it does not buffer: actions pushed before the onResume subscription
     * exists are lost. Click listeners set in render and the view-state observer both push into
     * it.
     */
    private val actionSubject = PublishSubject.create<
            Action>()

    // Blocks the screen and swallows back presses while the order is being created
    private fun disableViews() {
        // The DisablingView lies over the form, so making it visible blocks input while creation
        // runs.
        requireView().findViewById<DisablingView>(R.id.disablingView).visibility = View.VISIBLE
        // The callback's handler is empty, so once it is enabled back presses reach it and do
        // nothing.
        backPressedCallback.isEnabled = true
    }

    /**
     * Undoes disableViews; the create branch calls it after each item the creation stream emits.
     */
    private fun enableViews() {
        requireView().findViewById<DisablingView>(R.id.disablingView).visibility = View.GONE
        backPressedCallback.isEnabled = false
    }

    /**
     * Reached from the MAX_CAPACITY_REACHED error, and from the time field when the amount is not
     * valid.
     */
    private fun showMaxCapacityReachedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.order_max_capacity_title)
            .setMessage(R.string.order_max_capacity_message)
            .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
            .show()
    }

    private fun showShippingFeeInfo() {
        // Reads the threshold from the current state. Null, zero or a negative value shows
        // nothing, the same rule render uses to show the info icon, so in practice the icon is
        // only tappable when a dialog will appear.
        viewModel.viewState.shippingFeeThreshold?.run {
            if (this > BigDecimal.ZERO) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.order_shipping_fee_title)
                    .setMessage(getString(R.string.order_shipping_fee_message, toPriceString()))
                    .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
                    .show()
            }
        }
    }

    /**
     * Not cancelable, so only the OK button closes it; closing triggers an activity back press
     * that leaves this screen. It is used for the EMPTY_ORDER and TO_CART errors.
     */
    private fun showToCartDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
                .setOnDismissListener {
                    activity?.onBackPressed()
                }
                .show()
    }

    /**
     * Also not cancelable, but closing it leads to the order list instead of going back.
     */
    private fun showToOrderOnPaymentErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(getString(R.string.order_payment_error_title))
                .setMessage(getString(R.string.order_payment_error_message))
                .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
                .setOnDismissListener {
                    navigator.navigateToOrderList()
                }
                .show()
    }

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CreateOrderViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched against the R.id.createOrderNavigation graph rather than against this fragment
        // alone.
        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<RefreshSpinner>(R.id.refreshSpinner).setOnRefreshListener {
            // A pull-to-refresh asks the view model to reload; the new state then arrives through
            // the observer set up in onResume.
            viewModel.refresh()
        }

        view.findViewById<ImageView>(R.id.shippingFeeInfoImageView).setOnClickListener {
            showShippingFeeInfo()
        }

        // Together with startRefreshing, this keeps the spinner running until the first render
        // turns it off.
        initialRender = true
        startRefreshing()
    }

    /**
     * Enables the spinner as well as starting it, because stopRefreshing leaves it disabled.
     */
    private fun startRefreshing() = requireView().run {
        findViewById<RefreshSpinner>(R.id.refreshSpinner).run {
            isEnabled = true
            isRefreshing = true
        }
    }

    /**
     * Disables the spinner after stopping it, so pull-to-refresh is off once the form has been
     * drawn; onError enables it again to allow a retry.
     */
    private fun stopRefreshing() = requireView().run {
        findViewById<RefreshSpinner>(R.id.refreshSpinner).run {
            isRefreshing = false
            isEnabled = false
        }
    }

    /**
     * Each branch returns a stream, and the flatMap in onResume merges them, so one action's work
     * does not wait for another to finish.
     */
    private fun onAction(action: Action) = when (action) {
        is Action.CreateOrder -> {
            // validate yields the first failing check, or null when all pass; each failure opens
            // the editor for the field at fault. For example, a missing phone number gives
            // PHONE_NUMBER and opens the phone dialog.
            when (viewModel.viewState.validate()) {
                Validation.DELIVERY_TYPE -> showInput(Action.ShowInput.DeliveryType)
                Validation.ADDRESS_NULL, Validation.ADDRESS_NOT_LOCATED, Validation.ADDRESS_MAX_DISTANCE -> showInput(Action.ShowInput.Address)
                // An invalid amount has no field to edit, so only a snackbar is shown.
                Validation.INVALID_AMOUNT -> fromCallableResult(AppScheduler.main) { showSnackBar(getString(R.string.error_order_invalid_amount)) }
                Validation.OTHER_DESTINATION_NULL -> showInput(Action.ShowInput.OtherDestination)
                Validation.DELIVERY_DUE_DAY -> showInput(Action.ShowInput.Day(false))
                Validation.DELIVERY_DUE_TIME -> showInput(Action.ShowInput.Time)
                Validation.PAYMENT_TYPE -> showInput(Action.ShowInput.PaymentType)
                Validation.PHONE_NUMBER -> showInput(Action.ShowInput.Phone)
                Validation.NAME -> showInput(Action.ShowInput.Name)
                // All checks passed: the form is blocked on the main thread, viewModel.createOrder
                // is chained after that step, and the form is unblocked on the main thread after
                // each item it emits.
                null -> {
                    fromCallableResult(AppScheduler.main) {
                        disableViews()
                    }.successConcatMap {
                        viewModel.createOrder()
                    }.observeOn(
                        AppScheduler.main
                    ).doAfterNext {
                        enableViews()
                    }
                }
            }
        }
        is Action.ShowInput -> showInput(
            action
        )
        is Action.HandleError -> fromCallableResult(AppScheduler.main) {
            // Clearing errorResult first matters because the state observer sends HandleError for
            // any non-null errorResult; without it the next state would show the same error again.
            viewModel.updateViewState {
                it.copy(errorResult = null)
            }.subscribeResultThenDispose()

            when (action.error) {
                // A payment flow that could not start sends the user to the order list.
                ErrorResult.TS_PAY_NULL_TRANSACTION, ErrorResult.STRIPE_NULL_CLIENT -> showToOrderOnPaymentErrorDialog()
                ErrorResult.MAX_CAPACITY_REACHED -> showMaxCapacityReachedDialog()
                ErrorResult.EMPTY_ORDER -> showToCartDialog(getString(R.string.order_empty_error_title), getString(R.string.order_empty_error_message))
                ErrorResult.TO_CART -> showToCartDialog(getString(R.string.order_cart_error_title), getString(R.string.order_cart_error_message))
                // The rejected fields are marked on the form (ErrorFlagsUpdater), so it stays open.
                ErrorResult.CHECK_ORDER -> showSnackBar(getString(R.string.order_header_error_message))
            }
        }
        is Action.HandleSuccess -> fromCallableResult(AppScheduler.main) {
            // Clears successResult for the same reason, so a later state does not repeat the
            // navigation or the animation.
            viewModel.updateViewState {
                it.copy(successResult = null)
            }.subscribeResultThenDispose()

            when (val success = action.success) {
                // The check animation's end leads to the order list (onResume).
                is SuccessResult.Completed -> requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView).animateCheck()
                is SuccessResult.ToStripe -> navigator.goTo(Screen.McScreen.CreateOrderScreen.Stripe(success.salesPointId, success.orderId, success.stripePublishableKey, success.amount, success.stripeClientSecret))
                is SuccessResult.ToTsPay -> navigator.goTo(Screen.McScreen.CreateOrderScreen.TsPay(success.salesPointId, success.orderId, success.tsPayUrl, success.trxId))
            }
        }
    }

    /**
     * Redraws every field from the state. Each click listener is set again on every render or
     * replaced by an empty lambda, so a field that turns hidden or single-choice stops opening its
     * editor.
     */
    private fun render(viewState: CreateOrderViewState) = requireView().run {
        // The sales point is a ";"-separated string, and the first two parts fill the text; "A;B"
        // shows A and B. When it is null these views keep whatever visibility they already had.
        viewState.salesPoint?.let { salesPoint ->
            findViewById<TextView>(R.id.salesPointTextView).visibility = View.VISIBLE
            findViewById<View>(R.id.viewSalesPointInfo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.infoIcon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.salesPointTextView).text = getString(R.string.cart_sales_point_info,
                salesPoint.split(";")[0], salesPoint.split(";")[1])
        }

        findViewById<TextInputLayout>(R.id.deliveryTextInputLayout).run {
            visibility = View.VISIBLE
            error = viewState.displayDeliveryTypeError

            // The delivery-type picker is offered only when there is a choice to make; otherwise
            // the arrow is removed and taps do nothing.
            if (viewState.moreThanOneDeliveryType) {
                setEndIconDrawable(R.drawable.ic_arrow_down)
                setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.DeliveryType)
                }
                findViewById<TextInputEditText>(R.id.deliveryTextView).setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.DeliveryType)
                }
            } else {
                // The cast picks the Drawable overload of setEndIconDrawable over the resource-id
                // one, so null removes the icon.
                setEndIconDrawable(null as Drawable?)
                setOnClickListener {}
                findViewById<TextInputEditText>(R.id.deliveryTextView).setOnClickListener {}
            }
            findViewById<TextInputEditText>(R.id.deliveryTextView).setText(viewState.displayDelivery)
        }

        // The layout@ label lets the inner run block, whose receiver is the edit text, still reach
        // the TextInputLayout.
        findViewById<TextInputLayout>(R.id.addressTextInputLayout).run layout@{
            visibility = if (viewState.addressVisible) View.VISIBLE else View.GONE
            findViewById<TextInputEditText>(R.id.addressTextView).run {
                setText(viewState.displayAddress)
                if (viewState.addressVisible) {
                    // The enabled state and the error are updated only while the field is visible;
                    // a hidden field keeps its last values.
                    this@layout.isEnabled = viewState.addressEnabled
                    this@layout.error = viewState.displayAddressError
                    this@layout.setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.Address)
                    }
                    setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.Address)
                    }
                } else {
                    this@layout.setOnClickListener {}
                    setOnClickListener {}
                }
            }
        }

        findViewById<TextInputLayout>(R.id.otherDestinationTextInputLayout).run layout@{
            visibility = if (viewState.otherDestinationVisible) View.VISIBLE else View.GONE
            // The hint, not a fixed string, carries the label given by otherDeliveryName.
            hint = viewState.otherDeliveryName
            findViewById<TextInputEditText>(R.id.otherDestinationTextView).run {
                setText(viewState.displayOtherDestination)
                if (viewState.otherDestinationVisible) {
                    this@layout.isEnabled = viewState.otherDestinationEnabled
                    this@layout.error = viewState.displayOtherDestinationError
                    this@layout.setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.OtherDestination)
                    }
                    setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.OtherDestination)
                    }
                } else {
                    this@layout.setOnClickListener {}
                    setOnClickListener {}
                }
            }
        }

        findViewById<TextInputLayout>(R.id.dayTextInputLayout).run layout@{
            // The day and time fields share the deliveryTimeVisible flag, so they are shown or
            // hidden together.
            visibility = if (viewState.deliveryTimeVisible) View.VISIBLE else View.GONE
            findViewById<TextInputEditText>(R.id.dayTextView).run {
                setText(viewState.displayDeliveryDay)
                if (viewState.deliveryTimeVisible) {
                    this@layout.error = viewState.displayDeliveryDayError
                    this@layout.setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.Day(false))
                    }
                    setOnClickListener {
                        actionSubject.onNext(Action.ShowInput.Day(false))
                    }
                } else {
                    this@layout.setOnClickListener {}
                    setOnClickListener {}
                }
            }
        }

        findViewById<TextInputLayout>(R.id.timeTextInputLayout).run layout@{
            visibility = if (viewState.deliveryTimeVisible) View.VISIBLE else View.GONE
            findViewById<TextInputEditText>(R.id.timeTextView).run {
                setText(viewState.displayDeliveryTime)
                if (viewState.deliveryTimeVisible) {
                    this@layout.error = viewState.displayDeliveryTimeError
                    this@layout.setOnClickListener {
                        // validAmount is taken from the state this render drew, and the next
                        // render replaces the listener. With an invalid amount the capacity dialog
                        // is shown instead of the time picker.
                        if (viewState.validAmount) {
                            actionSubject.onNext(Action.ShowInput.Time)
                        } else {
                            showMaxCapacityReachedDialog()
                        }
                    }
                    setOnClickListener {
                        if (viewState.validAmount) {
                            actionSubject.onNext(Action.ShowInput.Time)
                        } else {
                            showMaxCapacityReachedDialog()
                        }
                    }
                } else {
                    this@layout.setOnClickListener {}
                    setOnClickListener {}
                }
            }
        }

        findViewById<TextInputLayout>(R.id.paymentTextInputLayout).run {
            visibility = View.VISIBLE

            error = viewState.displayPaymentTypeError
            // Follows the same rule as the delivery type: the picker and arrow appear only when
            // there is more than one payment type.
            if (viewState.moreThanOnePaymentType) {
                setEndIconDrawable(R.drawable.ic_arrow_down)
                setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.PaymentType)
                }
                findViewById<TextInputEditText>(R.id.paymentTextView).setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.PaymentType)
                }
            } else {
                setEndIconDrawable(null as Drawable?)
                setOnClickListener {}
                findViewById<TextInputEditText>(R.id.paymentTextView).setOnClickListener {}
            }
            findViewById<TextInputEditText>(R.id.paymentTextView).setText(viewState.displayPaymentType)
        }

        findViewById<TextInputLayout>(R.id.phoneTextInputLayout).run {
            // The phone, name, note and lottery code fields are always visible and always open
            // their text dialogs.
            visibility = View.VISIBLE
            setOnClickListener {
                actionSubject.onNext(Action.ShowInput.Phone)
            }
            findViewById<TextInputEditText>(R.id.phoneTextView).setOnClickListener {
                actionSubject.onNext(Action.ShowInput.Phone)
            }
            findViewById<TextInputEditText>(R.id.phoneTextView).setText(viewState.phoneNumber)
        }

        findViewById<TextInputLayout>(R.id.nameTextInputLayout).run {
            visibility = View.VISIBLE
            setOnClickListener {
                actionSubject.onNext(Action.ShowInput.Name)
            }
            findViewById<TextInputEditText>(R.id.nameTextView).setOnClickListener {
                actionSubject.onNext(Action.ShowInput.Name)
            }
            findViewById<TextInputEditText>(R.id.nameTextView).setText(viewState.name)
        }

        findViewById<TextInputLayout>(R.id.noteTextInputLayout).run {
            visibility = View.VISIBLE
            setOnClickListener {
                actionSubject.onNext(Action.ShowInput.Note)
            }
            findViewById<TextInputEditText>(R.id.noteTextView).run {
                setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.Note)
                }
                setText(viewState.note)
            }
        }

        findViewById<TextInputLayout>(R.id.lotteryCodeTextInputLayout).run {
            visibility = View.VISIBLE
            setOnClickListener {
                actionSubject.onNext(Action.ShowInput.LotteryCode)
            }
            findViewById<TextInputEditText>(R.id.lotteryCodeTextView).run {
                setOnClickListener {
                    actionSubject.onNext(Action.ShowInput.LotteryCode)
                }
                setText(viewState.lotteryCode)
            }
        }

        findViewById<LinearLayout>(R.id.footerLinearLayout).visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.subTotalLinearLayout).run {
            visibility = if (viewState.subTotalVisible) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.subTotalTextView).text = viewState.displaySubTotal

        findViewById<LinearLayout>(R.id.shippingFeeLinearLayout).run {
            visibility = if (viewState.shippingFeeVisible) View.VISIBLE else View.GONE
            // A shipping fee that is visible but not enabled is dimmed to 20% opacity rather than
            // hidden.
            alpha = if (viewState.shippingFeeEnabled) {
                1f
            } else {
                0.2f
            }
        }
        findViewById<TextView>(R.id.shippingFeeTextView).text = viewState.displayShippingFee

        findViewById<LinearLayout>(R.id.discountLinearLayout).run {
            visibility = if (viewState.variationVisible) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.discountTextView).text = viewState.displayVariation

        findViewById<LinearLayout>(R.id.totalLinearLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.totalTextView).text = viewState.displayTotal

        findViewById<ImageView>(R.id.shippingFeeInfoImageView).run {
            val shippingFeeThreshold = viewState.shippingFeeThreshold
            // BigDecimal comparison ignores scale, so a threshold of 0.00 counts as zero and hides
            // the icon.
            visibility = if (shippingFeeThreshold != null && shippingFeeThreshold > BigDecimal.ZERO) View.VISIBLE else View.GONE
        }

        // Only the first render after onViewCreated stops the spinner; later renders leave it
        // alone.
        if (initialRender) {
            initialRender = false
            stopRefreshing()
        }
    }

    /**
     * Free-text fields open an InputDialog filled with the current value and write the new text
     * back on OK. Going back from the dialog clears creatingOrder, so the confirm flow that opened
     * it does not start again.
     */
    private fun showInput(input: Action.ShowInput) = when (input) {
        is Action.ShowInput.Note -> fromCallableResult(AppScheduler.main) {
            InputDialog.show(
                title = getString(R.string.order_note),
                description = null,
                text = viewModel.viewState.note,
                onPositiveCallback = { text -> viewModel.updateViewState { it.copy(note = text) }.subscribeResultThenDispose() },
                fragmentManager = childFragmentManager,
                inputType = InputType.TYPE_CLASS_TEXT,
                onBackPressed = {
                    viewModel.updateViewState { viewState -> viewState.copy(creatingOrder = false) }.subscribeResultThenDispose()
                }
            )
        }
        is Action.ShowInput.Name -> fromCallableResult(AppScheduler.main) {
            InputDialog.show(
                title = getString(R.string.order_name),
                description = null,
                text = viewModel.viewState.name,
                onPositiveCallback = { text -> viewModel.updateViewState { it.copy(name = text) }.subscribeResultThenDispose() },
                fragmentManager = childFragmentManager,
                inputType = InputType.TYPE_CLASS_TEXT,
                onBackPressed = {
                    viewModel.updateViewState { viewState -> viewState.copy(creatingOrder = false) }.subscribeResultThenDispose()
                }
            )
        }
        is Action.ShowInput.LotteryCode -> fromCallableResult(AppScheduler.main) {
            InputDialog.show(
                title = getString(R.string.profile_lottery_code),
                description = null,
                text = viewModel.viewState.lotteryCode,
                onPositiveCallback = { text -> viewModel.updateViewState { it.copy(lotteryCode = text) }.subscribeResultThenDispose() },
                fragmentManager = childFragmentManager,
                inputType = InputType.TYPE_CLASS_TEXT,
                onBackPressed = {
                    viewModel.updateViewState { viewState -> viewState.copy(creatingOrder = false) }.subscribeResultThenDispose()
                }
            )
        }
        is Action.ShowInput.Phone -> fromCallableResult(AppScheduler.main) {
            InputDialog.show(
                title = getString(R.string.order_phone_number),
                description = null,
                text = viewModel.viewState.phoneNumber,
                onPositiveCallback = { text -> viewModel.updateViewState { it.copy(phoneNumber = text) }.subscribeResultThenDispose() },
                fragmentManager = childFragmentManager,
                inputType = InputType.TYPE_CLASS_PHONE,
                onBackPressed = {
                    viewModel.updateViewState { viewState -> viewState.copy(creatingOrder = false) }.subscribeResultThenDispose()
                }
            )
        }
        else -> {
            // Navigate at once when this screen is current, otherwise after a short delay
            val isSameScreen = navigator.mainCurrentDestination() == R.id.createOrderFragment
            // The delay is 0 ms when this fragment is the current destination and 200 ms
            // otherwise; the navigation itself then runs on the main thread.
            Observable.timer(
                if (isSameScreen) 0L else 200L,
                TimeUnit.MILLISECONDS
            ).flatMap {
                fromCallableResult(AppScheduler.main) {
                    when (input) {
                        is Action.ShowInput.Address -> McAddressDialog.show(childFragmentManager, viewModel.viewState.address, true,
                            { address -> viewModel.updateViewState { it.updateAddress(address) } }, { justResult(Unit) })
                        is Action.ShowInput.Day -> navigator.navigateToInputSelection(Screen.McScreen.CreateOrderScreen.DeliveryDay(input.selectingTime))
                        is Action.ShowInput.Time -> navigator.navigateToInputSelection(Screen.McScreen.CreateOrderScreen.DeliveryTime)
                        is Action.ShowInput.OtherDestination -> navigator.navigateToInputSelection(Screen.McScreen.CreateOrderScreen.OtherDestination)
                        is Action.ShowInput.PaymentType -> navigator.navigateToInputSelection(Screen.McScreen.CreateOrderScreen.PaymentType)
                        else -> navigator.navigateToInputSelection(Screen.McScreen.CreateOrderScreen.DeliveryType)
                    }
                }
            }
        }
    }

    /**
     * Unlike stopRefreshing alone, this leaves the spinner enabled so the user can pull to retry
     * after a failure.
     */
    override fun onError(t: Throwable) {
        super.onError(t)
        stopRefreshing()
        requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed here and added again in onResume, so it is registered only while
        // the screen is resumed.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)

        // The action stream is subscribed before the view state. Since the subject keeps nothing,
        // actions sent by the first render would otherwise be lost.
        actionSubject
                .flatMap { onAction(it) }
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose()

        // Each state sends at most one action, in this order of precedence: creatingOrder, then
        // selectingDeliveryTime, then errorResult, then successResult.
        viewModel.getViewState()
                .observeOn(AppScheduler.main)
                .subscribeViewStateThenDispose(
                    onNext = { viewState ->
                        render(viewState)

                        if (viewState.creatingOrder) {
                            actionSubject.onNext(Action.CreateOrder)
                        } else if (viewState.selectingDeliveryTime) {
                            actionSubject.onNext(Action.ShowInput.Time)
                        } else if (viewState.errorResult != null) {
                            actionSubject.onNext(Action.HandleError(viewState.errorResult))
                        } else if (viewState.successResult != null) {
                            actionSubject.onNext(Action.HandleSuccess(viewState.successResult))
                        }
                    }
                )

        // Trace of a tap: the state gets creatingOrder set and the other triggers cleared; the
        // observer renders it and sends CreateOrder; onAction validates, then either opens the
        // editor for the failing field or creates the order. Clicks are throttled so a quick
        // double tap does not start two creations.
        val confirmButton = requireView().findViewById<Button>(R.id.confirmButton)
        confirmButton
                .throttleClicks()
                .flatMap {
                    viewModel.updateViewState {
                        it.copy(
                            creatingOrder = true,
                            selectingDeliveryTime = false,
                            errorResult = null,
                            successResult = null
                        )
                    }
                }
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose()

        requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView).run {
            // When the check animation ends, the app goes to the order list.
            animationCompleted().subscribe {
                navigator.navigateToOrderList()
            }.thenDispose()
        }
    }

    /**
     * It starts disabled, so back works normally until disableViews turns it on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { }
    }

    /**
     * Property initializers run when the fragment is constructed, before onViewCreated, so
     * declaring this field last does not affect the order in which it is set.
     */
    private var initialRender = true
}
