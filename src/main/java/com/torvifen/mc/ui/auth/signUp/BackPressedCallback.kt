/*
 * Back-press callback that, while enabled, swallows the back press entirely.
 */
package com.torvifen.mc.ui.auth.signUp

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        // do nothing
    }

}
