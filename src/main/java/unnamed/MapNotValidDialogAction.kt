/*
 * Shows an alert dialog built on the address dialog's context. It uses the map_not_valid title and
 * message strings and has a single positive button, which is handled by MapNotValidOkListener.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.address.McAddressDialog

internal class MapNotValidDialogAction(val dialog: McAddressDialog) : Function0<Unit> {
  override fun invoke(): Unit {
    MaterialAlertDialogBuilder(dialog.requireContext()).setTitle(R.string.map_not_valid_title).setMessage(R.string.map_not_valid_message).setPositiveButton(R.string.common_ok,
        MapNotValidOkListener).show()
  }
}
