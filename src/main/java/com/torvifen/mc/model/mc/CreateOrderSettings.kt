/*
 * Bundles what an order form needs: the sales point, which fulfilment options are enabled,
 * customer details, shipping fees, delivery days and allowed payment types. It is a plain class
 * rather than a data class, so instances compare by identity and have no copy or component
 * functions.
 */
package com.torvifen.mc.model.mc

import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal

/**
 * Fees, threshold, variation and location may be null, but cartAmount, cartSize and
 * salesPointCountry must always be present.
 */
class CreateOrderSettings(
        val salesPoint: String?,
        val pickUpEnabled: Boolean,
        val shippingEnabled: Boolean,
        val otherEnabled: Boolean,
        val otherName: String?,
        val otherInfo: String?,
        val customerAddress: Address?,
        val maxShippingDistance: Int?,
        val deliveryTimeVisible: Boolean,
        val deliveryDays: List<DeliveryDay>,
        val paymentTypes: List<PaymentType>,
        val customerPrepaidAccountAmount: BigDecimal?,
        val customerPhoneNumber: String?,
        val customerName: String?,
        val foreignShippingFee: BigDecimal?,
        val nationalShippingFee: BigDecimal?,
        val shippingFeeThreshold: BigDecimal?,
        val salesPointCountry: String,
        val cartAmount: BigDecimal,
        val cartSize: BigDecimal,
        val variation: BigDecimal?,
        val variationType: McVariationType?,
        val salesPointLatLng: LatLng?,
        val idSalesPoint: Long,
        val idFidelityIdentifier: Long,
        val customerVerifiedEmail: String?,
        val items: List<CreateOrder.Item>,
        val lotteryCode: String?
)
