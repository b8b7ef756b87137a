/*
 * Dialog button handler that clears the try-it state, then navigates to login.
 */
package unnamed

import android.content.DialogInterface

import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.cart.CartFragment

class CartLogoutClickListener(private val fragment: CartFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val result = fragment.viewModel.clearTryIt()
        // The result is observed on the main scheduler so navigation happens on the main thread.
        val observeOn = result.observeOn(AppScheduler.main)

        with(fragment) {
            observeOn.subscribeResultThenDispose {
                fragment.navigator.navigateToLogin()
            }
        }
        // The dialog is dismissed right away, without waiting for clearing to finish.
        dialog.dismiss()
    }
}
