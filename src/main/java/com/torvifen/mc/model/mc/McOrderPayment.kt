/*
 * Holds one payment of an order: its id, amount, workflow status and payment type, plus a
 * prepayment status that may be null.
 */
package com.torvifen.mc.model.mc

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersPaymentType
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalWorkflowStatus
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentStatus

import java.math.BigDecimal

data class McOrderPayment(
    val id: String,
    val amount: BigDecimal,
    val status: ExternalWorkflowStatus,
    val paymentType: ExternalOrdersPaymentType,
    val paymentStatus: PrepaymentStatus?
)
