/*
 * Displays the customer's username and a QR code of their ID, fed by MyIdViewModel's state stream.
 * Setup hides the image and starts the spinner. Each state received after onResume fills the text,
 * draws the code and reveals the image. Pull-to-refresh asks the view model to reload.
 */
package com.torvifen.fidelity.ui.myId

import android.os.Bundle
import android.view.View
import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.torvifen.fidelity.R
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.model.mc.MyIdQrCode
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_my_id.*
import timber.log.Timber

class MyIdFragment : BaseFragment(R.layout.fragment_my_id) {

    private lateinit var viewModel: MyIdViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MyIdViewModel::class)
        // Kept hidden until the first state arrives, so no empty image shows while loading.
        qrCodeImageView.visibility = View.GONE
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        refreshSpinner.setOnRefreshListener {
            viewModel.refresh()
        }
        // The spinner starts on because a load is expected; a state or onError turns it off.
        refreshSpinner.setRefreshing(true)
    }

    override fun onResume() {
        super.onResume()

        // Observed on the main scheduler because the handler updates views.
        viewModel.viewState
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { state ->
                usernameTextView.text = state.username
                renderQrCode(state.idQRCode)
                refreshSpinner.setRefreshing(false)
                qrCodeImageView.visibility = View.VISIBLE
            }
    }

    /**
     * Stops the spinner before the base class handles the error, so a failed load does not leave
     * it spinning.
     */
    override fun onError(t: Throwable) {
        refreshSpinner.setRefreshing(false)
        super.onError(t)
    }

    private fun renderQrCode( code: MyIdQrCode) {
        val builder = GsonBuilder()
        val gson = builder.create()
        // The whole MyIdQrCode object becomes JSON text, and that text is the QR payload.
        val json = gson.toJson(code)

        val multiFormatWriter = MultiFormatWriter()
        try {
            // Asks for a 300 by 300 matrix, and BarcodeEncoder maps each matrix cell to one bitmap
            // pixel.
            val bitMatrix = multiFormatWriter.encode(json, BarcodeFormat.QR_CODE, 300, 300)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            qrCodeImageView.setImageBitmap(bitmap)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
