/*
 * Cancels the fragment's order when a dialog button is clicked. The request runs on the IO
 * scheduler and delivers on main, and loading shows from subscription until the first event
 * arrives.
 */
package unnamed

import android.content.DialogInterface
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment

class CancelOrderClickListener(
    val fragment: McOrderDetailsFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val cancelOrder = fragment.viewModel.cancelOrder()
            .subscribeOn(AppScheduler.IO)
            .observeOn(AppScheduler.main)
            .doOnSubscribe { fragment.startLoading() }
            .doOnEach { fragment.stopLoading() }
        // The dialog is dismissed right after subscribing, without waiting for the cancel result.
        with(fragment) { cancelOrder.subscribeResultThenDispose() }
        dialog.dismiss()
    }
}
