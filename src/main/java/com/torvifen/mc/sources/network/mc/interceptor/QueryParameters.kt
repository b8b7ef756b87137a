/*
 * Name of the query parameter that carries the stored device id.
 */
package com.torvifen.mc.sources.network.mc.interceptor

class QueryParameters {
    companion object {
        const val ID_APP_CUSTOMER_DEVICE = "idAppCustomerDevice"
    }
}
