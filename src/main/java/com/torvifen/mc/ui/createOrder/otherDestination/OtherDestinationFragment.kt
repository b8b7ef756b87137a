/*
 * Lets the user enter another delivery destination, either typed or scanned continuously from the
 * camera, and stores it in the shared create-order view model. The confirm button and the keyboard
 * Done action both push into a subject. While the screen is resumed, that subject saves the
 * field's text and then leaves the screen. Back instead clears creatingOrder before leaving. The
 * back callback and the scanner are attached in onResume and released in onPause.
 */
package com.torvifen.mc.ui.createOrder.otherDestination

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.fragment_other_destination.*

class OtherDestinationFragment : BaseFragment(R.layout.fragment_other_destination) {

    private lateinit var viewModel: CreateOrderViewModel
    private lateinit var beepManager: BeepManager

    // As a BehaviorSubject it replays its latest confirmation to each new subscription, and
    // onResume subscribes again on every resume.
    private val confirmSubject: BehaviorSubject<Any> = BehaviorSubject.create<Any>()
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back sets creatingOrder to false before leaving; only after the state update completes is
            // the callback disabled and the press forwarded.
            viewModel
                .updateViewState { it.copy(creatingOrder = false) }
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose {
                    // Disabling first lets the forwarded press reach the default back handling
                    // instead of re-entering this callback.
                    isEnabled = false
                    activity?.onBackPressed()
                }
        }
    }
    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Scans without text are ignored.
            if (result.text != null) {
                // Only react to a code that differs from the one already shown
                if (result.text != otherDestination?.text?.toString()) {
                    otherDestination?.setText(result.text)
                    beepManager.playBeepSoundAndVibrate()
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getNavigationHostViewModel(R.id.createOrderNavigation, CreateOrderViewModel::class)

        toolbar.run {
            title = viewModel.viewState.otherDeliveryName
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        otherDestinationInfo.text = viewModel.viewState.otherDeliveryInfo

        otherDestinationLayout.hint = viewModel.viewState.otherDeliveryName
        otherDestination.setText(viewModel.viewState.displayOtherDestination)
        barcodeView.setStatusText(null)
        barcodeView.barcodeView.cameraSettings.isAutoFocusEnabled = true
        barcodeView.decodeContinuous(barcodeCallback)
        // Done confirms the same way as the button and consumes the event; any other action
        // returns false so default handling runs.
        otherDestinationInfo.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmSubject.onNext(Any())
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        confirmButton.setOnClickListener {
            confirmSubject.onNext(Any())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        beepManager = BeepManager(requireActivity()).apply {
            isBeepEnabled = true
            isVibrateEnabled = true
        }
        // The camera permission is only requested when it is not already granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            requestPermissions(listOf(Manifest.permission.CAMERA).toTypedArray(), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is added here and removed in onPause, so it intercepts back only while the
        // screen is resumed.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        barcodeView.resume()
        confirmSubject
            .flatMap { viewModel.updateViewState { it.setOtherDestination(otherDestination.text.toString()) } }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose {
                // As with back, disabling comes before forwarding so the press exits normally.
                backPressedCallback.isEnabled = false
                activity?.onBackPressed()
            }
    }

    override fun onPause() {
        // Removal mirrors the add in onResume, so callbacks do not pile up across resumes.
        backPressedCallback.remove()
        barcodeView.pause()
        super.onPause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
