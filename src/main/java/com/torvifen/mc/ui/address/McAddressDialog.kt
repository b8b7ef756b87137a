/*
 * Shows a full-screen map dialog in which the user picks an address by Places search, by current
 * location or by tapping the map, and then confirms it. Each pick goes through setAddress, which
 * stores the address and redraws the text field and the marker. Geocoder and fused-location calls
 * run on Dispatchers.IO inside lifecycleScope coroutines. Permission and Places results come back
 * through separate callback classes, which complete the pendingPermission and pendingPlace
 * deferreds that the suspended code awaits. Confirmation is an Rx chain: presses and save choices
 * go into confirmSubject, onConfirm maps each to a ConfirmResult, and a handler then shows a
 * dialog or runs the caller's callback and dismisses.
 */
package com.torvifen.mc.ui.address

import android.location.Geocoder
import com.torvifen.mc.sources.system.firstViableAddress
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.base.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.dialog_address_2.*
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A dialog fragment that presents a map for the user to confirm an address, either manually chosen or pre-filled.
 * It allows the user to:
 * - Search for an address.
 * - Center the map on their current location.
 * - Tap on the map to reverse-geocode a coordinate into an address.
 * - Confirm the selected address.
 */
class McAddressDialog(
    private var address: Address? = null,
    private val enableProfileAddressUpdate: Boolean = false,
    private val onAddressConfirmed: (Address) -> Observable<McResult<Unit>> = DefaultAddressConfirm,
    private val onBackPressed: () -> Observable<McResult<Unit>> = { justResult(Unit) }
) : BaseDialogFragment(R.layout.dialog_address_2) {

    companion object {
        /**
         * Shows the address dialog.
         * @param fragmentManager The fragment manager to use for showing the dialog.
         * @param address Optional initial address.
         * @param enableProfileAddressUpdate If true, asks the user if they want to save the address to their profile upon confirmation.
         * @param onAddressConfirmed Callback invoked when an address is confirmed. The result is concatenated.
         * @param onBackPressed Callback for back press; the dialog is dismissed once it succeeds.
         */
        @Suppress("unused")
        fun show(
            fragmentManager: FragmentManager,
            address: Address?,
            enableProfileAddressUpdate: Boolean,
            onAddressConfirmed: (Address) -> Observable<McResult<Unit>>,
            onBackPressed: () -> Observable<McResult<Unit>>
        ) {
            // The caller's address and callbacks live only in this instance's constructor, so a
            // dialog that the system recreates has none of them.
            val dialog = McAddressDialog(address, enableProfileAddressUpdate, onAddressConfirmed, onBackPressed)
            dialog.show(fragmentManager, "AddressDialog")
        }
    }

    // Looks up fullScreenDialogStyle in AppTheme. With no activity or a resource id of 0, it falls
    // back to the base dialog theme.
    override fun getTheme(): Int {
        val array = activity?.theme?.obtainStyledAttributes(R.style.AppTheme, intArrayOf(R.attr.fullScreenDialogStyle))
        val id = array?.getResourceId(0, 0)
        if (id != null && id != 0) {
            array?.recycle()
            return id
        }
        return super.getTheme()
    }

    // Resolved on first use, which is the SaveAsDefault branch of onConfirm.
    private val viewModel: McAddressViewModel by lazy(ViewModelLoader(this))
    // Assigned once in the onViewCreated coroutine after getMapAsync delivers the map; setAddress
    // and centerMap need it set before they run.
    private lateinit var googleMap: GoogleMap

    // Stays null until the location permission is granted, so getCurrentLatLng returns null before
    // that.
    private var fusedLocationClient: FusedLocationProviderClient? = null
    // Does nothing with updates itself; it is the handle that start and stop use to register and
    // remove location updates.
    private val locationCallback = object : LocationCallback() {}

    // Registered in a field initializer because the Activity Result API needs registration before
    // the fragment is created.
    private val placePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PlacePickerResultCallback(
                this
            )
        )

    // Set by performGooglePlaceAutoComplete just before the picker opens;
    // PlacePickerResultCallback completes it and sets it back to null.
    internal var pendingPlace: CompletableDeferred<com.google.android.libraries.places.api.model.Place?>? =
        null

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this)
        )

    // Set in onViewCreated before the permission request; PermissionResultCallback completes it
    // with the user's answer and clears it.
    internal var pendingPermission: CompletableDeferred<Boolean>? = null

    // Carries ConfirmPressed from the confirm button, and SaveAsDefault or ContinueWithoutSaving
    // from the ask-to-save dialog, into the chain built in onResume.
    private val confirmSubject: BehaviorSubject<ConfirmAction> =
        BehaviorSubject.create()

    // Sends back presses to the caller's onBackPressed and closes the dialog from inside the
    // result handler.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
                .observeOn(AppScheduler.main)
                .subscribeResultThenDispose {
                    // Disabled first, so later back presses stop reaching this callback while the
                    // dismiss completes.
                    isEnabled = false
                    dismiss()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog lacks the caller's address and callbacks (constructor arguments), so
        // it closes rather than confirm an address into the default callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Together with onStop, this keeps the callback registered only while the dialog is started.
    override fun onStart() {
        super.onStart()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // A cancelled search or a failed geocode gives null, and the current address then stays as
        // it was.
        addressTextView.throttleClicks()
            .subscribe {
                lifecycleScope.launch {
                    val place = withContext(Dispatchers.IO) {
                        performGooglePlaceAutoComplete()
                    }
                    if (place != null) setAddress(place)
                }
            }.thenDispose()

        // Stops quietly when there is no last location or when reverse geocoding finds no viable
        // address.
        centerMapButton
            .throttleClicks()
            .subscribe {
                lifecycleScope.launch {
                    val location = withContext(Dispatchers.IO) {
                        getCurrentLatLng()
                    }
                    if (location == null) return@launch
                    val center = withContext(Dispatchers.IO) { reverseGeocode(location) }
                    if (center != null) setAddress(center)
                }
            }.thenDispose()

        // On the first resume hasValue is false and skip(0) keeps everything. After a press and a
        // later resume it is skip(1). Each action goes through onConfirm, and successConcatMap
        // then routes the result to a finish, a not-valid dialog or an ask-to-save dialog.
        confirmSubject.skip(if (confirmSubject.hasValue()) 1L else 0L).flatMap { action ->
            onConfirm(action)
        }.successConcatMap { result ->
            when (result) {
                is ConfirmResult.Done -> onAddressConfirmedAndBack(result.address)
                is ConfirmResult.NotValid -> showNotValidDialog()
                is ConfirmResult.AskForSave -> showAskToSaveDialog()
            }
        }.observeOn(AppScheduler.main).subscribeResultThenDispose {
            // Runs on the main thread for each result and undoes the showLoading from the confirm
            // press, including while the ask-to-save dialog waits for a choice.
            hideLoading()
        }

        confirmButton
            .throttleClicks()
            .subscribe {
                // The disabling view blocks further input until hideLoading runs.
                showLoading()
                // A BehaviorSubject replays the last action to a new subscriber, so a
                // re-subscription in a later onResume skips that replayed action.
                confirmSubject.onNext(ConfirmAction.ConfirmPressed)
            }.thenDispose()
    }

    override fun onStop() {
        // Removed here; onStart adds it again when the dialog comes back from stopped.
        backPressedCallback.remove()
        super.onStop()
    }

    // Removes locationCallback so that the fused client no longer holds this dialog's callback.
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the activity's back dispatcher, so the click reaches backPressedCallback
        // while the dialog is started.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        lifecycleScope.launch {
            // Set up the map only once
            if (!this@McAddressDialog::googleMap.isInitialized) {
                val supportMapFragment = SupportMapFragment()
                childFragmentManager.beginTransaction()
                    .replace(R.id.mapFrameLayout, supportMapFragment)
                    .commit()
                // Suspends the coroutine until the map fragment delivers its GoogleMap.
                googleMap = suspendCoroutine { continuation ->
                    supportMapFragment.getMapAsync { continuation.resume(it) }
                }
                googleMap.uiSettings?.isAllGesturesEnabled = true
                googleMap.uiSettings?.isZoomGesturesEnabled = true
                googleMap.setOnMapClickListener { latLng ->
                    onMapClick(latLng)
                }
            }
            // Stored before the launch so that PermissionResultCallback finds a deferred to
            // complete.
            val permission = CompletableDeferred<Boolean>().also {
                pendingPermission = it
            }
            // Ask for the location permission and wait for the answer
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Suspends until PermissionResultCallback completes the deferred.
            val permissionGranted = permission.await()
            if (permissionGranted) {
                // The client exists only after a grant; with no activity it stays null and
                // location features do nothing.
                fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }
                startLocationUpdates()
            } else stopLocationUpdates()
            // Without the permission there is no location to center on, so the button is hidden.
            centerMapButton.isVisible = permissionGranted
            // An address is already set: show it
            address?.let {
                setAddress(it)
                // A preset address takes priority over the user's position, so the map does not
                // re-center on it.
                return@launch
            }
            // No address yet: center the map on the user position
            val center = withContext(Dispatchers.IO) { getCurrentLatLng() }
            // centerMap only moves the camera and does not choose an address; the user still has
            // to pick one.
            if (center != null) centerMap(center)
        }
    }

    // Checks are made in order. An address without latLng, or no address at all, is NotValid even
    // when saving to the profile is enabled. Only a valid address leads to AskForSave or Done.
    private fun onConfirm(action: ConfirmAction): Observable<McResult<ConfirmResult>> = when (action) {
        is ConfirmAction.ConfirmPressed -> {
            val currentAddress = address
            when {
                currentAddress?.latLng == null -> justResult(
                    ConfirmResult.NotValid
                )
                enableProfileAddressUpdate -> justResult(
                    ConfirmResult.AskForSave
                )
                else -> justResult(ConfirmResult.Done(currentAddress))
            }
        }
        is ConfirmAction.SaveAsDefault -> {
            // Saves the address to the customer profile through the view model, then maps success
            // to Done with that same address.
            viewModel.updateCustomerAddress(action.address)
                .successMap {
                    ConfirmResult.Done(action.address)
                }
        }
        is ConfirmAction.ContinueWithoutSaving -> justResult(ConfirmResult.Done(action.address))
    }

    private fun onAddressConfirmedAndBack(confirmedAddress: Address): Observable<McResult<Unit>> =
        onAddressConfirmed(confirmedAddress).successConcatMap {
            fromCallableResult(AppScheduler.main) { dismiss() }
        }

    private fun showNotValidDialog(): Observable<McResult<Unit>> =
        fromCallableResult(AppScheduler.main) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.address_dialog_not_valid_title)
                .setMessage(R.string.address_dialog_not_valid_text)
                .setPositiveButton(R.string.address_dialog_not_valid_button) { d, _ ->
                    d.dismiss()
                }
                .show()
        }

    private fun showAskToSaveDialog(): Observable<McResult<Unit>> =
        fromCallableResult(AppScheduler.main) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.address_dialog_save_default_title)
                .setMessage(R.string.address_dialog_save_default_text)
                .setPositiveButton(R.string.address_dialog_save_default_save) { d, _ ->
                    d.dismiss()
                    // address is non-null here because AskForSave needs an address with latLng,
                    // and every picking path passes only non-null addresses to setAddress.
                    confirmSubject.onNext(ConfirmAction.SaveAsDefault(address!!))
                }
                .setNegativeButton(R.string.address_dialog_save_default_no) { d, _ ->
                    d.dismiss()
                    confirmSubject.onNext(
                        ConfirmAction.ContinueWithoutSaving(
                            address!!
                        )
                    )
                }
                .show()
        }

    // The marker is placed at the geocoded address's latLng, which may differ from the tapped
    // point. A tap with no viable address leaves the selection unchanged.
    private fun onMapClick(latLng: LatLng) = lifecycleScope.launch {
        val clickedAddress = withContext(Dispatchers.IO) { reverseGeocode(latLng) }
        if (clickedAddress != null) setAddress(clickedAddress)
    }

    // Opens the Places autocomplete screen and waits for the picked place
    private suspend fun performGooglePlaceAutoComplete(): Address? {
        // Published before the picker opens so that PlacePickerResultCallback can complete it.
        val place = CompletableDeferred<Place?>().also {
            pendingPlace = it
        }
        placePickerLauncher.launch(
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG)
            ).build(requireContext())
        )
        // Only the place's coordinates are used; the address comes from reverse geocoding them,
        // and a place without latLng gives null.
        return place.await()?.latLng?.let { reverseGeocode(it) }
    }

    // Blocking: must run off the main thread
    private fun getCurrentLatLng(): LatLng? =
        fusedLocationClient?.lastLocation
            ?.let { task -> runCatching { Tasks.await(task) }.getOrNull() }
            ?.toLatLng()

    // Blocking: must run off the main thread. Keeps the first complete one of up to ten candidates.
    private fun reverseGeocode(latLng: LatLng): Address? =
        runCatching { Geocoder(requireContext()).getFromLocation(latLng.latitude, latLng.longitude, 10).firstViableAddress().value }.getOrNull()

    // Replaces the current selection that onConfirm later checks. A null address clears the text
    // and the map. An address without latLng is stored and shown, but has no marker and is
    // rejected as NotValid on confirm.
    private fun setAddress(newAddress: Address?) {
        address = newAddress
        // Update view text
        addressTextView.setText(newAddress?.display)
        // Update map
        if (newAddress != null) {
            googleMap.clear()
            newAddress.latLng?.let { latLng ->
                googleMap.addMarker(MarkerOptions().position(latLng))
                // Zoom 15 is used here and in centerMap.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
            }
        } else {
            googleMap.clear()
        }
    }

    private fun showLoading() {
        disablingView.isVisible = true
        loadingSpinner.setLoading(true)
    }

    private fun hideLoading() {
        disablingView.isGone = true
        loadingSpinner.setLoading(false)
    }

    // Clears any marker and moves the camera, leaving the address field and text unchanged.
    private fun centerMap(latLng: LatLng) {
        googleMap.clear()
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    private fun startLocationUpdates() {
        // The permission is checked again at call time, because requestLocationUpdates needs it
        // granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Removing first keeps locationCallback from being registered twice when this runs
            // again.
            fusedLocationClient?.removeLocationUpdates(locationCallback)
            val locationRequest = com.google.android.gms.location.LocationRequest().apply {
                interval = 10000 //10s
                fastestInterval = 5000 //5s
                priority =
                    com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val builder = com.google.android.gms.location.LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // Runs from the lifecycleScope coroutine on the main thread, so myLooper gives the
            // main looper that delivers the updates.
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }


    private fun Location.toLatLng() = LatLng(latitude, longitude)
}
