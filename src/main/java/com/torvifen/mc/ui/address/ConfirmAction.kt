/*
 * User actions in address confirmation: pressing confirm, saving an address as default, or
 * continuing unsaved.
 */
package com.torvifen.mc.ui.address

import com.torvifen.mc.model.mc.Address

sealed class ConfirmAction {

    object ConfirmPressed : ConfirmAction()

    class SaveAsDefault(val address: Address) : ConfirmAction()

    class ContinueWithoutSaving(val address: Address) : ConfirmAction()

}
