/*
 * Shows a web page for adding or changing a card and goes back when the page reports success. The
 * URL comes from the navigation arguments. The view model is fetched for the profile navigation
 * graph rather than this fragment, so a refresh here changes state that the other profile screens
 * observe. Page errors keep the user on this screen and appear as a snackbar.
 */
package com.torvifen.mc.ui.profile.tsPay

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.MaterialToolbar
import com.torvifen.mc.common.android.view.TsPayRedirectListener
import com.torvifen.mc.common.android.view.TsPayWebView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.profile.McProfileViewModel

class UpsertTsPayCardFragment: BaseFragment(R.layout.fragment_tspay) {

    private val navArgs: UpsertTsPayCardFragmentArgs by navArgs()
    private lateinit var viewModel: McProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getNavigationHostViewModel(R.id.profileNavigation, McProfileViewModel::class)

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.profile_card_ts_pay)
        }

        // The listener is set on the whole toolbar, so a tap anywhere on it goes back, not only a
        // tap on the navigation icon.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setOnClickListener{
            activity?.onBackPressed()
        }

        requireView().findViewById<TsPayWebView>(R.id.tsPayWebView).apply {
            setOnBackUrlRedirectListener(object: TsPayRedirectListener {
                override fun onSuccess() {
                    // The refresh is started before navigating back, so the screen the user
                    // returns to can receive the reloaded customer.
                    viewModel.refresh()
                    activity?.onBackPressed()
                }

                override fun onError(message: String) {
                    showSnackBar(message)
                }
            })
            // The page loads only after the redirect listener is attached, so an early redirect is
            // not missed.
            loadUrl(navArgs.tsPayUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
