/*
 * Supplies fixed configuration through ISettingsSource: production mode, mobile-commerce
 * licensing, API key and version, notification setup, payment exclusions and the list of other
 * features.
 */
package com.torvifen.fidelity.sources

import com.torvifen.fidelity.ui.main.MainActivity
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.OtherFeatureEnum
import com.torvifen.mc.sources.settings.ISettingsSource

class SettingsSource : ISettingsSource {

    override fun isProd(): Boolean = true

    override val isMobileCommerce: Boolean = true

    override val apiKey: String = "YOUR_API_KEY"

    override val apiVersion: String = "4.10.0"

    /**
     * NotificationChannelInitializer passes this id to createNotificationChannels when the app
     * starts.
     */
    override fun notificationChannelId(): String = "com.torvifen.fidelity.examplestore.notifications"

    override fun termsAndConditions(): String = "https://www.terms.example/termini-condizioni-uso/"

    /**
     * MainActivity is the class handed out for notification intents.
     */
    override fun getNotificationIntentActivityClass(): Class<*> = MainActivity::class.java

    /**
     * Returns an empty list, so no payment type is named as excluded.
     */
    override fun excludedPayments(): List<McExternalOrdersPaymentType> = emptyList()

    override fun getBuyFromLicenseType(): LicenseType = LicenseType.MOBILE_COMMERCE

    /**
     * Ten OtherFeatureEnum values, in this order. Add or remove entries here to change the set
     * reported to callers.
     */
    override val otherFeatureList: List<OtherFeatureEnum> =
            listOf(OtherFeatureEnum.LOGIN,
                    OtherFeatureEnum.LOGOUT,
                    OtherFeatureEnum.SALES_POINTS,
                    OtherFeatureEnum.CONTENT,
                    OtherFeatureEnum.GALLERY,
                    OtherFeatureEnum.MY_ID,
                    OtherFeatureEnum.PROFILE,
                    OtherFeatureEnum.CREDIT,
                    OtherFeatureEnum.POINTS_PROGRAMS,
                    OtherFeatureEnum.TERMS_AND_CONDITIONS)
}
