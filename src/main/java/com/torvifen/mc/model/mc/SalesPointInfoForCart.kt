/*
 * Carries a sales point's name, city, buy flag and license type, read through Room column names.
 */
package com.torvifen.mc.model.mc

import androidx.room.ColumnInfo

class SalesPointInfoForCart(
        val name: String,
        val city: String,
        @ColumnInfo(name = "buy_from")
        val buyFrom: Boolean,
        @ColumnInfo(name = "license_type")
        val licenseType: LicenseType
)
