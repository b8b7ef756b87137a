/*
 * Defines the fixed set of entries of the "other" section, each tying an OtherFeatureEnum value to
 * a title and an optional drawable icon. Singleton objects cover entries that carry no data, while
 * Logout, Content and Link are classes that hold a username, content id or url. Every title comes
 * from string resources through getString, except Content's, which the caller supplies.
 */
package com.torvifen.mc.model.mc

import com.torvifen.mc.core.R
import com.torvifen.mc.singleton.getString

/**
 * icon is a drawable resource id; null, as for Login and Logout, means the entry has no icon.
 */
sealed class OtherFeature(
    val feature: OtherFeatureEnum,
    val title: String,
    val icon: Int? = null
) {

    /**
     * As a Kotlin object, its title is read from resources once, on first access, and then kept.
     */
    object Login : OtherFeature(
        feature = OtherFeatureEnum.LOGIN,
        title = getString(R.string.other_login),
    )

    class Logout(val username: String) : OtherFeature(
        feature = OtherFeatureEnum.LOGOUT,
        title = getString(R.string.other_logout),
    )

    object SalesPoints : OtherFeature(
        feature = OtherFeatureEnum.SALES_POINTS,
        title = getString(R.string.other_sales_points),
        icon = R.drawable.ic_location
    )

    object News : OtherFeature(
        feature = OtherFeatureEnum.NEWS,
        title = getString(R.string.other_news),
        icon = R.drawable.ic_news
    )

    /**
     * A custom content entry of the "other" section, shown with the given title.
     *
     * @param contentId id of the content to show.
     */
    class Content(val contentId: Long, title: String) : OtherFeature(
        feature = OtherFeatureEnum.CONTENT,
        title = title,
        icon = R.drawable.ic_content
    )

    object Gallery : OtherFeature(
        feature = OtherFeatureEnum.GALLERY,
        title = getString(R.string.other_gallery),
        icon = R.drawable.ic_gallery
    )

    object MyId : OtherFeature(
        feature = OtherFeatureEnum.MY_ID,
        title = getString(R.string.other_my_id),
        icon = R.drawable.ic_profile
    )

    object MyProfile : OtherFeature(
        feature = OtherFeatureEnum.PROFILE,
        title = getString(R.string.other_my_profile),
        icon = R.drawable.ic_profile
    )

    object Credit : OtherFeature(
        feature = OtherFeatureEnum.CREDIT,
        title = getString(R.string.other_credit),
        icon = R.drawable.ic_credit
    )

    object PointsPrograms : OtherFeature(
        feature = OtherFeatureEnum.POINTS_PROGRAMS,
        title = getString(R.string.other_points_programs),
        icon = R.drawable.ic_points_program
    )

    /**
     * Reports TERMS_AND_CONDITIONS as its feature and always shows the terms-and-conditions title,
     * whatever url it carries.
     */
    class Link(val url: String) : OtherFeature(
        feature = OtherFeatureEnum.TERMS_AND_CONDITIONS,
        title = getString(R.string.other_terms_and_conditions),
        icon = R.drawable.ic_content
    )
}
