/*
 * Builds the account view shown by the home feature: the social and web links come from the
 * optional stored account, and the phone and email entries come from the list of sales points. The
 * account being null only blanks the links, and the two contact lists are filtered separately.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.isValidEmail
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.model.local.AccountDb
import com.torvifen.mc.model.local.SalesPointDb

/**
 * A mapper for generating an [FiAccount] from a nullable [AccountDb] and a list of [SalesPointDb].
 *
 */
internal object AccountMapper : (AccountDb?, List<SalesPointDb>) -> FiAccount {

    /**
     * A sales point can add a phone entry, an email entry, both or neither.
     */
    override fun invoke(account: AccountDb?, salesPoints: List<SalesPointDb>): FiAccount =
        FiAccount(
            phoneNumbers = salesPoints.mapNotNull { salesPoint ->
                salesPoint.takeIf { it.phoneNumber?.isNotEmpty() == true }?.run {
                    // The `!!` cannot fail because `takeIf` has already dropped null and empty
                    // phone numbers.
                    FiAccount.SalesPoint.Phone(
                        salesPointName = name,
                        phoneNumber = phoneNumber!!,
                        imgUrl = imageUrl
                    )
                }
            },
            webSite = account?.websiteLink,
            facebook = account?.facebookLink,
            twitter = account?.twitterLink,
            googlePlus = account?.googleplusLink,
            emails = salesPoints.mapNotNull { salesPoint ->
                salesPoint.email?.takeIf(String::isValidEmail)?.run {
                    // An email that is null or fails `isValidEmail` drops only this sales point's
                    // email entry. Its phone entry stays.
                    FiAccount.SalesPoint.Email(
                        salesPointName = salesPoint.name,
                        email = this,
                        imgUrl = salesPoint.imageUrl
                    )
                }
            }
        )

}
