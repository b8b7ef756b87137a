/*
 * Disables the held dialog's action button, then dismisses that dialog.
 */
package unnamed

class DismissDialogLambda(val dialogHolder: FromCallableOnMain) : () -> Unit {
    override fun invoke() {
        dialogHolder.dialog.actionButton.setEnabled(false)
        dialogHolder.dialog.dismiss()
    }
}
