/*
 * Combines a fidelity customer with a Stripe key, payment card info and an address into a
 * McCustomer. A missing id or username becomes an empty string, and the device id goes through
 * requiredField. The payment flags come from which optional values are present. Prepaid accounts
 * and their transactions are copied only when every required field is non-null, and incomplete
 * entries are dropped instead of failing the whole mapping.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mapping.toMcPrepaidTransactionType
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.mc.PrepaidAccount
import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.model.mc.TsPayInfo

class McCustomerMapper(val outer: BillMapperOwner, val fidelityCustomer: FidelityCustomer) : Function3<Nullable<String>, TsPayInfo, Nullable<Address>, McCustomer> {
    /**
     * Example: a null Stripe key gives stripeEnabled false. Card upsert is enabled only when an
     * upsert URL exists and the settings mark mobile commerce.
     */
    override fun invoke(nullableStripePublishableKey: Nullable<String>, tsPayInfo: TsPayInfo, locatedAddress: Nullable<Address>) = McCustomer(
        id = fidelityCustomer.idCustomer ?: "",
        idCustomerDevice = requiredField(outer.owner.preferences.idAppCustomerDevice, "IdAppCustomerDevice"),
        username = fidelityCustomer.username ?: "",
        name = fidelityCustomer.customer?.name,
        email = fidelityCustomer.customer?.email,
        phone = fidelityCustomer.customer?.phoneNumber,
        address = locatedAddress.value,
        tsPayUpsertCardEnabled = tsPayInfo.tsPayUpsertCardUrl != null && outer.owner.settings.isMobileCommerce,
        tsPayCardInfo = tsPayInfo.tsPayCustomerInfo?.cardDescription,
        tsPayUpsertCardUrl = tsPayInfo.tsPayUpsertCardUrl,
        stripeEnabled = nullableStripePublishableKey.value != null,
        stripePublishableKey = nullableStripePublishableKey.value,
        prepaidAccounts = fidelityCustomer.prepaidAccounts?.mapNotNull { prepaidAccount ->
            val id = prepaidAccount.id ?: return@mapNotNull null
            val amount = prepaidAccount.amount ?: return@mapNotNull null
            // An account without an id, amount or sales point id is skipped, and a null
            // transactions list becomes empty.
            val sourceId = prepaidAccount.idFidelitySalesPoint ?: return@mapNotNull null

            PrepaidAccount(
                id = id,
                sourceId = sourceId,
                amount = amount,
                transactions = prepaidAccount.transactions?.mapNotNull { transaction ->
                    val transactionId = transaction.id ?: return@mapNotNull null
                    val fidelityAccountId = transaction.idFidelityPrepaidAccount ?: return@mapNotNull null
                    // A transaction is also dropped when its type conversion yields null or its
                    // date is missing.
                    val type = transaction.fidelityPrepaidTransactionType?.toMcPrepaidTransactionType() ?: return@mapNotNull null
                    val amount = transaction.amount ?: return@mapNotNull null
                    val date = transaction.date?.dateTime ?: return@mapNotNull null

                    PrepaidTransaction(transactionId, fidelityAccountId, date, type, amount)
                } ?: emptyList()
            )
        } ?: emptyList(),
        trusted = fidelityCustomer.enterpriseVerified == true || fidelityCustomer.facebookVerified == true,
        lotteryCode = fidelityCustomer.customer?.lotteryCode
    )

}
