/*
 * Shows one sales point's details on a screen whose subclass supplies the sales point id and
 * whether back navigation is offered. onViewCreated gets the view model and sets up the toolbar.
 * Each onResume then asks for the details again and, on the main scheduler, fills in the title,
 * image, contact buttons and address. onViewCreated must run before onResume, because onResume
 * reads the lateinit viewModel.
 */
package com.torvifen.mc.ui.salesPointDetail

import com.torvifen.mc.common.android.getDialIntent
import com.torvifen.mc.common.android.getEmailIntent
import com.torvifen.mc.common.android.getMapsIntent
import com.torvifen.mc.common.android.startSafeActivity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment

abstract class McSalesPointDetailFragment : BaseFragment(R.layout.fragment_sales_point_detail) {

    // region Members

    private lateinit var viewModel: McSalesPointDetailViewModel

    /**
     * May be null. It is passed as is to the view model and then to the repository, which decides
     * what a null id means.
     */
    abstract val salesPointId: Long?

    abstract val showBackNavigation: Boolean

    // endregion

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(McSalesPointDetailViewModel::class)
        with(requireView()) {

            findViewById<Toolbar>(R.id.toolbar).apply {
                // With no back navigation the icon is removed, so the toolbar shows no navigation
                // button.
                if (showBackNavigation) {
                    setNavigationIcon(R.drawable.ic_back)
                } else {
                    setNavigationIcon(null)
                }

                setNavigationOnClickListener {
                    // The listener is set in both cases and checks the flag again, so a click does
                    // nothing when back navigation is off.
                    if (showBackNavigation) {
                        activity?.onBackPressed()
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // The details are requested on every resume, not only once, so the screen shows current
        // data each time the user returns to it.
        viewModel
            .getSalesPointDetails(salesPointId)
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { details ->
                with(requireView()) {
                    findViewById<Toolbar>(R.id.toolbar).title = details.name
                    findViewById<PlaceholderImageView>(R.id.placeholderImageView).loadUrl(details.imageUrl)

                    // When a phone number is present, the button dials it. When the number is
                    // null, the button is hidden rather than left without a listener.
                    details.phone?.let { phoneNumber ->
                        findViewById<ImageButton>(R.id.phoneButton).setOnClickListener {
                            activity?.startSafeActivity(getDialIntent(phoneNumber))
                        }
                    } ?: run {
                        findViewById<ImageButton>(R.id.phoneButton).isVisible = false
                    }

                    // The mail button follows the same rule as the phone button: it opens an email
                    // intent, or it is hidden when there is no address.
                    details.email?.let { email ->
                        findViewById<ImageButton>(R.id.mailButton).setOnClickListener {
                            activity?.startSafeActivity(getEmailIntent(email))
                        }
                    } ?: run {
                        findViewById<ImageButton>(R.id.mailButton).isVisible = false
                    }

                    findViewById<TextView>(R.id.addressTextView).text = details.address
                    findViewById<TextView>(R.id.addressTextView).setOnClickListener {
                        // A map opens only when both latitude and longitude are non-null. If
                        // either is missing, the click is ignored. The values are converted to
                        // Float before they are passed to getMapsIntent.
                        details.latitude?.let { latitude -> details.longitude?.let { longitude ->
                            activity?.startSafeActivity(getMapsIntent(latitude.toFloat(), longitude.toFloat(), details.name))
                        } }
                    }
                }
            }
    }

    // endregion
}
