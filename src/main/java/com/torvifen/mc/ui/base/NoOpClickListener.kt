/*
 * Click listener that ignores every click. Its private constructor limits it to the two companion
 * instances.
 */
package com.torvifen.mc.ui.base

import android.view.View

class NoOpClickListener private constructor() : View.OnClickListener {
    companion object {
        val instanceZero = NoOpClickListener()
        val instanceOne = NoOpClickListener()
    }

    override fun onClick(v: View?) {
        //do nothing
    }
}
