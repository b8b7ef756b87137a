/*
 * Handles a dialog button press by copying the fragment's order to the cart. Once the copy's
 * result arrives, it navigates to the cart.
 */
package unnamed

import android.content.DialogInterface

import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment

class CopyOrderClickListener(val fragment: McOrderDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val observable = fragment.viewModel.copyOrderToCart()
        with(fragment) {
            // The copy runs on the io scheduler and its result comes back on main, where
            // navigation happens.
            observable.subscribeOn(AppScheduler.io).observeOn(AppScheduler.main)
                .subscribeResultThenDispose { fragment.navigator.navigateToFiCartAfterOrderCopy() }
        }
        // The dialog closes right after subscribing, without waiting for the copy to finish.
        dialog.dismiss()
    }
}
