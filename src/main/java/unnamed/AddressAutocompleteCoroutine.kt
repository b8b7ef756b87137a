/*
 * Opens the Places autocomplete overlay restricted to addresses and suspends until a place comes
 * back. It then turns that place's address components into an Address. The deferred is stored in
 * the dialog's pendingPlace before the launch, and the call stays suspended until that deferred is
 * completed.
 */
package unnamed

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.ui.address.McAddressDialog
import kotlinx.coroutines.CompletableDeferred

suspend fun McAddressDialog.autocompleteAddress(): Address? {
    val fields = listOf(Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)
    val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
        .setTypeFilter(TypeFilter.ADDRESS)
        .build(requireContext())

    val continuation = CompletableDeferred<Place?>()
    pendingPlace = continuation
    placePickerLauncher.launch(intent)

    // A null completion ends the whole call with null.
    val place = continuation.await() ?: return null

    val components =
        place.addressComponents?.asList() ?: return null

    // A missing street number or route makes the result null, while zip code, city, province and
    // region may each be null.
    val street =
        components
            .firstOrNull { it.types.contains("street_number") }
            ?.name
            ?: return null

    val route =
        components
            .firstOrNull { it.types.contains("route") }
            ?.name
            ?: return null

    // Route first, then number: "Via Roma" and "12" give "Via Roma 12".
    val streetName = "$route $street"

    val zipCode =
        components
            .firstOrNull { it.types.contains("postal_code") }
            ?.name

    val city =
        components
            .firstOrNull { it.types.contains("administrative_area_level_3") }
            ?.name

    // Province and country use shortName rather than the full name.
    val province =
        components
            .firstOrNull { it.types.contains("administrative_area_level_2") }
            ?.shortName

    val region =
        components
            .firstOrNull { it.types.contains("country") }
            ?.shortName

    return Address(streetName, zipCode, city, province, region, place.latLng)
}
