/*
 * Supplies the shared news detail screen with a communication id taken from its navigation
 * arguments.
 */
package com.torvifen.fidelity.ui.news.detail

import androidx.navigation.fragment.navArgs

class BottomNewsDetailFragment : NewsDetailFragment() {

    private val args by navArgs<BottomNewsDetailFragmentArgs>()

    override val communicationId
        get() = args.communicationId

}
