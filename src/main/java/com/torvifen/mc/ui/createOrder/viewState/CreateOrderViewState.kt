package com.torvifen.mc.ui.createOrder.viewState

import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.singleton.getString

/**
 * The when is exhaustive, so adding a PaymentType value forces a label here.
 */
private fun PaymentType.display(): String = when (this) {
    PaymentType.CN_CREDIT -> getString(R.string.order_payment_type_prepaid)
    PaymentType.TSPAY -> getString(R.string.order_payment_type_ts_pay)
    PaymentType.STRIPE -> getString(R.string.order_payment_type_stripe)
    PaymentType.CASH_ON_DELIVERY -> getString(R.string.order_payment_type_cash_on_delivery)
}

// A blank error text marks the field as invalid without showing a message
private fun Boolean.toDisplayError(): String? = if (this) " " else null
