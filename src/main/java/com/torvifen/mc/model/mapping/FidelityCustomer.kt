package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.mc.PrepaidAccount
import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.model.mc.TsPayInfo
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import java.io.File
import java.math.BigDecimal

internal val FidelityCustomer.address: Address? get() {
    // No address is built without a street. The other parts may be null.
    val street = customer?.street ?: return null
    val country = customer?.country
    val district = customer?.district
    val city = customer?.city
    val zipcode = customer?.zipcode
    return Address(street, zipcode, city, district, country, null)
}

// Percentage variations are combined one after another: combined + fraction - combined * fraction
internal val FidelityCustomer.variation: BigDecimal? get() {
    val customer = this.customer ?: return null
    var value: BigDecimal? = null
    customer.variation1?.let { value = it.divide(BigDecimal(100)) }
    customer.variation2?.let {
        val fraction = it.divide(BigDecimal(100))
        // Example: 10 and 20 give 0.1 + 0.2 - 0.02 = 0.28, returned as 28.
        value = value?.let { combined -> combined + fraction - combined.multiply(fraction) } ?: fraction
    }
    customer.variation3?.let {
        val fraction = it.divide(BigDecimal(100))
        value = value?.let { combined -> combined + fraction - combined.multiply(fraction) } ?: fraction
    }
    customer.variation4?.let {
        val fraction = it.divide(BigDecimal(100))
        value = value?.let { combined -> combined + fraction - combined.multiply(fraction) } ?: fraction
    }
    // This is null when there is no customer or all four variations are null.
    return value?.times(BigDecimal(100))
}

/**
 * The customer's own address (see [address]); null without a street.
 */
@JvmName("getAddressOrNull")
fun FidelityCustomer.getAddress(): Address? = address

/**
 * Builds the app's customer from the backend one, the address located on the map, the Stripe publishable key of the
 * buy-from sales point (empty when it has no Stripe payment) and the TsPay info. Prepaid accounts missing an id, amount or
 * sales point are dropped, and so are their transactions missing any field; a null list gives an empty one.
 * The TsPay card can be managed only in the mobile-commerce flavour and when an upsert URL is known.
 */
fun FidelityCustomer.toMcCustomer(
    locatedAddress: Nullable<Address>,
    stripePublishableKey: Nullable<String>,
    tsPayInfo: TsPayInfo,
    idAppCustomerDevice: Long,
    isMobileCommerce: Boolean
): McCustomer = McCustomer(
    customerId = idCustomer ?: "",
    username = username ?: "",
    name = customer?.name,
    email = customer?.email,
    phone = customer?.phoneNumber,
    idAppCustomerDevice = idAppCustomerDevice,
    address = locatedAddress.value,
    hasTsPay = tsPayInfo.tsPayUpsertCardUrl != null && isMobileCommerce,
    tsPayCardDescription = tsPayInfo.tsPayCustomerInfo?.cardDescription,
    tsPayUpsertCardUrl = tsPayInfo.tsPayUpsertCardUrl,
    hasStripe = stripePublishableKey.value != null,
    stripePublishableKey = stripePublishableKey.value,
    prepaidAccounts = prepaidAccounts?.mapNotNull { prepaidAccount ->
        val id = prepaidAccount.id ?: return@mapNotNull null
        val amount = prepaidAccount.amount ?: return@mapNotNull null
        val idFidelitySalesPoint = prepaidAccount.idFidelitySalesPoint ?: return@mapNotNull null
        PrepaidAccount(
            id = id,
            idFidelitySalesPoint = idFidelitySalesPoint,
            amount = amount,
            transactions = prepaidAccount.transactions?.mapNotNull { transaction ->
                PrepaidTransaction(
                    id = transaction.id ?: return@mapNotNull null,
                    prepaidAccountId = transaction.idFidelityPrepaidAccount ?: return@mapNotNull null,
                    date = transaction.date?.dateTime ?: return@mapNotNull null,
                    type = transaction.fidelityPrepaidTransactionType?.toMcPrepaidTransactionType() ?: return@mapNotNull null,
                    amount = transaction.amount ?: return@mapNotNull null
                )
            } ?: emptyList()
        )
    } ?: emptyList(),
    // Only an explicit true counts as verified.
    verified = enterpriseVerified == true || facebookVerified == true,
    lotteryCode = customer?.lotteryCode
)

/**
 * Checks the customer read from the backend before it is used: its customer id and username are required
 * (McException.NullField otherwise). [filesDir] is the app's private files folder, kept for the callers' sake: nothing is
 * written there.
 */
@Suppress("UNUSED_PARAMETER")
fun FidelityCustomer.toMcFidelityCustomer(filesDir: File): McResult<FidelityCustomer> = try {
    idCustomer.requiredField("fidelityCustomer.idCustomer")
    username.requiredField("fidelityCustomer.username")
    McResult(this)
} catch (e: McException) {
    e.toMcError()
}
