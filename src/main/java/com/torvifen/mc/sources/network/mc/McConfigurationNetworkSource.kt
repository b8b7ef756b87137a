/*
 * Forwards an ephemeral-key request for a sales point and API version to McConfigurationApi, and
 * returns the raw ResponseBody without wrapping it in McResult.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.mc.sources.network.mc.api.McConfigurationApi
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

@Reusable
class McConfigurationNetworkSource @Inject constructor(val api: McConfigurationApi) {

    fun getStripeEphemeralKey(salesPointId: Long, apiVersion: String): Observable<ResponseBody> {
        return api.getStripeEphemeralKey(salesPointId, apiVersion)
    }
}
