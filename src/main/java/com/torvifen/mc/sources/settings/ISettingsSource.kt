/*
 * Declares the settings contract: environment flag, API key and version, license type,
 * notification target and channel, feature list, excluded payment types and terms text.
 */
package com.torvifen.mc.sources.settings

import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.OtherFeatureEnum

interface ISettingsSource {
    fun isProd(): Boolean
    val apiKey: String
    val apiVersion: String
    fun getBuyFromLicenseType(): LicenseType
    fun getNotificationIntentActivityClass(): Class<*>
    val otherFeatureList: List<OtherFeatureEnum>
    val isMobileCommerce: Boolean
    fun notificationChannelId(): String
    fun excludedPayments(): List<McExternalOrdersPaymentType>
    fun termsAndConditions(): String
}
