/*
 * Receives the Places autocomplete result and completes the dialog's pendingPlace, which
 * performGooglePlaceAutoComplete awaits. Any code other than RESULT_OK gives null. Clearing the
 * field afterwards means a later result finds nothing to complete.
 */
package com.torvifen.mc.ui.address

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.libraries.places.widget.Autocomplete

internal class PlacePickerResultCallback(private val dialog: McAddressDialog) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Complete the pending place request with the picked place, or null if cancelled
        if (result.resultCode != RESULT_OK) {
            dialog.pendingPlace?.complete(null)
            dialog.pendingPlace = null
        } else {
            // An OK result without intent data also completes with null.
            dialog.pendingPlace?.complete(result.data?.let(Autocomplete::getPlaceFromIntent))
            dialog.pendingPlace = null
        }
    }
}
