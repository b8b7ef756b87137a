/*
 * One nullable Boolean flag per MobileCommerceOrderPayedRequest property, matched by name.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class MobileCommerceOrderPayedRequestFields(
    val prepaymentType: Boolean? = null,
    val prepaymentTransactionId: Boolean? = null,
)
