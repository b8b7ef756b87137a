/*
 * Home screen that shows the account's social, email and phone icons and gives each one a click
 * handler. In onResume it reads the account from HomeViewModel's view state and shows each social
 * icon only when its link is non-null. The email and phone icons are visible when their lists are
 * non-empty. Their handler depends on the count: one contact gets a HomeClickListener holding the
 * account, several get a HomeMultiClickListener, and none gets a NoContactClickListener. viewModel
 * is assigned in onViewCreated, which runs before onResume.
 */
package com.torvifen.fidelity.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.loadResourceCenterCrop
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_home.*
import unnamed.HomeClickListener
import unnamed.HomeMultiClickListener
import unnamed.NoContactClickListener

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    lateinit var viewModel: HomeViewModel

    override fun onResume() {
        super.onResume()
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose(
                onNext = { fiAccount ->

                    // Social
                    webSiteImageView.isVisible = fiAccount.webSite != null
                    fiAccount.webSite?.let {
                        // A listener is attached only when the link exists, and each social icon's
                        // HomeClickListener receives its own leading number along with the link
                        // and this fragment.
                        webSiteImageView.setOnClickListener(HomeClickListener(0, it, this))
                    }
                    facebookImageView.isVisible = fiAccount.facebook != null
                    fiAccount.facebook?.let {
                        facebookImageView.setOnClickListener(HomeClickListener(1, it, this))
                    }
                    twitterImageView.isVisible = fiAccount.twitter != null
                    fiAccount.twitter?.let {
                        twitterImageView.setOnClickListener(HomeClickListener(2, it, this))
                    }
                    googlePlusImageView.isVisible = fiAccount.googlePlus != null
                    fiAccount.googlePlus?.let {
                        googlePlusImageView.setOnClickListener(HomeClickListener(3, it, this))
                    }

                    // Email
                    mailImageView.isVisible = fiAccount.emails.any()
                    if (fiAccount.emails.size == 1) {
                        mailImageView.setOnClickListener(HomeClickListener(4, this, fiAccount))
                    } else if (fiAccount.emails.size > 1) {
                        mailImageView.setOnClickListener(HomeMultiClickListener(0, this))
                    } else {
                        mailImageView.setOnClickListener(NoContactClickListener.EMAIL)
                    }

                    // PhoneNumbers
                    phoneImageView.isVisible = fiAccount.phoneNumbers.any()
                    if (fiAccount.phoneNumbers.size == 1) {
                        // The phone icon follows the same count rules as the email icon, with its
                        // own leading numbers for the single and multiple cases.
                        phoneImageView.setOnClickListener(HomeClickListener(5, this, fiAccount))
                    } else if (fiAccount.phoneNumbers.size > 1) {
                        phoneImageView.setOnClickListener(HomeMultiClickListener(1, this))
                    } else {
                        phoneImageView.setOnClickListener(NoContactClickListener.PHONE)
                    }
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(HomeViewModel::class)
        // Loads the welcome background, center-cropped, once per created view; it does not depend
        // on the account data.
        backgroundImageView.loadResourceCenterCrop(R.drawable.ic_welcome)
    }
}
