/*
 * Builds and shows a Material alert dialog from the create-order fragment's context, where OK gets
 * a listener holding this lambda, and so the fragment, and Cancel gets one shared listener
 * instance.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import kotlin.jvm.internal.Lambda

class AddressNotLocatedDialogLambda(@JvmField val fragment: CreateOrderFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.order_address_not_located_title)
            .setMessage(R.string.order_address_max_distance_message)
            .setPositiveButton(R.string.common_ok, AddressNotLocatedPositiveListener(this))
            .setNegativeButton(R.string.common_cancel, AddressNotLocatedNegativeListener)
            .show()
    }
}
