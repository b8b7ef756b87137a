/*
 * Reads and updates the signed-in customer's profile and fetches a payment ephemeral key. The
 * customer stream comes from McCommonRepository. Each profile update fetches the current customer
 * from the network, copies it with the changed fields, and sends the whole record back through
 * updateCustomer. The lottery code goes through local validation before the customer is fetched.
 * The result of each update is mapped to a Unit result.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.singleton.getString
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import unnamed.CustomerNameUpdateResultMapper
import unnamed.ErrorToObservableMapper
import unnamed.FidelityCustomerResultMapper
import unnamed.JustFidelityCustomerFunction
import unnamed.LotteryCodeFetcher

/**
 * The common repository supplies the customer stream. This class adds write operations on top of
 * it.
 */
@Reusable
class McProfileRepository @Inject constructor(
    val network: NetworkSource,
    private val common: McCommonRepository,
    private val local: LocalSource
) {

    /**
     * Delegates on every access, so each read returns common's observable rather than a stored
     * copy.
     */
    val customer: Observable<McResult<McCustomer>>
        get() = common.customer

    /**
     * Unlike the other calls, this one yields a raw ResponseBody, not an McResult. The sales point
     * result is folded, with its failure branch handed to ErrorToObservableMapper.
     */
    fun getStripeEphemeralKey(apiVersion: String): Observable<ResponseBody> =
        local.configuration.getBuyFromSalesPointIdOrError().concatMap {
            it.fold(ErrorToObservableMapper, { salesPointId ->
                network.mcConfiguration.getStripeEphemeralKey(salesPointId, apiVersion)
            })
        }

    /**
     * A null address clears all five fields. If the fetched record has no inner customer, the copy
     * stays null and is sent that way.
     */
    fun updateAddress(address: Address?): Observable<McResult<Unit>> {
        return network.profile.customer.successConcatMap { customer ->
            network.profile.updateCustomer(
                customer.copy(
                    customer = customer.customer?.copy(
                        street = address?.street,
                        city = address?.city,
                        zipcode = address?.zipCode,
                        district = address?.district,
                        country = address?.country
                    )
                )
            ).successConcatMap(JustFidelityCustomerFunction)
        }
    }

    fun updateCustomerName(name: String?): Observable<McResult<Unit>> {
        return network.profile.customer.successConcatMap { customer ->
            network.profile.updateCustomer(
                customer.copy(
                    customer = customer.customer?.copy(
                        name = name
                    )
                )
            ).successConcatMap(CustomerNameUpdateResultMapper)
        }
    }

    fun updateCustomerPhone(phone: String?): Observable<McResult<Unit>> {
        return network.profile.customer.successConcatMap { customer ->
            network.profile.updateCustomer(
                customer.copy(
                    customer = customer.customer?.copy(
                        phoneNumber = phone
                    )
                )
            ).successConcatMap(FidelityCustomerResultMapper)
        }
    }

    /**
     * Validation runs as the first step of the chain, so an invalid code fails before any network
     * request. The validated code, possibly null, goes to LotteryCodeFetcher.
     */
    fun updateLotteryCode(lotteryCode: String?): Observable<McResult<Unit>> {
        return fromCallableResult { LotteryCodeValidator(lotteryCode)() }
            .successConcatMap { code -> network.profile.customer.successConcatMap(LotteryCodeFetcher(this, code)) }
            .successConcatMap(UnitResultMapper)
    }

    /**
     * A lottery code is valid if it's null, blank or made of at most 8 alphanumeric characters.
     * A blank code is treated as null.
     */
    internal class LotteryCodeValidator(
        private val lotteryCode: String?,
    ) : () -> String? {

        /**
         * Examples: "   " becomes null, "AB12CD34" (8 characters) passes, "AB12CD345" (9
         * characters) throws, and "AB-12" throws because of the '-'. Letters and digits are judged
         * by Char.isLetterOrDigit, so it is not limited to ASCII.
         */
        override fun invoke(): String? =
            lotteryCode?.takeIf { it.isNotBlank() }?.also {
                if ((it.length > 8) || !it.all { it.isLetterOrDigit() }) {
                    throw Throwable(getString(R.string.profile_lottery_code_invalid))
                }
            }
    }

    /**
     * Ignores the returned customer and emits a single Unit result, turning a completed update
     * into a plain success.
     */
    internal object UnitResultMapper : (FidelityCustomer) -> Observable<McResult<Unit>> {
        override fun invoke(customer: FidelityCustomer): Observable<McResult<Unit>> = Unit.justResult()
    }
}
