// Stand-in for Google Places (a remote service, not rebuilt here; the served 6.x lacks the API the app calls).
package com.google.android.libraries.places.api

import android.content.Context

class PlacesClient internal constructor()

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first" }
        return PlacesClient()
    }
}
