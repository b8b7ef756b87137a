/*
 * Variant of the news detail screen that reads communicationId from its navigation arguments,
 * which are parsed on first access.
 */
package com.torvifen.fidelity.ui.news.detail

import androidx.navigation.fragment.navArgs

class OtherNewsDetailFragment : NewsDetailFragment() {

    private val navArgs: OtherNewsDetailFragmentArgs by navArgs()

    override val communicationId: Long
        get() = navArgs.communicationId

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
