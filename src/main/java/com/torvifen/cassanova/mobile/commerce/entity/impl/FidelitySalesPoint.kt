package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/**
 * A domain entity representing a fidelity sales point.
 *
 * @param id the fidelity sales point identifier
 * @param name the name of the fidelity sales point
 * @param latitude the latitude of the shop
 * @param longitude the longitude of the shop
 * @param street the street of the shop
 * @param city the city of the shop
 * @param zipcode the zipcode of the shop
 * @param district the district of the shop
 * @param country the country of the shop
 * @param phoneNumber the phone number of the shop
 * @param email the email of the shop
 * @param image the image of the shop
 * @param customerDeviceSubscription the list of user subscribed to that shop
 */
data class FidelitySalesPoint(
    val id: Long? = null,
    val idSalesPoint: Long? = null,
    val name: String? = null,
    val latitude: BigDecimal? = null,
    val longitude: BigDecimal? = null,
    val street: String? = null,
    val city: String? = null,
    val zipcode: String? = null,
    val district: String? = null,
    val country: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val image: String? = null,
    val fidelityAccount: FidelityAccount? = null,
    val salesPoint: SalesPoint? = null,
    val customerDeviceSubscription: List<AppCustomerDeviceFidelitySalesPoint>? = null,
    val documentsLimitExceeded: Boolean? = null
)
