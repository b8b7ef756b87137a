package unnamed

import android.content.DialogInterface

/**
 * Closes the dialog and does nothing else.
 */
object OrderLimitDismissOnClick : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The button index is ignored; every button only closes this dialog.
        dialog.dismiss()
    }
}
