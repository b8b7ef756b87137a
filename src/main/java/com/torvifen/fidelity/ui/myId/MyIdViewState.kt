/*
 * Holds the username and QR payload shown on the ID screen; fromCustomer builds both from an
 * McCustomer's fields.
 */
package com.torvifen.fidelity.ui.myId

import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.mc.MyIdQrCode

data class MyIdViewState(
    val username: String,
    val idQRCode: MyIdQrCode
) {
    companion object {
        fun fromCustomer(customer: McCustomer) = MyIdViewState(
            customer.username,
            MyIdQrCode(customer.idAppCustomerDevice, customer.customerId)
        )
    }

}
