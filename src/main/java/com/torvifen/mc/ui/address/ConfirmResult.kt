/*
 * Confirmation outcomes: invalid, prompt to save, or finished with an address.
 */
package com.torvifen.mc.ui.address

import com.torvifen.mc.model.mc.Address

sealed class ConfirmResult {

    object NotValid : ConfirmResult()

    object AskForSave : ConfirmResult()

    class Done(val address: Address) : ConfirmResult()

}
