/*
 * Room entity for one sales point row in the "sales_points" table. Two nullable @Embedded groups
 * flatten delivery and order settings into prefixed columns of the same row. The location property
 * derives an android.location.Location from the two nullable decimal coordinates on each read.
 */
package com.torvifen.mc.model.local

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvifen.mc.model.mc.LicenseType
import java.math.BigDecimal

@Entity(tableName = "sales_points")
data class SalesPointDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "sales_point_id")
    val salesPointId: Long,

    @ColumnInfo(name = "fidelity_sales_point_id")
    val fidelitySalesPointId: Long,

    @ColumnInfo(name = "license_type")
    val licenseType: LicenseType,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "latitude")
    val latitude: BigDecimal?,

    @ColumnInfo(name = "longitude")
    val longitude: BigDecimal?,

    @ColumnInfo(name = "address")
    val address: String,

    @ColumnInfo(name = "city")
    val city: String,

    @ColumnInfo(name = "country")
    val country: String,

    @ColumnInfo(name = "phone_number")
    val phoneNumber: String?,

    @ColumnInfo(name = "email")
    val email: String?,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

    @ColumnInfo(name = "notified_from")
    val notifiedFrom: Boolean,

    @ColumnInfo(name = "buy_from")
    val buyFrom: Boolean,

    @Embedded(prefix = "delivery_settings_")
    val deliverySettings: DeliverySettings?,

    @Embedded(prefix = "order_settings_")
    val orderSettings: OrderSettings?,

    @ColumnInfo(name = "documents_limit_exceeded")
    val documentsLimitExceeded: Boolean,
) {

    /**
     * The prefix gives each column a name such as order_settings_order_time_required. On read,
     * Room leaves orderSettings null when all of these prefixed columns are null.
     */
    data class OrderSettings(
        @ColumnInfo(name = "order_time_required")
        val orderTimeRequired: Boolean,
        @ColumnInfo(name = "minimum_amount_allowed")
        val minimumAmountAllowed: BigDecimal?,
        @ColumnInfo(name = "cancellation_time_threshold")
        val cancellationTimeThreshold: Int?,
        @ColumnInfo(name = "default_document_numbering_id")
        val defaultDocumentNumberingId: String?,
        @ColumnInfo(name = "default_sales_mode_id")
        val defaultSalesModeId: String?,
        @ColumnInfo(name = "minimum_order_processing_time")
        val minimumOrderProcessingTime: Int?,
        @ColumnInfo(name = "working_time_slot_size")
        val workingTimeSlotSize: Int?,
    )

    /**
     * Columns are stored as delivery_settings_pick_up_enabled and so on. Both shipping fees are
     * non-null, so a present DeliverySettings must carry values for both.
     */
    data class DeliverySettings(
        @ColumnInfo(name = "pick_up_enabled")
        val pickUpEnabled: Boolean,
        @ColumnInfo(name = "shipping_enabled")
        val shippingEnabled: Boolean,
        @ColumnInfo(name = "shipping_max_distance")
        val shippingMaxDistance: Int?,
        @ColumnInfo(name = "shipping_average_time")
        val shippingAverageTime: Int?,
        @ColumnInfo(name = "national_shipping_fee")
        val nationalShippingFee: BigDecimal,
        @ColumnInfo(name = "foreign_shipping_fee")
        val foreignShippingFee: BigDecimal,
        @ColumnInfo(name = "shipping_fee_department_id")
        val shippingFeeDepartmentId: String?,
        @ColumnInfo(name = "other_enabled")
        val otherEnabled: Boolean,
        @ColumnInfo(name = "other_info")
        val otherInfo: String?,
        @ColumnInfo(name = "other_name")
        val otherName: String?,
        @ColumnInfo(name = "free_shipping_threshold")
        val freeShippingThreshold: BigDecimal?,
    )

    // Built anew on every access; null unless both coordinates are present.
    val location: Location?
        get() {
            // Copied to locals because inside the apply block below, latitude and longitude
            // resolve to the Location's own properties, not this entity's.
            val lat = latitude
            val lng = longitude
            return if (lng != null && lat != null) {
                Location("").apply {
                    // The conversion to double can drop digits beyond double precision, so very
                    // long decimal coordinates lose their trailing digits.
                    latitude = lat.toDouble()
                    longitude = lng.toDouble()
                }
            } else {
                null
            }
        }
}
