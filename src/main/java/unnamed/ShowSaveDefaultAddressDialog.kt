/*
 * Asks, in the address dialog's context, whether to save the address as the default. Yes and No
 * share SaveDefaultAddressChoiceListener, told apart by 0 for yes and 1 for no, and each holds
 * this lambda.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.address.McAddressDialog
import kotlin.jvm.internal.Lambda

class ShowSaveDefaultAddressDialog(val dialog: McAddressDialog) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            MaterialAlertDialogBuilder(dialog.requireContext())
                .setTitle(R.string.map_save_default_address_title)
                .setMessage(R.string.map_save_default_address_message)
                .setPositiveButton(R.string.common_yes, SaveDefaultAddressChoiceListener(0, this))
                .setNegativeButton(R.string.common_no, SaveDefaultAddressChoiceListener(1, this))
                .show()
        }
    }
