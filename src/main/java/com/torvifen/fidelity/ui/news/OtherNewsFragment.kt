/*
 * A news screen that always shows the back navigation control.
 */
package com.torvifen.fidelity.ui.news

class OtherNewsFragment : NewsFragment() {

    override fun onDestroyView() = super.onDestroyView()

    override val backNavigationVisible: Boolean
        get() = true

}
