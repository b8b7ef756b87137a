/*
 * Shows the news screen with no back navigation icon in the toolbar.
 */
package com.torvifen.fidelity.ui.news

class BottomNewsFragment : NewsFragment() {
    override val backNavigationVisible: Boolean get() = false
}
