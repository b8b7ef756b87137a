/*
 * Shows the signed-in customer's profile and lets the user edit name, phone, lottery code and
 * address through dialogs that call the view model. It also shows TsPay and Stripe card details.
 * onViewCreated fetches the view model and wires the edit dialogs. onResume subscribes to the view
 * state, and each emitted customer fills the fields and may set up Stripe once through initStripe.
 * Stripe's payment session events are pushed into a BehaviorSubject that observePaymentData
 * renders into the card field, with a flag that onPause clears. Results from Stripe's
 * payment-method picker come back through onActivityResult and are handed to the payment session.
 */
package com.torvifen.mc.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.view.PaymentMethodsActivityStarter
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.address.McAddressDialog
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.dialog.InputDialog
import com.torvifen.mc.ui.stripe.StripeEphemeralKeyProvider
import io.reactivex.subjects.BehaviorSubject
import unnamed.EphemeralKeyRequester

class McProfileFragment : BaseFragment(R.layout.fragment_profile) {

    /**
     * Assigned in onViewCreated; the click handlers and onResume rely on that having happened
     * first.
     */
    internal lateinit var viewModel: McProfileViewModel
    /**
     * Holds the latest customer from the view state. It stays null until the first emission, so a
     * dialog opened earlier starts empty and a TsPay click does nothing.
     */
    private var customer: McCustomer? = null

    /**
     * Assigned only inside initStripe, after a customer with Stripe enabled has arrived.
     */
    private lateinit var paymentSession: PaymentSession
    /**
     * Becomes true only after every Stripe setup step finishes without throwing. It blocks
     * repeated setup and also decides whether the Stripe card field is shown.
     */
    private var stripeConfigured = false

    /**
     * Makes observePaymentData subscribe at most once per resume; onPause sets it back to false.
     */
    private var paymentDataSubscribed = false
    /**
     * A BehaviorSubject replays its latest value, so a subscription made after a payment event
     * still gets the current card data. Listener errors and data changes both arrive here wrapped
     * as McResult.
     */
    private val paymentSessionDataSubject = BehaviorSubject.create<McResult<PaymentSessionData>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getNavigationHostViewModel(R.id.profileNavigation, McProfileViewModel::class)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextInputEditText>(R.id.profileNameTextView).setOnClickListener {
            InputDialog.show(
                    title = getString(R.string.profile_name),
                    null,
                    text = customer?.name,
                    onPositiveCallback = { viewModel.updateName(it).observeOn(AppScheduler.main).subscribeResultThenDispose() },
                    fragmentManager = childFragmentManager
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.profilePhoneTextView).setOnClickListener {
            InputDialog.show(
                    title = getString(R.string.profile_phone),
                    null,
                    text = customer?.phone,
                    onPositiveCallback = { viewModel.updatePhone(it).observeOn(AppScheduler.main).subscribeResultThenDispose() },
                    fragmentManager = childFragmentManager,
                    inputType = InputType.TYPE_CLASS_PHONE
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.lotteryCodeCardTextView).setOnClickListener {
            InputDialog.show(
                    title = getString(R.string.profile_lottery_code),
                    null,
                    text = customer?.lotteryCode,
                    onPositiveCallback = { viewModel.updateLotteryCode(it).observeOn(AppScheduler.main).subscribeResultThenDispose() },
                    fragmentManager = childFragmentManager,
                    inputType = InputType.TYPE_CLASS_TEXT
            )
        }
        // The spinner stays on until the first view state arrives in onResume and turns it off.
        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner)
                .setRefreshing(true)
    }


    override fun onResume() {
        super.onResume()
        // Every emission caches the customer and refills all fields, so later edits reach the
        // screen whenever the view model emits again.
        viewModel.getViewState().observeOn(AppScheduler.main).subscribeViewStateThenDispose { customer ->
            this@McProfileFragment.customer = customer
            requireView().findViewById<TextInputEditText>(R.id.profileEmailTextView).setText(customer.email)
            requireView().findViewById<TextInputEditText>(R.id.profileNameTextView).setText(customer.name)
            requireView().findViewById<TextInputEditText>(R.id.profilePhoneTextView).setText(customer.phone)
            requireView().findViewById<TextInputEditText>(R.id.profileAddressTextView).setText(customer.address?.display)

            requireView().findViewById<TextInputLayout>(R.id.profileEmailTextInputLayout).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.profileNameTextInputLayout).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.profilePhoneTextInputLayout).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.profileAddressTextInputLayout).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.lotteryCodeTextInputLayout).visibility = VISIBLE


            requireView().findViewById<TextInputLayout>(R.id.profileTsPayCardTextInputLayout).visibility = if (customer.hasTsPay) VISIBLE else GONE
            requireView().findViewById<TextInputEditText>(R.id.profileTsPayCardTextView).setText(customer.tsPayCardDescription)

            // takeIf drops the key when hasStripe is false, so initStripe runs only for Stripe
            // customers.
            customer.stripePublishableKey.takeIf { customer.hasStripe }?.let {
                initStripe(it)
            }
            // This reads stripeConfigured after initStripe has had its chance. For example, if
            // hasStripe is true but PaymentConfiguration.init throws, the flag stays false and the
            // field stays hidden.
            requireView().findViewById<TextInputLayout>(R.id.profileStripeCardTextInputLayout).visibility = if (customer.hasStripe && stripeConfigured) VISIBLE else GONE
            requireView().findViewById<TextInputEditText>(R.id.lotteryCodeCardTextView).setText(customer.lotteryCode)

            observePaymentData()

            requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).setRefreshing(false)
        }
        // Pull-to-refresh asks the view model to reload. Only the view-state handler above turns
        // the spinner off again.
        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).setOnRefreshListener {
            viewModel.refresh()
        }
        // Called both here and in the view-state handler; the flag turns the later call into a
        // no-op until the next onPause.
        observePaymentData()
        requireView().findViewById<TextInputEditText>(R.id.profileStripeCardTextView).throttleClicks()
                .subscribe {
                    // Opens Stripe's payment-method picker without Google Pay. Its result comes
                    // back through onActivityResult.
                    val paymentMethodsActivityStarterArgs = PaymentMethodsActivityStarter.Args.Builder()
                            .setShouldShowGooglePay(false)
                            .build()
                    PaymentMethodsActivityStarter(this).startForResult(paymentMethodsActivityStarterArgs)
                }.thenDispose()
        requireView().findViewById<TextInputEditText>(R.id.profileTsPayCardTextView).throttleClicks().subscribe {
            // Navigation happens only when a customer is loaded and has a TsPay upsert URL.
            customer?.tsPayUpsertCardUrl?.let {
                navigator.goTo(Screen.McScreen.ProfileScreen.UpsertTsPayCard(it))
            }
        }.thenDispose()
        requireView().findViewById<TextInputEditText>(R.id.profileAddressTextView).throttleClicks()
            .subscribe {
                // The address is read from the view model at click time. The save callback goes to
                // updateAddress, and the second callback just yields a Unit result.
                val address = viewModel.address
                McAddressDialog.show(
                    childFragmentManager,
                    address,
                    false,
                    { viewModel.updateAddress(it) },
                    { justResult(Unit) }
                )
            }
            .thenDispose()
    }

    // Sets up Stripe once; failures are reported through onError.
    private fun initStripe(key: String) {
        try {
            // If an earlier call already succeeded, the whole setup is skipped, even when a later
            // view state brings a different key.
            if (!stripeConfigured) {
                // The publishable key is configured before the customer session and the payment
                // session are created.
                PaymentConfiguration.init(requireContext(), key)
                // Ephemeral keys come through a provider whose requester is bound to this
                // fragment.
                CustomerSession.initCustomerSession(requireContext(), StripeEphemeralKeyProvider(EphemeralKeyRequester(this)), false)
                val paymentSessionConfig = PaymentSessionConfig.Builder()
                        .setShippingInfoRequired(false)
                        .setShippingMethodsRequired(false)
                        .setShouldShowGooglePay(false)
                        .build()
                paymentSession = PaymentSession(this, paymentSessionConfig)
                paymentSession.init(object : PaymentSession.PaymentSessionListener {
                    // Stripe errors become an error result. For example, code 400 with the message
                    // "bad" becomes a Throwable with the text "400 bad".
                    override fun onError(errorCode: Int, errorMessage: String) {
                        paymentSessionDataSubject.onNext(Throwable("$errorCode $errorMessage").toMcError())
                    }

                    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
                        paymentSessionDataSubject.onNext(data.toMcSuccess())
                    }

                    // The communicating state is ignored, so the spinner does not follow Stripe
                    // network activity.
                    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {
                    }
                })
                // Set last, so a throw anywhere above leaves the flag false and the next view
                // state tries the setup again.
                stripeConfigured = true
            }
        } catch (e: Throwable) {
            // Any failure during setup, including a failure to build the listener, is passed to
            // onError instead of propagating.
            onError(e)
        }
    }

    // Subscribes at most once until the next onPause.
    private fun observePaymentData() {
        // Without this guard, both calls in onResume would each subscribe and render every payment
        // event twice.
        if (!paymentDataSubscribed) {
            paymentSessionDataSubject
                    .observeOn(AppScheduler.main)
                    .subscribeResultThenDispose { data ->
                        requireView().findViewById<TextInputEditText>(R.id.profileStripeCardTextView).setText(
                                data.paymentMethod?.let {
                                    // A card payment method shows its brand and last four digits,
                                    // such as "<brand> - 4242". A non-card method shows "XXXX",
                                    // and no payment method clears the text with null.
                                    it.card?.let { card ->
                                        "${card.brand} - ${card.last4}"
                                    } ?: "XXXX"
                                }
                        )
                    }
            paymentDataSubscribed = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag lets the next onResume subscribe again.
        paymentDataSubscribed = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is ignored. Any other result goes to the payment session together
        // with its request and result codes.
        if (data != null) {
            paymentSession.handlePaymentData(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
