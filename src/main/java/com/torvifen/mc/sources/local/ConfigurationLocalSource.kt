/*
 * Keeps the locally stored account and sales-point configuration in step with the remote
 * FidelityAccount data and exposes it as Observables of McResult. Reads wrap DAO calls either in
 * fromCallableResult or in map plus onErrorReturn, so most failures come out as McResult errors.
 * Writes map the remote objects into AccountDb, SalesPointDb and PaymentTypeDb rows and hand them
 * to the DAO's clear-and-insert calls. Each sales point's LicenseType comes from
 * getActiveLicenseType, which combines its currently valid license modules with the buy-from
 * license type in settings. replaceSalesPoints reads the stored buy-from and notifying ids before
 * it replaces the rows, so those flags can carry over.
 */
package com.torvifen.mc.sources.local

import arrow.core.extensions.list.foldable.forAll
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalOrdersPaymentType
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityAccount
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPoint
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.mapToResult
import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.local.AccountDb
import com.torvifen.mc.model.local.PaymentTypeDb
import com.torvifen.mc.model.local.SalesPointCompleteDb
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mapping.getAddress
import com.torvifen.mc.model.mapping.toMcPaymentType
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.database.AppDatabase
import com.torvifen.mc.sources.settings.ISettingsSource
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.SalesPointPredicate

@Reusable
class ConfigurationLocalSource @Inject constructor(
    appDatabase: AppDatabase,
    private val settings: ISettingsSource
) {

    private val configurationDao = appDatabase.configurationDao

    /**
     * Empties the stored configuration through the DAO and emits Unit wrapped in McResult.
     */
    fun clearConfiguration(): Observable<McResult<Unit>> = fromCallableResult { configurationDao.clearConfiguration() }

    /**
     * An empty account table gives a success holding null, not an error; there is no onErrorReturn
     * here, so DAO stream errors reach subscribers as Observable errors.
     */
    val accountObservable: Observable<McResult<AccountDb?>> get() =
        configurationDao.getAccountObservable().map { a -> a.firstOrNull().toMcSuccess() }

    /**
     * Each access of this getter builds a new one-shot read, unlike the DAO-backed streams below.
     */
    val buyFromSalesPoint: Observable<McResult<SalesPointCompleteDb?>> get() =
        fromCallableResult { configurationDao.getBuyFromSalesPoint() }

    /**
     * onErrorReturn turns a stream error into a single error result, after which the Observable
     * completes.
     */
    fun getBuyFromSalesPointIdObservable(): Observable<McResult<Long>> = configurationDao.getBuyFromSalesPointIdObservable()
        .map { s -> s.toMcSuccess() }
        .onErrorReturn { t -> t.toMcError() }

    fun getBuyFromSalesPointIdOrError(): Observable<McResult<Long>> = fromCallableResult {
        // The lookup is keyed by the buy-from license type from settings; when no stored sales
        // point matches, McException.MissingBuyFromSalesPoint is thrown inside the callable.
        configurationDao.getBuyingFromSalesPointId(settings.getBuyFromLicenseType()) ?: throw McException.MissingBuyFromSalesPoint()
    }

    /**
     * The first row flagged buyFrom gives "name;city", for example "Shop;Rome"; with no such row
     * the value is null before the visibility check.
     */
    val buyFromSalesPointNameAndCityObservable: Observable<McResult<String?>> get() =
        configurationDao.getSalesPointsNameCityObservable().map { s ->
            s.firstOrNull { it.buyFrom }?.run { "$name;$city" }
                .let { nameAndCity ->
                    // The name and city are only shown when the predicate holds for all sales points
                    // or when more than one mobile commerce sales point is configured
                    val showNameAndCity = s.forAll(SalesPointPredicate) ||
                            (s.filter { (it.licenseType == LicenseType.MOBILE_COMMERCE) || (it.licenseType == LicenseType.MARKETPLACE) }
                                .size > 1 &&
                                    s.count { it.licenseType == LicenseType.MOBILE_COMMERCE } > 1)
                    // Example: points of types MOBILE_COMMERCE, MOBILE_COMMERCE and MARKETPLACE
                    // pass the filter with 3 and the count with 2, so the text is shown; one
                    // MOBILE_COMMERCE plus one MARKETPLACE gives a count of 1, so null is emitted
                    // unless SalesPointPredicate holds for every row.
                    if (showNameAndCity) nameAndCity else null
                }.toMcSuccess()
        }.onErrorReturn { t -> t.toMcError() }

    val buyFromSalesPointObservable: Observable<McResult<SalesPointCompleteDb>> get() =
        configurationDao.getBuyFromSalesPointObservable().map { s -> s.toMcSuccess() }.onErrorReturn { t -> t.toMcError() }

    /**
     * Nullable is needed because RxJava 2 does not allow null items, and a missing Stripe payment
     * type must still be emitted.
     */
    val buyFromSalesPointStripePaymentType: Observable<McResult<Nullable<PaymentTypeDb>>> get() =
        fromCallableResult { configurationDao.getBuyFromSalesPointStripePaymentType().toNullable() }

    /**
     * Outside mobile commerce mode the DAO is not queried and an empty Nullable is emitted.
     */
    val buyFromSalesPointTsPayApiKey: Observable<McResult<Nullable<String>>> get() =
        fromCallableResult { if (settings.isMobileCommerce) configurationDao.getBuyFromSalesPointTsPayApiKey().toNullable() else Nullable<String>(null) }

    /**
     * Unlike the other streams, an error here becomes a success holding an empty Nullable, so a
     * failed query looks the same as having no minimum amount.
     */
    val minimumAmountObservable: Observable<McResult<Nullable<BigDecimal>>> get() =
        configurationDao.getMinimumAmountObservable().map { Nullable(it).toMcSuccess() }.onErrorReturn { Nullable<BigDecimal>(null).toMcSuccess() }

    val salesPointConfigurations: Observable<McResult<List<SalesPointConfiguration>>> get() =
        fromCallableResult { configurationDao.getSalesPointConfigurations() }

    /**
     * When no row has this salesPointId, let yields null and requiredField("SalesPoint") decides
     * the result.
     */
    fun getSalesPointDetail(salesPointId: Long): Observable<McResult<McSalesPointDetails>> = fromCallableResult {
        configurationDao.getSalesPointDetail(salesPointId)?.let {
            McSalesPointDetails(
                name = it.name,
                address = it.address,
                salesPointId = it.salesPointId,
                imageUrl = it.imageUrl,
                phone = it.phoneNumber,
                email = it.email,
                latitude = it.latitude,
                longitude = it.longitude,
                documentsLimitExceeded = it.documentsLimitExceeded
            )
        }.requiredField("SalesPoint")
    }

    val salesPointsObservable: Observable<McResult<List<SalesPointDb>>> get() =
        configurationDao.getSalesPointsObservable().mapToResult()

    fun replaceSalesPoint(fidelitySalesPoint: FidelitySalesPoint): Observable<McResult<Unit>> = fromCallableResult {
        // Both flags are forced to true; a null from mapSalesPoint (missing ids, name or country,
        // or a NONE license) becomes McException.NullField.
        val salesPoint = mapSalesPoint(fidelitySalesPoint, true, true) ?: throw McException.NullField()
        // The stored configuration is replaced by this single sales point and only its payment
        // types.
        configurationDao.clearAndInsertSalesPointConfigurationTransaction(listOf(salesPoint),
            mapPaymentMethods(listOf(fidelitySalesPoint), listOf(salesPoint)))
        // Returning Unit explicitly makes the callable's result McResult<Unit> whatever the DAO
        // call returns.
        Unit
    }

    fun replaceSalesPoints(
        idAppCustomerDevice: Long,
        fidelityAccount: FidelityAccount,
        licenseType: LicenseType
    ): Observable<McResult<Unit>> = fromCallableResult {
        // Read before the rows are replaced so the current buy-from choice for this license type
        // can carry over to the new rows.
        val buyingFromSalesPointId = configurationDao.getBuyingFromSalesPointId(licenseType)
        // Stored notifying ids are used only for sales points whose remote subscription list is
        // null.
        val idSalesPointsNotifyingMe = configurationDao.getNotifyingFromSalesPointId()
        val salesPoints = mapSalesPoints(idAppCustomerDevice, fidelityAccount, buyingFromSalesPointId, idSalesPointsNotifyingMe)
        // Payment types are built from the mapped rows, so a remote sales point dropped by
        // mapSalesPoints gets no payment types.
        val paymentTypes = mapPaymentMethods(fidelityAccount.fidelitySalesPoints, salesPoints)
        configurationDao.clearAndInsertSalesPointConfigurationTransaction(salesPoints, paymentTypes)
        Unit
    }

    /**
     * When the currency gives no numberOfDecimals, 2 is stored.
     */
    fun updateAccount(fidelityAccount: FidelityAccount): Observable<McResult<AccountDb>> = fromCallableResult {
        val account = AccountDb(
            fidelityAccountId = fidelityAccount.id.requiredField(),
            currency = AccountDb.Currency(
                id = fidelityAccount.account?.currency?.id.requiredField(),
                code = fidelityAccount.account?.currency?.code.requiredField(),
                name = fidelityAccount.account?.currency?.name,
                numberOfDecimals = fidelityAccount.account?.currency?.numberOfDecimals ?: 2
            ),
            websiteLink = fidelityAccount.websiteLink,
            email = fidelityAccount.email,
            facebookLink = fidelityAccount.facebookLink,
            googleplusLink = fidelityAccount.googleplusLink,
            phoneNumber = fidelityAccount.phoneNumber,
            twitterLink = fidelityAccount.twitterLink
        )
        // The built entity replaces the stored account, and the same instance is returned without
        // reading it back.
        configurationDao.clearAndInsertAccountTransaction(account)
        account
    }

    /**
     * Only rewrites the two flags on rows already stored; no remote data is read.
     */
    fun updateSalesPoints(idSalesPointCheckin: Long?, idSalesPointsNotifyingMe: List<Long>): Observable<McResult<Unit>> = fromCallableResult {
        val salesPoints = configurationDao.getSalesPoints().map {
            val isNotifyingMe = idSalesPointsNotifyingMe.contains(it.fidelitySalesPointId)
            // A null idSalesPointCheckin, a non-MOBILE_COMMERCE row, or settings outside mobile
            // commerce clear buyFrom, so at most rows with that salesPointId stay buy-from.
            val isDefaultCheckin = (idSalesPointCheckin != null) &&
                    (it.salesPointId == idSalesPointCheckin) &&
                    (it.licenseType == LicenseType.MOBILE_COMMERCE) &&
                    settings.isMobileCommerce
            it.copy(notifiedFrom = isNotifyingMe, buyFrom = isDefaultCheckin)
        }
        configurationDao.updateSalesPoints(salesPoints)
    }

    /**
     * Each stored row is matched to the remote sales point with the same idSalesPoint; the
     * accepted payments of the match that are not excluded in settings become PaymentTypeDb rows,
     * and the per-row lists are flattened into one.
     */
    private fun mapPaymentMethods(buyingSalesPoints: List<FidelitySalesPoint>?, salesPoints: List<SalesPointDb>): List<PaymentTypeDb> {
        return salesPoints.map { salesPoint ->
            buyingSalesPoints?.firstOrNull { it.idSalesPoint == salesPoint.salesPointId }?.salesPoint?.externalOrdersSettings?.acceptedPayments?.filter {
                // The remote type is converted by enum name, so valueOf throws when
                // McExternalOrdersPaymentType has no constant with that name; a null type is
                // compared as null and is later dropped by mapNotNull.
                !settings.excludedPayments().contains(it.paymentType?.let { McExternalOrdersPaymentType.valueOf(it.toString()) }) }?.mapNotNull { payment ->
                return@mapNotNull payment.paymentType?.let { type ->
                    PaymentTypeDb(
                        id = null,
                        salesPointId = salesPoint.salesPointId,
                        paymentType = type.toMcPaymentType(),
                        tsPayProfile = if (type == ExternalOrdersPaymentType.TSPAY) (payment.tsPayProfile ?: return@mapNotNull null).let {
                            // A TSPAY payment with no profile, or with any of these fields null,
                            // is dropped entirely rather than stored without a profile.
                            if (it.id == null || it.email == null || it.apiKey == null || it.idAccount == null || it.idSalesPoint == null) {
                                return@mapNotNull null
                            }
                            PaymentTypeDb.TSPayProfileDb(
                                id = it.id!!,
                                email = it.email!!,
                                description = it.description,
                                apiKey = it.apiKey!!,
                                countryCode = it.countryCode,
                                idAccount = it.idAccount!!,
                                idSalesPoint = it.idSalesPoint!!
                            )
                        } else null,
                        stripeProfile = if (type == ExternalOrdersPaymentType.STRIPE) (payment.stripeProfile ?: return@mapNotNull null).let {
                            // The same rule applies to STRIPE: a missing profile or a null id,
                            // account, sales point or publishable key drops the payment; other
                            // types get null profiles.
                            if (it.id == null || it.idAccount == null || it.idSalesPoint == null || it.publishableKey == null) {
                                return@mapNotNull null
                            }
                            PaymentTypeDb.StripeProfileDb(
                                id = it.id!!,
                                description = it.description,
                                publishableKey = it.publishableKey!!,
                                idAccount = it.idAccount!!,
                                idSalesPoint = it.idSalesPoint!!
                            )
                        } else null
                    ) }
            } ?: emptyList()
        }.flatten()
    }

    private fun mapSalesPoints(
        idAppCustomerDevice: Long,
        fidelityAccount: FidelityAccount,
        buyingSalesPointId: Long?,
        idSalesPointsNotifyingMe: List<Long>?
    ): List<SalesPointDb> {
        // A null fidelitySalesPoints list yields an empty result, which replaceSalesPoints then
        // stores in place of every existing row.
        return fidelityAccount.fidelitySalesPoints?.mapNotNull { fidelitySalesPoint ->
            val id = fidelitySalesPoint.id ?: return@mapNotNull null
            val idSalesPoint = fidelitySalesPoint.idSalesPoint ?: return@mapNotNull null
            val licenseType = getActiveLicenseType(fidelitySalesPoint)
            if (licenseType == LicenseType.NONE) return@mapNotNull null
            // A non-null subscription list decides on its own, so an empty list gives false even
            // if the stored ids contain this id; only a null list falls back to the stored ids,
            // and false is used if both are null.
            val isNotifyingMe = fidelitySalesPoint.customerDeviceSubscription?.any {
                it.idAppCustomerDevice == idAppCustomerDevice && it.idFidelitySalesPoint == id
            } ?: idSalesPointsNotifyingMe?.contains(id) ?: false
            // Buy-from carries over only when the new license is still MOBILE_COMMERCE; a point
            // now mapped to LOYALTY loses it.
            val canBuyFrom = licenseType == LicenseType.MOBILE_COMMERCE && buyingSalesPointId == idSalesPoint
            mapSalesPoint(fidelitySalesPoint, isNotifyingMe, canBuyFrom)
        } ?: emptyList()
    }

    // Uses the currently valid license activation with the latest end date
    private fun getActiveLicenseType(fidelitySalesPoint: FidelitySalesPoint): LicenseType {
        // Both validity bounds are strict against the current UTC time, so an activation starting
        // or ending exactly now is not counted.
        val now = DateTime.now(DateTimeZone.UTC)
        val licenseActivations =
            fidelitySalesPoint.salesPoint?.licenses?.filter { it.active ?: false }
                ?.map { it.licenseActivations.orEmpty() }?.flatten().orEmpty().filter {
                    (it.validityStartDate?.isBefore(now) ?: false) && (it.validityEndDate?.isAfter(now) ?: false)
                }.filter { it.validityEndDate != null }
        // When several activations are valid at once, the one with the latest end date supplies
        // the modules.
        val activeLicenseActivation = licenseActivations.sortedByDescending { it.validityEndDate }.firstOrNull()

        // Module names must match exactly; an activation without modules gives false for all three
        // flags.
        val fidelity = activeLicenseActivation?.licenseActivationModules?.any { it.module?.name == "fidelity_app" } ?: false
        val mc = activeLicenseActivation?.licenseActivationModules?.any { it.module?.name == "mobile_commerce" } ?: false
        val mp = activeLicenseActivation?.licenseActivationModules?.any { it.module?.name == "marketplace" } ?: false
        val ordersSettings = fidelitySalesPoint.salesPoint?.externalOrdersSettings != null

        // Example: with a MOBILE_COMMERCE setting, fidelity true and mc false give LOYALTY, while
        // mc true without fidelity gives NONE; with a MARKETPLACE setting, fidelity is ignored and
        // both mp and order settings are required; any other setting gives NONE.
        return when {
            settings.getBuyFromLicenseType() == LicenseType.MOBILE_COMMERCE && fidelity && mc && ordersSettings ->
                LicenseType.MOBILE_COMMERCE
            settings.getBuyFromLicenseType() == LicenseType.MOBILE_COMMERCE && fidelity && mc && !ordersSettings ->
                LicenseType.LOYALTY
            settings.getBuyFromLicenseType() == LicenseType.MOBILE_COMMERCE && fidelity && !mc ->
                LicenseType.LOYALTY
            settings.getBuyFromLicenseType() == LicenseType.MARKETPLACE && mp && ordersSettings ->
                LicenseType.MARKETPLACE
            else ->
                LicenseType.NONE
        }
    }

    /**
     * Returns null when id, idSalesPoint, name or country is missing or the license resolves to
     * NONE; the arguments to SalesPointDb are positional, so their order must match its
     * constructor.
     */
    fun mapSalesPoint(
        fidelitySalesPoint: FidelitySalesPoint,
        notifiedFrom: Boolean,
        buyFrom: Boolean
    ): SalesPointDb? {
        val id = fidelitySalesPoint.id ?: return null
        val idSalesPoint = fidelitySalesPoint.idSalesPoint ?: return null
        val licenseType = getActiveLicenseType(fidelitySalesPoint)
        if (licenseType == LicenseType.NONE) return null
        val name = fidelitySalesPoint.name ?: return null
        val country = fidelitySalesPoint.salesPoint?.country ?: return null

        // Delivery settings are null when the remote sales point has none; otherwise missing
        // switches default to false and missing fees default to BigDecimal.ZERO.
        return SalesPointDb(
            idSalesPoint,
            id,
            licenseType,
            name,
            fidelitySalesPoint.latitude,
            fidelitySalesPoint.longitude,
            fidelitySalesPoint.getAddress(),
            fidelitySalesPoint.city.orEmpty(),
            country,
            fidelitySalesPoint.phoneNumber,
            fidelitySalesPoint.email,
            fidelitySalesPoint.image,
            notifiedFrom,
            buyFrom,
            fidelitySalesPoint.salesPoint?.externalOrdersSettings?.delivery?.let { delivery ->
                SalesPointDb.DeliverySettings(
                    pickUpEnabled = delivery.pickUpEnabled ?: false,
                    shippingEnabled = delivery.shippingEnabled ?: false,
                    shippingMaxDistance = delivery.shippingMaxDistance,
                    shippingAverageTime = delivery.shippingAverageTime,
                    nationalShippingFee = delivery.nationalShippingFee ?: BigDecimal.ZERO,
                    foreignShippingFee = delivery.foreignShippingFee ?: BigDecimal.ZERO,
                    shippingFeeDepartmentId = delivery.shippingFeeDepartmentId,
                    otherEnabled = delivery.otherDeliveryEnabled ?: false,
                    otherInfo = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.mobileCommerce?.otherDeliveryInfo,
                    otherName = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.mobileCommerce?.otherDeliveryName,
                    freeShippingThreshold = delivery.freeShippingThreshold
                )
            },
            SalesPointDb.OrderSettings(
                orderTimeRequired = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.orderTimeRequired ?: false,
                minimumAmountAllowed = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.minimumAmountAllowed,
                cancellationTimeThreshold = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.workflowSettings?.cancellationTimeThreshold,
                defaultDocumentNumberingId = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.mobileCommerce?.defaultDocumentNumberingId,
                defaultSalesModeId = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.mobileCommerce?.defaultSalesModeId,
                minimumOrderProcessingTime = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.minimumOrderProcessingTime,
                workingTimeSlotSize = fidelitySalesPoint.salesPoint?.externalOrdersSettings?.workingTimeSlotSize
            ),
            fidelitySalesPoint.documentsLimitExceeded ?: false
        )
    }

}
