/*
 * Maps sales point settings from Room query columns and derives a mobile commerce flag from the
 * license type.
 */
package com.torvifen.mc.model.mc

import androidx.room.ColumnInfo
import androidx.room.Ignore

class SalesPointConfiguration(
        @ColumnInfo(name = "sales_point_id")
        val idSalesPoint: Long,
        @ColumnInfo(name = "fidelity_sales_point_id")
        val idFidelitySalesPoint: Long,
        @ColumnInfo(name = "license_type")
        private val licenseType: LicenseType,
        @ColumnInfo(name = "notified_from")
        val isNotifyingMe: Boolean,
        @ColumnInfo(name = "buy_from")
        val iAmBuyingFromIt: Boolean
) {
        /**
         * Not mapped to a column, and computed once at construction from licenseType.
         */
        @Ignore
        val isMobileCommerce = licenseType == LicenseType.MOBILE_COMMERCE
}
