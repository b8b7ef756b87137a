/*
 * Holds an account's contact data: phone and email entries, each tied to a sales point name and an
 * optional image, plus optional web and social links.
 */
package com.torvifen.mc.model.fi

class FiAccount(
    val phoneNumbers: List<SalesPoint.Phone>,
    val webSite: String?,
    val facebook: String?,
    val twitter: String?,
    val googlePlus: String?,
    val emails: List<SalesPoint.Email>
){

    /**
     * The private constructor lets only the nested Phone and Email classes extend SalesPoint, so
     * every entry is one of those two.
     */
    abstract class SalesPoint private constructor(
        val salesPointName: String,
        val imgUrl:String?
    )
    {
        class Phone(
            salesPointName: String,
            val phoneNumber: String,
            imgUrl: String?
        ) :  SalesPoint(salesPointName, imgUrl)

        class Email(
            salesPointName: String,
            val email: String,
            imgUrl: String?
        ) :  SalesPoint(salesPointName, imgUrl)

    }
}
