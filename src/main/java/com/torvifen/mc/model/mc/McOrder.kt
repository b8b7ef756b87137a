/*
 * Holds one order as immutable fields and derives everything a screen needs to show it: which
 * action buttons appear, localized labels for status, delivery mode and payment, a status color
 * resource, and the formatted amount and delivery time. The visibility flags, sales point name and
 * currency are computed once when the object is built. The display strings are getters that call
 * getString on every read. Nothing changes after construction, so a changed status needs a new
 * instance, such as one made with copy, which recomputes every flag.
 */
package com.torvifen.mc.model.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.SalesPoint
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.core.R
import com.torvifen.mc.singleton.getString
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.Currency

data class McOrder(
    val id: String,
    val number: Long,
    val status: McExternalWorkflowStatus,
    val deliveryMode: McDeliveryMode,
    val deliveryTime: DateTime?,
    val amount: BigDecimal,
    val paymentType: McExternalOrdersPaymentType,
    val paymentStatus: McPrepaymentStatus?,
    val internalPaymentStatus: PendingOrderPayedStatus?,
    val rejectionReason: String?,
    val salesPoint: SalesPoint?,
    val salesPointVisible: Boolean,
    val note: String?
) {
    /**
     * Cancel is offered only while the status is REQUESTED, so it is hidden for every later
     * status, including REJECTED and ACCEPTED.
     */
    val cancelButtonVisible: Boolean = status == McExternalWorkflowStatus.REQUESTED

    /**
     * Pay and retry share three checks: a TSPAY or STRIPE payment type, a WAITING payment status
     * and a REQUESTED order. They split only on internalPaymentStatus. For example, STRIPE,
     * WAITING and REQUESTED with a null internal status make this flag true and retryButtonVisible
     * false.
     */
    val payButtonVisible: Boolean = (paymentType == McExternalOrdersPaymentType.TSPAY || paymentType == McExternalOrdersPaymentType.STRIPE)
            && paymentStatus == McPrepaymentStatus.WAITING
            && status == McExternalWorkflowStatus.REQUESTED
            && internalPaymentStatus == null

    /**
     * This differs from payButtonVisible only in the last check, so exactly one of the two is true
     * when the first three checks hold, and neither is true otherwise.
     */
    val retryButtonVisible: Boolean = (paymentType == McExternalOrdersPaymentType.TSPAY || paymentType == McExternalOrdersPaymentType.STRIPE)
            && paymentStatus == McPrepaymentStatus.WAITING
            && status == McExternalWorkflowStatus.REQUESTED
            && internalPaymentStatus != null

    /**
     * Both conditions are required: a reason on an order that is not rejected stays hidden, and a
     * rejected order with a null reason shows no reason.
     */
    val rejectionReasonVisible: Boolean = rejectionReason != null && status == McExternalWorkflowStatus.REJECTED

    /**
     * A null or empty fidelitySalesPoints list, or a null first element, yields a null name.
     */
    val salesPointName: String? = salesPoint?.fidelitySalesPoints?.firstOrNull()?.name

    /**
     * Any null along the chain leaves currency null. A non-null code that Currency.getInstance
     * does not recognize throws IllegalArgumentException, so building the order fails.
     */
    val currency: Currency? = salesPoint?.account?.currency?.code?.let { Currency.getInstance(it) }

    val displayAmount: String
        get() = amount.toPriceString(currency)

    val displayDeliveryTime: String
        get() {
            // The trailing space is added only when a date exists, so a null deliveryTime gives an
            // empty string instead of a lone space.
            val date = deliveryTime?.displayShortDate()?.let { "$it " } ?: ""
            val time = deliveryTime?.displayShortTime() ?: ""
            return date + time
        }

    /**
     * This when is used as an expression over an enum with no else branch, so adding an enum
     * constant stops compilation until a branch is added here. The same holds for the other label
     * and color mappings below.
     */
    val displayDeliveryType: String
        get() = when (deliveryMode) {
            McDeliveryMode.PICKUP -> getString(R.string.order_delivery_type_pick_up)
            McDeliveryMode.DELIVERY -> getString(R.string.order_delivery_type_shipping)
            McDeliveryMode.OTHER -> getString(R.string.order_delivery_type_other)
        }

    /**
     * The number is inserted through plain toString, with no digit grouping.
     */
    val displayNumber: String
        get() = getString(R.string.order_list_order_no, number.toString())

    val displayPaymentStatus: String
        get() = when (paymentStatus) {
            // A null payment status gives an empty label instead of a localized one.
            null -> ""
            McPrepaymentStatus.WAITING -> getString(R.string.order_payment_status_waiting)
            McPrepaymentStatus.FAILED -> getString(R.string.order_payment_status_failed)
            McPrepaymentStatus.PAYED -> getString(R.string.order_payment_status_payed)
            McPrepaymentStatus.REFUNDED -> getString(R.string.order_payment_status_refunded)
            McPrepaymentStatus.AUTHORIZED -> getString(R.string.order_payment_status_authorized)
        }

    val displayPaymentType: String
        get() = when (paymentType) {
            McExternalOrdersPaymentType.CN_CREDIT -> getString(R.string.order_payment_short_type_prepaid)
            McExternalOrdersPaymentType.TSPAY -> getString(R.string.order_payment_short_type_ts_pay)
            McExternalOrdersPaymentType.CASH_ON_DELIVERY -> getString(R.string.order_payment_short_type_cash_on_delivery)
            McExternalOrdersPaymentType.STRIPE -> getString(R.string.order_payment_short_type_stripe)
        }

    val displayStatus: String
        get() = when (status) {
            McExternalWorkflowStatus.REQUESTED -> getString(R.string.order_status_requested)
            McExternalWorkflowStatus.REJECTED -> getString(R.string.order_status_rejected)
            McExternalWorkflowStatus.CANCELED -> getString(R.string.order_status_canceled)
            McExternalWorkflowStatus.ACCEPTED -> getString(R.string.order_status_accepted)
            McExternalWorkflowStatus.PROCESSING -> getString(R.string.order_status_processing)
            McExternalWorkflowStatus.READY -> getString(R.string.order_status_ready)
            McExternalWorkflowStatus.SHIPPING -> getString(R.string.order_status_shipping)
            McExternalWorkflowStatus.SHIPPED -> getString(R.string.order_status_shipped)
            McExternalWorkflowStatus.DELIVERING -> getString(R.string.order_status_delivering)
            McExternalWorkflowStatus.COMPLETED -> getString(R.string.order_status_completed)
        }

    /**
     * This returns a color resource id, not a resolved color value, so the caller must resolve it.
     */
    val displayStatusColor: Int
        get() = when (status) {
            McExternalWorkflowStatus.REQUESTED -> R.color.order_status_requested
            McExternalWorkflowStatus.REJECTED -> R.color.order_status_rejected
            McExternalWorkflowStatus.CANCELED -> R.color.order_status_canceled
            McExternalWorkflowStatus.ACCEPTED -> R.color.order_status_accepted
            McExternalWorkflowStatus.PROCESSING -> R.color.order_status_processing
            McExternalWorkflowStatus.READY -> R.color.order_status_ready
            McExternalWorkflowStatus.SHIPPING -> R.color.order_status_shipping
            McExternalWorkflowStatus.SHIPPED -> R.color.order_status_shipped
            McExternalWorkflowStatus.DELIVERING -> R.color.order_status_delivering
            McExternalWorkflowStatus.COMPLETED -> R.color.order_status_completed
        }

    /**
     * This is true even when only internalPaymentStatus is set, and in that case
     * displayPaymentStatus is empty.
     */
    val paymentStatusVisible: Boolean
        get() = paymentStatus != null || internalPaymentStatus != null
}
