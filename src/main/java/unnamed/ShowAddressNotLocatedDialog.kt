/*
 * Shows an alert, in the create-order fragment's context, saying the order address could not be
 * located. OK hands this lambda to AddressNotLocatedConfirmListener, and Cancel goes to
 * CancelClickListener2.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import kotlin.jvm.internal.Lambda

class ShowAddressNotLocatedDialog(val fragment: CreateOrderFragment) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.order_address_not_located_title)
                .setMessage(R.string.order_address_not_located_message)
                .setPositiveButton(R.string.common_ok, AddressNotLocatedConfirmListener(this))
                .setNegativeButton(R.string.common_cancel, CancelClickListener2)
                .show()
        }
    }
