/*
 * Turns a dialog button press into a confirm action for the address that the holder's address
 * dialog currently holds. Mode 0 emits SaveAsDefault and mode 1 emits ContinueWithoutSaving, in
 * both cases showing loading before pushing to the dialog's confirmSubject. The dialog is
 * dismissed either way.
 */
package unnamed;

import android.content.DialogInterface;

import com.torvifen.mc.model.mc.Address;
import com.torvifen.mc.ui.address.ConfirmAction;
import com.torvifen.mc.ui.address.McAddressDialog;

public final class AddressDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Each case casts this to ShowSaveDefaultAddressDialog, so any other type fails with
     * ClassCastException on click.
     */
    public final Object holder;
    /**
     * 0 selects saving as default, 1 selects continuing without saving.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                Address tempAddress = ((ShowSaveDefaultAddressDialog) this.holder).addressDialog.address;
                // With a null address nothing is emitted and no loading shows, yet the dialog
                // below still closes.
                if (tempAddress != null) {
                    McAddressDialog._access$showLoading(((ShowSaveDefaultAddressDialog) this.holder).addressDialog);
                    ((ShowSaveDefaultAddressDialog) this.holder).addressDialog.confirmSubject.onNext(new ConfirmAction.SaveAsDefault(
                            tempAddress));
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                Address tempAddress = ((ShowSaveDefaultAddressDialog) this.holder).addressDialog.address;
                if (tempAddress != null) {
                    McAddressDialog._access$showLoading(((ShowSaveDefaultAddressDialog) this.holder).addressDialog);
                    ((ShowSaveDefaultAddressDialog) this.holder).addressDialog.confirmSubject.onNext(new ConfirmAction.ContinueWithoutSaving(
                            tempAddress));
                }
                dialog.dismiss();
                return;
            }
        }
        // Any mode other than 0 or 1 reaches this throw of null, which raises a
        // NullPointerException.
        throw null;
    }

    public AddressDialogClickListener(int mode, Object holder) {
        this.mode = mode;
        this.holder = holder;
    }
}
