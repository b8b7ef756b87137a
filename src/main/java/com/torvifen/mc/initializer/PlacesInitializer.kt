/*
 * Prepares the Google Places SDK for the application at startup.
 */
package com.torvifen.mc.initializer

import android.app.Application

import com.google.android.libraries.places.api.Places

import javax.inject.Inject

class PlacesInitializer @Inject constructor() : IAppInitializer {
    override fun init(application: Application) {
        Places.initialize(application, "YOUR_PLACES_API_KEY")
        // Runs after initialize because Places requires the SDK to be initialized before a client
        // can be created; the returned client is not kept.
        Places.createClient(application)
    }
}
