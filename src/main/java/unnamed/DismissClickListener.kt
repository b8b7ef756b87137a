package unnamed

import android.content.DialogInterface

/**
 * Closes the dialog and does nothing else.
 */
object DismissClickListener : DialogInterface.OnClickListener {
    /**
     * The button index is ignored; any click just closes the dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
