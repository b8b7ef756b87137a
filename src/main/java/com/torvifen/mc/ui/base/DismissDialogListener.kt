/*
 * Shared dialog button listener that dismisses the dialog it was clicked in.
 */
package com.torvifen.mc.ui.base

import android.content.DialogInterface

class DismissDialogListener private constructor() : DialogInterface.OnClickListener {
    companion object {
        val dismissListener = DismissDialogListener()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Throws NullPointerException if it is called with a null dialog.
        dialog!!.dismiss()
    }
}
