/*
 * Hands the permission prompt's answer to the dialog's pending deferred and clears it, so the next
 * request starts fresh.
 */
package com.torvifen.mc.ui.address

import androidx.activity.result.ActivityResultCallback

internal class PermissionResultCallback(private val dialog: McAddressDialog) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        dialog.pendingPermission?.complete(result)
        dialog.pendingPermission = null
    }
}
