/*
 * Shows the detail of one communication. onViewCreated gets the view model, starts it with the id
 * the subclass supplies, hides the discount views and shows the refresh spinner. Each onResume
 * subscribes to the view state on the main scheduler. The state fills the toolbar, header image,
 * HTML body and sales point list, and for discounts it adds the validity text and optionally a QR
 * code. Errors stop the spinner before the base class handles them.
 */
package com.torvifen.fidelity.ui.news.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.torvifen.fidelity.R
import com.torvifen.mc.common.addHtmlStyle
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.model.mc.DiscountQrCode
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_news_detail.*
import timber.log.Timber

abstract class NewsDetailFragment : BaseFragment(R.layout.fragment_news_detail) {

    private val salesPointAdapter = NewsDetailSalePointAdapter()
    private lateinit var viewModel: NewsDetailViewModel

    abstract val communicationId: Long

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(NewsDetailViewModel::class)
        // The abstract communicationId is read here. A subclass must therefore be able to supply
        // it once the view exists, as BottomNewsDetailFragment does from its nav args.
        viewModel.initialize(communicationId)

        // These views start hidden. The state handler below only ever switches them to visible, so
        // a non-discount state leaves them hidden.
        qrTextView.visibility = View.GONE
        qrImageView.visibility = View.GONE
        validityTextView.visibility = View.GONE

        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        salesPointRecyclerView.apply {
            adapter = salesPointAdapter
            layoutManager = LinearLayoutManager(context)
        }

        refreshSpinner.setOnRefreshListener { viewModel.refresh() }
        // The spinner keeps showing until the first view state or an error arrives. Both of those
        // paths set isRefreshing back to false.
        refreshSpinner.isRefreshing = true
    }

    override fun onResume() {
        super.onResume()

        // The subscription is made in onResume, so it is set up again every time the fragment
        // resumes. It is not made just once per view.
        viewModel.viewState.observeOn(AppScheduler.main).subscribeViewStateThenDispose {
            refreshSpinner.apply {
                isRefreshing = false
            }
            toolbar.apply {
                title = it.title
            }
            placeholderImageView.loadUrl(it.image)
            webView.apply {
                settings.apply {
                    javaScriptCanOpenWindowsAutomatically = true
                    javaScriptEnabled = true
                }
                // addHtmlStyle receives the web view's current width in pixels. That width is 0 if
                // the view has not been laid out yet.
                loadDataWithBaseURL(
                    "",
                    it.text.addHtmlStyle(this.width),
                    "text/html",
                    "UTF-8",
                    "",
                )
                setBackgroundColor(Color.TRANSPARENT)
            }
            salesPointAdapter.updateItems(it.salesPoints)
            if (it.isDiscount) {
                // A missing date becomes an empty slot, so the validity string still formats. For
                // example, a null validFrom and a set validTo leave only the end date filled in.
                val validFrom = it.validFrom?.displayShortDate() ?: ""
                val validTo = it.validTo?.displayShortDate() ?: ""
                validityTextView.text = getString(R.string.communications_validity, validFrom, validTo)
                validityTextView.visibility = View.VISIBLE
                // A QR code needs both qrCodeVisible() and a non-null discountQrModel. If either
                // one fails, only the validity text is shown.
                if (it.qrCodeVisible() && it.discountQrModel != null) {
                    renderQrCode(it.discountQrModel)
                    qrImageView.visibility = View.VISIBLE
                    qrTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    // Encodes the discount as JSON into a 300x300 QR code image.
    private fun renderQrCode(discountQrCode: DiscountQrCode) {
        val gson = GsonBuilder().create()
        val jsonString = gson.toJson(discountQrCode)
        val multiFormatWriter = MultiFormatWriter()
        // Failures during encoding or bitmap creation are logged and not rethrown. In that case
        // the image view keeps whatever bitmap it had before.
        runCatching {
            val bitMatrix = multiFormatWriter.encode(
                jsonString,
                BarcodeFormat.QR_CODE,
                300,
                300
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap: Bitmap = barcodeEncoder.createBitmap(bitMatrix)
            qrImageView.setImageBitmap(bitmap)
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * The spinner is stopped first so a failed load or refresh does not leave it spinning. The
     * base class then handles the error.
     */
    override fun onError(t: Throwable) {
        refreshSpinner.apply {
            isRefreshing = false
        }
        super.onError(t)
    }
}
