/*
 * Hosts a payment page in a TsPayWebView and turns its redirect back into a paid-order call. When
 * the web view reports success, the order is marked paid through TsPayViewModel and the check view
 * animates. The end of that animation, subscribed in onResume, navigates to the order list.
 * Subclasses supply the URL, transaction id, order id and sales point id.
 */
package com.torvifen.mc.ui.tsPay

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.common.android.view.AnimatedCheckView
import com.torvifen.mc.common.android.view.TsPayRedirectListener
import com.torvifen.mc.common.android.view.TsPayWebView
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment

abstract class TsPayFragment : BaseFragment(R.layout.fragment_tspay) {

    /**
     * Added in onResume and removed in onPause, so it intercepts back only while the fragment is
     * resumed. The dialog it opens cannot be dismissed by tapping outside.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.ts_pay_leave_title)
                .setMessage(R.string.ts_pay_leave_message)
                .setPositiveButton(R.string.common_leave) { di, _ ->
                    di.dismiss()
                    // Disabled before navigating so later back presses pass to the dispatcher's
                    // other handlers instead of opening this dialog again.
                    isEnabled = false
                    navigator.navigateToOrderList()
                }
                .setNegativeButton(R.string.common_cancel) { di, _ -> di.dismiss() }
                .show()
        }
    }

    private lateinit var viewModel: TsPayViewModel

    abstract val tsPayUrl: String

    abstract val tsPayTransactionId: String

    abstract val orderId: String

    abstract val salesPointId: Long

    /**
     * Drops the redirect listener so the web view no longer calls into this fragment's view model
     * once the view is torn down.
     */
    override fun onDestroyView() {
        requireView()
            .findViewById<TsPayWebView>(R.id.tsPayWebView)
            .removeOnBackUrlRedirectListener()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView)
            .animationCompleted()
            .subscribe { navigator.navigateToOrderList() }
            .thenDispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(TsPayViewModel::class)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Goes through the activity's back dispatcher, so the toolbar button shows the same
            // leave dialog while the callback is registered.
            activity?.onBackPressed()
        }
        requireView()
            .findViewById<TsPayWebView>(R.id.tsPayWebView)
            .setOnBackUrlRedirectListener(object : TsPayRedirectListener {

                override fun onSuccess() = viewModel.orderPayedTsPay(
                    salesPointId = salesPointId,
                    orderId = orderId,
                    transactionId = tsPayTransactionId
                )
                    .observeOn(AppScheduler.main)
                    .subscribeResultThenDispose(
                        onNext = {
                            requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView)
                                .animateCheck()
                        }
                    )

                override fun onError(message: String) = showSnackBar(message)
            })
        // Loaded only after the listener is set, so a redirect from the page cannot arrive
        // unhandled.
        requireView().findViewById<TsPayWebView>(R.id.tsPayWebView)
            .loadUrl(tsPayUrl)
    }
}
