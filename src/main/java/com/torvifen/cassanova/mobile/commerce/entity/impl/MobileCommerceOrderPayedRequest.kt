/*
 * Optional prepayment type and transaction id, each defaulting to null when omitted.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentType

data class MobileCommerceOrderPayedRequest(
    val prepaymentType: PrepaymentType? = null,
    val prepaymentTransactionId: String? = null,
)
