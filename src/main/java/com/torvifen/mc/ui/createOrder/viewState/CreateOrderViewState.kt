/*
 * Holds the order checkout form as an immutable value: raw settings and user choices go into the
 * constructor, and the money figures, the filtered delivery slots, the labels and the visibility
 * flags are derived from them at construction. Each selection method returns a copy and then calls
 * updateInsufficientCredit, so the payment options carry the new total and drop a prepaid choice
 * that no longer covers it. fromOrderSettings builds the first state, and combine merges a freshly
 * built state with the previous one, keeping the choices that are still offered. validate reports
 * the first failing check, and toCreateOrder turns the state into the order request.
 */
package com.torvifen.mc.ui.createOrder.viewState

import android.location.Location
import arrow.core.extensions.list.functorFilter.filter
import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.common.displayShortTime
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.toPercentageString
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.mc.CreateOrder
import com.torvifen.mc.model.mc.CreateOrderSettings
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.model.mc.DeliveryTime
import com.torvifen.mc.model.mc.McDeliveryMode
import com.torvifen.mc.model.mc.McVariationType
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.singleton.getString
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Every derived val below is computed in the initializer, so each copy() recomputes all of them
 * from the new constructor values; the private fields exist only to feed those derivations and the
 * copies.
 */
data class CreateOrderViewState(
    val creatingOrder: Boolean,
    val salesPoint: String?,
    val selectingDeliveryTime: Boolean,
    val deliveryTypes: List<DeliveryType>,
    private val deliveryTypeError: Boolean,
    val address: Address?,
    val addressError: Boolean,
    private val maxShippingDistance: Int?,
    val otherDeliveryDestination: String?,
    private val otherDeliveryDestinationError: Boolean,
    val otherDeliveryName: String,
    val otherDeliveryInfo: String?,
    val deliveryTimeVisible: Boolean,
    private val deliveryDaysComplete: List<DeliveryDay>,
    val selectedDeliveryDay: LocalDate?,
    private val deliveryDayError: Boolean,
    val selectedDeliveryTime: DeliveryTime?,
    private val deliveryTimeError: Boolean,
    val paymentTypes: List<CreateOrderPaymentType>,
    private val paymentTypeError: Boolean,
    val phoneNumber: String?,
    val name: String?,
    val note: String?,
    private val foreignShippingFee: BigDecimal?,
    private val nationalShippingFee: BigDecimal?,
    val shippingFeeThreshold: BigDecimal?,
    private val salesPointCountry: String,
    private val cartAmount: BigDecimal,
    private val cartSize: BigDecimal,
    private val variation: BigDecimal?,
    private val variationType: McVariationType?,
    private val salesPointLatLng: LatLng?,
    private val items: List<CreateOrder.Item>,
    private val customerVerifiedEmail: String?,
    private val idSalesPoint: Long,
    private val idFidelityIdentifier: Long,
    val errorResult: ErrorResult?,
    val successResult: SuccessResult?,
    val lotteryCode: String?,
) {

    val variationVisible: Boolean = variation != null
    val displayVariation: String? = variation?.toPercentageString()



    // Sub-total

    val subTotal: BigDecimal = if (variation != null) {
        // The variation is a percentage taken off the cart amount: 10 gives a multiplier of 0.9,
        // so a cart of 50.00 becomes 45.000. Dividing by 100 always terminates, so
        // BigDecimal.divide without a MathContext cannot throw here.
        val multiplier = BigDecimal.ONE.subtract(variation.divide(BigDecimal(100)))
        cartAmount * multiplier
    } else {
        cartAmount
    }

    val displaySubTotal: String = subTotal.toPriceString()



    // Shipping fee

    val shippingFee: BigDecimal = when {
        // The branch order matters, and the free-shipping threshold wins first; it is compared
        // with the discounted subTotal, not the cart amount. For example, a threshold of 30 and a
        // subTotal of 45 give a fee of zero, while a threshold of zero or less never applies.
        shippingFeeThreshold != null && shippingFeeThreshold > BigDecimal.ZERO && subTotal >= shippingFeeThreshold -> BigDecimal.ZERO
        // A foreign address uses the foreign fee, or zero when none is set, and does not fall back
        // to the national fee; an address with a null country counts as national.
        address?.country != null && address.country != salesPointCountry -> foreignShippingFee ?: BigDecimal.ZERO
        nationalShippingFee != null -> nationalShippingFee
        else -> BigDecimal.ZERO
    }

    // shippingFee is computed for every delivery mode, but it is only charged and shown when
    // delivery is the selected mode.
    val shippingFeeEnabled: Boolean = deliveryTypes.any { it.selected && it.type == McDeliveryMode.DELIVERY }

    val displayShippingFee: String = if (shippingFeeEnabled) {
        shippingFee.toPriceString()
    } else "-"



    // Total

    val total: BigDecimal = if (shippingFeeEnabled) {
        // For example, a subTotal of 45 and a fee of 5 give 50 with delivery selected, and 45 with
        // pickup or another destination.
        subTotal + shippingFee
    } else {
        subTotal
    }

    val displayTotal: String = total.toPriceString()



    // Delivery type

    private val selectedDeliveryType: DeliveryType? = deliveryTypes.find { it.selected }

    // This is null while no delivery type is selected.
    val displayDelivery: String? = selectedDeliveryType?.displayType

    val moreThanOneDeliveryType: Boolean = deliveryTypes.size > 1

    val displayDeliveryTypeError: String? = deliveryTypeError.toDisplayError()



    // Address

    val addressVisible: Boolean = deliveryTypes.any { it.type == McDeliveryMode.DELIVERY }

    // The shipping fee and sub-total rows show whenever delivery is offered, even before it is
    // chosen.
    val shippingFeeVisible: Boolean = addressVisible

    val subTotalVisible: Boolean = addressVisible

    val addressEnabled: Boolean = deliveryTypes.any { it.type == McDeliveryMode.DELIVERY && it.selected }

    // The address is shown, and its error raised, only while delivery is the selected mode.
    val displayAddress: String? = if (addressEnabled) {
        address?.display
    } else null

    val displayAddressError: String? = (addressEnabled && addressError).toDisplayError()



    // Other destination

    val otherDestinationVisible: Boolean = deliveryTypes.any { it.type == McDeliveryMode.OTHER }

    val otherDestinationEnabled: Boolean = deliveryTypes.any { it.type == McDeliveryMode.OTHER && it.selected }

    // The destination text and its error apply only while the OTHER mode is selected.
    val displayOtherDestination: String? = if (otherDestinationEnabled) {
        otherDeliveryDestination
    } else null

    val displayOtherDestinationError: String? = (otherDestinationEnabled && otherDeliveryDestinationError).toDisplayError()



    // Date and time

    val deliveryDays: List<DeliveryDay> = deliveryDaysComplete.map { day ->
        day.copy(times = day.times
            .filter { selectedDeliveryType?.type != McDeliveryMode.DELIVERY || it.availableForShipping }
            .filter { it.availableAmount?.let { availableAmount -> availableAmount >= total } != false }
            .filter { it.availableQuantity?.let { availableQuantity -> availableQuantity >= cartSize } != false }
        )
    }.filter {
        // After slots are kept only if they suit the selected mode and have the remaining amount
        // and quantity for this cart, days left with no slots are dropped. For example, a slot
        // with availableAmount 40 fails a total of 50, while a null capacity always passes. Kotlin
        // runs these initializers in declaration order, so this list must stay below total and
        // selectedDeliveryType, which it reads.
        it.times.isNotEmpty()
    }

    // The label is looked up in the filtered days, so a selected day that has lost all its slots
    // shows no label.
    val displayDeliveryDay: String? = deliveryDays.find { it.day == selectedDeliveryDay }?.display

    val displayDeliveryDayError: String? = deliveryDayError.toDisplayError()

    // This is null when no day is selected or the selected day is no longer in the filtered list.
    val deliveryTimes: List<DeliveryTime>? = deliveryDays.find { it.day == selectedDeliveryDay }?.times

    val displayDeliveryTime: String? = selectedDeliveryTime?.time?.displayShortTime()

    val displayDeliveryTimeError: String? = deliveryTimeError.toDisplayError()

    // False when the days have time slots but none has the capacity (amount, quantity) left for
    // this cart, so no time can be chosen.
    val validAmount: Boolean = deliveryDaysComplete.isEmpty() || deliveryDays.isNotEmpty()



    // Payment type

    val moreThanOnePaymentType: Boolean = paymentTypes.size > 1

    // The label comes from the first selected option, or is null when none is selected.
    val displayPaymentType: String? = paymentTypes.find { it.selected }?.display

    val displayPaymentTypeError: String? = paymentTypeError.toDisplayError()



    // Functions

    fun selectDeliveryDay(day: LocalDate): CreateOrderViewState =
        if (deliveryDays.find { it.day == day } != null) {
            // The time is cleared only when the day actually changes, so picking the same day
            // again keeps the chosen time. Both error flags are reset.
            copy(
                selectedDeliveryDay = day,
                deliveryDayError = false,
                selectedDeliveryTime = if (selectedDeliveryDay != day) {
                    null
                } else {
                    selectedDeliveryTime
                },
                deliveryTimeError = false
            ).updateInsufficientCredit()
        } else {
            // A day missing from the filtered list is ignored, and the state, including its error
            // flags, is returned unchanged.
            this
        }

    // The time is matched within the selected day's filtered slots, and the whole DeliveryTime is
    // stored so its availableForShipping can be checked later. The state is unchanged when no day
    // is selected or the time is not among those slots.
    fun selectDeliveryTime(time: DateTime): CreateOrderViewState =
        deliveryDays.find { it.day == selectedDeliveryDay }?.times?.find { it.time == time }?.let { selectedTime ->
            copy(
                deliveryDayError = false,
                selectedDeliveryTime = selectedTime,
                deliveryTimeError = false
            ).updateInsufficientCredit()
        } ?: this

    // Exactly the matching type becomes selected, or none if the type is not offered. Switching to
    // delivery drops a chosen time that cannot ship, and other modes keep it. Total and the slot
    // filter change with the mode, so the credit check is rerun.
    fun selectDeliveryType(type: McDeliveryMode): CreateOrderViewState =
        copy(
            deliveryTypes = deliveryTypes.map { it.copy(selected = it.type == type) },
            deliveryTypeError = false,
            selectedDeliveryTime = if (
                type == McDeliveryMode.DELIVERY
                &&
                selectedDeliveryTime != null
                &&
                !selectedDeliveryTime.availableForShipping
            ) {
                null
            } else {
                selectedDeliveryTime
            }
        ).updateInsufficientCredit()

    // One option is selected, but updateInsufficientCredit may deselect it at once if it is
    // prepaid credit below the total; paymentTypeError is still cleared.
    fun selectPaymentType(paymentType: PaymentType): CreateOrderViewState =
        copy(
            paymentTypes = paymentTypes.map { it.copy(selected = it.paymentType == paymentType) },
            paymentTypeError = false
        ).updateInsufficientCredit()

    fun setOtherDestination(otherDestination: String?): CreateOrderViewState =
        copy(otherDeliveryDestination = otherDestination).updateInsufficientCredit()

    // Extra lines are appended after the cart items and numbered with the list size plus one. For
    // example, 3 items give a variation line at position 4 and a shipping line at 5.
    fun toCreateOrder(): CreateOrder = CreateOrder(
        idSalesPoint,
        idFidelityIdentifier,
        total,
        selectedDeliveryTime?.time,
        deliveryTypes.find { it.selected }?.type.requiredField("deliveryMode"),
        address,
        note,
        null,
        paymentTypes.find { it.selected }?.paymentType.requiredField("paymentType"),
        items.let {
            // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not
            // equal ZERO.
            if (variation != null && variation.compareTo(BigDecimal.ZERO) != 0 && variationType != null) {
                it + CreateOrder.Item.variationSubTotalItem(variation, variationType, it.size + 1)
            } else {
                it
            }
        }.let {
            // This is the same condition as shippingFeeEnabled, with a zero fee also skipped, so
            // the fee line matches what total includes.
            if (shippingFee.compareTo(BigDecimal.ZERO) != 0 && deliveryTypes.any { deliveryType -> deliveryType.selected && deliveryType.type == McDeliveryMode.DELIVERY }) {
                it + CreateOrder.Item.shippingFeeItem(shippingFee, it.size + 1)
            } else {
                it
            }
        },
        customerVerifiedEmail,
        phoneNumber.requiredField("phoneNumber"),
        otherDeliveryDestination
    )

    // The country can switch between the national and foreign fee, which changes total, hence the
    // credit recheck.
    fun updateAddress(address: Address): CreateOrderViewState =
        copy(address = address).updateInsufficientCredit()

    // This must run on the copy whose inputs have already changed, since total is recomputed
    // there. Every option receives that total so its insufficientCredit flag updates, and a
    // selected CN_CREDIT is deselected when its credit is below it. For example, credit 20 with a
    // total of 50 is dropped, while a null credit keeps its selection.
    fun updateInsufficientCredit(): CreateOrderViewState = copy(
        paymentTypes = paymentTypes.map { paymentType ->
            paymentType.copy(
                total = total,
                selected = paymentType.selected && (paymentType.paymentType != PaymentType.CN_CREDIT || paymentType.creditAvailable?.let { it >= total } != false)
            )
        }
    )

    // The checks run in a fixed order and the first failure is returned: delivery type, address,
    // other destination, day, time, then payment. Each block yields null when it passes, so the
    // elvis chain falls through to the next one, and a null result means the form is valid.
    fun validate(): Validation? {
        return if (deliveryTypes.any { it.selected } && !deliveryTypeError) {
            if (deliveryTypes.any { it.selected && it.type == McDeliveryMode.DELIVERY }) {
                if (address == null) {
                    Validation.ADDRESS_NULL
                } else {
                    // The distance check is skipped when no maximum is set, when it is zero, or
                    // when the sales point has no coordinates.
                    if (maxShippingDistance != null && maxShippingDistance != 0 && salesPointLatLng != null) {
                        if (address.latLng != null) {
                            // Location.distanceBetween writes the distance in metres into
                            // results[0].
                            val results = FloatArray(1)
                            Location.distanceBetween(
                                salesPointLatLng.latitude,
                                salesPointLatLng.longitude,
                                address.latLng.latitude,
                                address.latLng.longitude,
                                results
                            )

                            // The maximum is in kilometres: 15 allows 15000 m, so an address 15200
                            // m away fails.
                            if (results[0] > maxShippingDistance * 1000) {
                                return Validation.ADDRESS_MAX_DISTANCE
                            }
                        } else {
                            return Validation.ADDRESS_NOT_LOCATED
                        }
                    }
                    null
                }
            } else {
                null
            } ?: if (deliveryTypes.any { it.selected && it.type == McDeliveryMode.OTHER }) {
                if (otherDeliveryDestination.isNullOrBlank()) {
                    Validation.OTHER_DESTINATION_NULL
                } else {
                    null
                }
            } else {
                null
            } ?: if (deliveryTimeVisible && selectedDeliveryDay == null || deliveryDayError) {
                Validation.DELIVERY_DUE_DAY
            } else {
                null
            } ?: if (deliveryTimeVisible && selectedDeliveryTime == null || deliveryTimeError) {
                Validation.DELIVERY_DUE_TIME
            } else {
                null
            } ?: if (paymentTypes.any { it.selected } && !paymentTypeError) {
                if (phoneNumber.isNullOrBlank()) {
                    Validation.PHONE_NUMBER
                } else if (name.isNullOrBlank()) {
                    Validation.NAME
                } else if (total <= BigDecimal.ZERO && (paymentTypes.any { it.paymentType != PaymentType.CASH_ON_DELIVERY && it.selected })) {
                    Validation.INVALID_AMOUNT
                } else {
                    null
                }
            } else {
                // The phone, name and amount checks are reached only once a payment option is
                // selected without an error.
                Validation.PAYMENT_TYPE
            }
        } else {
            Validation.DELIVERY_TYPE
        }
    }



    // Companion

    companion object {

        /**
         * source is a freshly built state and viewState is the previous one. The user's choices
         * are carried over only when source still offers them, and everything else comes from
         * source. Fields not listed in the copy, such as name, salesPoint and lotteryCode, come
         * from source as well.
         */
        fun combine(source: CreateOrderViewState, viewState: CreateOrderViewState): CreateOrderViewState {
            // The previous selection is carried over only if source offers the same mode.
            val deliveryType = viewState.deliveryTypes.find { selected -> selected.selected && source.deliveryTypes.any { it.type == selected.type } }?.type
            // With no carried-over choice, source's own selection stays, for example its
            // auto-selected single type.
            val allDeliveryTypes = source.deliveryTypes.map { it.copy(selected = deliveryType?.let { deliveryMode -> it.type == deliveryMode } ?: it.selected) }
            val selectedDeliveryType = allDeliveryTypes.find { it.selected }
            val fillOtherDestination = allDeliveryTypes.any { it.type == McDeliveryMode.OTHER }

            // The previous address wins over the one from settings.
            val address = viewState.address ?: source.address

            // source's filtered days become the new unfiltered list, and the copy filters them
            // again against the new total.
            val allDeliveryDays = source.deliveryDays
            // A day is kept only if it had no error and is still among source's days.
            val deliveryDay = if (!viewState.deliveryDayError) {
                allDeliveryDays.find { it.day == viewState.selectedDeliveryDay }?.day
            } else {
                null
            }

            // The previous time must equal a slot in source by data-class equality, not just by
            // its DateTime, and must be able to ship when delivery is selected.
            val deliveryTime = if (!viewState.deliveryTimeError) {
                allDeliveryDays.find { it.day == deliveryDay }?.times?.find { time ->
                    time == viewState.selectedDeliveryTime && (selectedDeliveryType?.type != McDeliveryMode.DELIVERY || time.availableForShipping)
                }
            } else {
                null
            }

            val paymentType = viewState.paymentTypes.find { it.selected }?.paymentType
            // The previous choice is kept if source still offers it, and a single offered option
            // is always selected. Otherwise none is selected.
            val allPaymentTypes = source.paymentTypes.map { it.copy(selected = it.paymentType == paymentType || source.paymentTypes.size == 1) }

            // With one option or none there is nothing to pick, so the error flag is dropped.
            val deliveryTypeError = allDeliveryTypes.size > 1 && viewState.deliveryTypeError
            val paymentTypeError = allPaymentTypes.size > 1 && viewState.paymentTypeError

            // Unlike the address, the phone number from source wins over the previous one.
            val phoneNumber = source.phoneNumber ?: viewState.phoneNumber

            // The in-progress flags are reset and both results are cleared, so a rebuilt state
            // shows no pending outcome.
            return source.copy(
                creatingOrder = false,
                selectingDeliveryTime = false,
                deliveryTypes = allDeliveryTypes,
                deliveryTypeError = deliveryTypeError,
                address = address,
                addressError = viewState.addressError,
                maxShippingDistance = source.maxShippingDistance,
                otherDeliveryDestination = viewState.otherDeliveryDestination.takeIf { fillOtherDestination },
                otherDeliveryDestinationError = viewState.otherDeliveryDestinationError,
                otherDeliveryName = source.otherDeliveryName,
                otherDeliveryInfo = source.otherDeliveryInfo,
                deliveryTimeVisible = source.deliveryTimeVisible,
                deliveryDaysComplete = allDeliveryDays,
                selectedDeliveryDay = deliveryDay,
                deliveryDayError = viewState.deliveryDayError,
                selectedDeliveryTime = deliveryTime,
                deliveryTimeError = viewState.deliveryTimeError,
                paymentTypes = allPaymentTypes,
                paymentTypeError = paymentTypeError,
                phoneNumber = phoneNumber,
                note = viewState.note,
                foreignShippingFee = source.foreignShippingFee,
                nationalShippingFee = source.nationalShippingFee,
                shippingFeeThreshold = source.shippingFeeThreshold,
                salesPointCountry = source.salesPointCountry,
                cartAmount = source.cartAmount,
                cartSize = source.cartSize,
                variation = source.variation,
                variationType = source.variationType,
                salesPointLatLng = source.salesPointLatLng,
                items = source.items,
                customerVerifiedEmail = source.customerVerifiedEmail,
                idSalesPoint = source.idSalesPoint,
                idFidelityIdentifier = source.idFidelityIdentifier,
                errorResult = null,
                successResult = null
            ).updateInsufficientCredit()
        }

        fun fromOrderSettings(settings: CreateOrderSettings): CreateOrderViewState {
            // Types are listed in the fixed order pickup, delivery, other.
            val pickUp = if (settings.pickUpEnabled) {
                DeliveryType(McDeliveryMode.PICKUP, getString(R.string.order_delivery_type_pick_up), false)
            } else null

            val delivery = if (settings.shippingEnabled) {
                DeliveryType(McDeliveryMode.DELIVERY, getString(R.string.order_delivery_type_shipping), false)
            } else null

            // The configured name, or the default label, is also kept as otherDeliveryName.
            val otherName = settings.otherName ?: getString(R.string.order_delivery_type_other)
            val other = if (settings.otherEnabled) {
                DeliveryType(McDeliveryMode.OTHER, otherName, false)
            } else null

            val deliveryTypes = listOfNotNull(pickUp, delivery, other).let {
                // A single offered type is preselected; with several, the user must choose.
                it.map { deliveryType -> deliveryType.copy(selected = it.size == 1) }
            }

            // Each option starts with a total of zero and a selection only when it is the sole
            // option, and the final updateInsufficientCredit fills in the real total.
            val paymentTypes = settings.paymentTypes.map {
                CreateOrderPaymentType(
                    it,
                    when {
                        // The generic card label is used when only one of the two card providers
                        // is offered; when both are, each keeps its own name.
                        it == PaymentType.STRIPE && !settings.paymentTypes.contains(PaymentType.TSPAY) -> {
                            getString(R.string.order_payment_type_card)
                        }
                        it == PaymentType.TSPAY && !settings.paymentTypes.contains(PaymentType.STRIPE) -> {
                            getString(R.string.order_payment_type_card)
                        }
                        else -> {
                            it.display()
                        }
                    },
                    if (it == PaymentType.CN_CREDIT) {
                        // A prepaid option with no known balance gets zero, so any positive total
                        // marks it insufficient and clears its selection.
                        settings.customerPrepaidAccountAmount ?: BigDecimal.ZERO
                    } else {
                        null
                    },
                    BigDecimal.ZERO,
                    settings.paymentTypes.size == 1
                )
            }

            // A threshold of zero or less is stored as null, so it never makes shipping free.
            return CreateOrderViewState(
                creatingOrder = false,
                salesPoint = settings.salesPoint,
                selectingDeliveryTime = false,
                deliveryTypes = deliveryTypes,
                deliveryTypeError = false,
                address = settings.customerAddress,
                addressError = false,
                maxShippingDistance = settings.maxShippingDistance,
                otherDeliveryDestination = null,
                otherDeliveryDestinationError = false,
                otherDeliveryName = otherName,
                otherDeliveryInfo = settings.otherInfo,
                deliveryTimeVisible = settings.deliveryTimeVisible,
                deliveryDaysComplete = settings.deliveryDays,
                selectedDeliveryDay = null,
                deliveryDayError = false,
                selectedDeliveryTime = null,
                deliveryTimeError = false,
                paymentTypes = paymentTypes,
                paymentTypeError = false,
                phoneNumber = settings.customerPhoneNumber,
                name = settings.customerName,
                note = null,
                foreignShippingFee = settings.foreignShippingFee,
                nationalShippingFee = settings.nationalShippingFee,
                shippingFeeThreshold = settings.shippingFeeThreshold?.takeIf { it > BigDecimal.ZERO },
                salesPointCountry = settings.salesPointCountry,
                cartAmount = settings.cartAmount,
                cartSize = settings.cartSize,
                variation = settings.variation,
                variationType = settings.variationType,
                salesPointLatLng = settings.salesPointLatLng,
                items = settings.items,
                customerVerifiedEmail = settings.customerVerifiedEmail,
                idSalesPoint = settings.idSalesPoint,
                idFidelityIdentifier = settings.idFidelityIdentifier,
                errorResult = null,
                successResult = null,
                lotteryCode = settings.lotteryCode
            ).updateInsufficientCredit()
        }

    }

}

/**
 * The when has no else, so adding a PaymentType constant will not compile until a label is added
 * here.
 */
private fun PaymentType.display(): String = when (this) {
    PaymentType.CN_CREDIT -> getString(R.string.order_payment_type_prepaid)
    PaymentType.TSPAY -> getString(R.string.order_payment_type_ts_pay)
    PaymentType.STRIPE -> getString(R.string.order_payment_type_stripe)
    PaymentType.CASH_ON_DELIVERY -> getString(R.string.order_payment_type_cash_on_delivery)
}

// A blank error text marks the field as invalid without showing a message
private fun Boolean.toDisplayError(): String? = if (this) " " else null
