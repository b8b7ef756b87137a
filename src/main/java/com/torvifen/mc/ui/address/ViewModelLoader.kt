/*
 * Gets McAddressViewModel through the dialog's getViewModel and serves as the initializer for its
 * lazy viewModel.
 */
package com.torvifen.mc.ui.address

internal class ViewModelLoader(private val dialog: McAddressDialog) : Function0<McAddressViewModel> {
    override fun invoke(): McAddressViewModel {
        return dialog.getViewModel(McAddressViewModel::class)
    }
}
