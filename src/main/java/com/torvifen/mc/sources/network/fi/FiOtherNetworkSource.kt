/*
 * Fetches gallery images, news communications and prepaid account transactions from three injected
 * remote APIs and turns their records into app model objects inside McResult observables. Each
 * public method builds the field, filter and sort objects for its request, calls one API, then
 * maps the successful payload with successPageMap or successMap. Page mapping lambdas return null
 * for records that lack values the model needs. The methods share no state beyond the injected
 * APIs, so they can be called in any order.
 */
package com.torvifen.mc.sources.network.fi

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.CommunicationType
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCommunicationFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppCommunicationSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppGalleryFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrepaidTransactionSorts
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.successPageMap
import com.torvifen.mc.model.mapping.toMcPrepaidTransactionType
import com.torvifen.mc.model.mc.DiscountQrCode
import com.torvifen.mc.model.mc.GalleryImage
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.mc.NewsDetail
import com.torvifen.mc.model.mc.NewsType
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.fi.api.FiCommunicationsApi
import com.torvifen.mc.sources.network.fi.api.FiGalleryApi
import com.torvifen.mc.sources.network.mc.api.McProfileApi
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The class holds no mutable state, so Dagger's Reusable scope may hand the same instance to
 * several injection sites.
 */
@Reusable
class FiOtherNetworkSource @Inject constructor(
        val galleryApi : FiGalleryApi,
        val communicationsApi : FiCommunicationsApi,
        val profileApi : McProfileApi
){

    // ----------------------------------------------- Public functions ---------------------------------------------------------

    fun getGallery(start : Int?,
                   limit: Int?): Observable<McResult<Page<GalleryImage>>> {

        // Only image, text and lastUpdate are requested; the mapping below reads just image and
        // text.
        val documentFiFields =  AppGalleryFields(
                image = true,
                text = true,
                lastUpdate = true)


        // A null filter applies no filtering, and start and limit are passed through unchanged,
        // including null.
        return galleryApi.getGallery(
                start = start,
                limit = limit,
                fields = documentFiFields,
                filter = null
        ).successPageMap{

            val image = it.image
            val text = it.text
            // An entry without an image maps to null, while a null text is kept and passed to
            // GalleryImage as is.
            val galleryImage = if (image != null){
                GalleryImage(image, text)
            }else{
                null
            }

            galleryImage
        }
    }

    // ----------------------------------------------- News ---------------------------------------------------------

    fun getNews(start: Int?,
                limit: Int?,
                idAppCustomerDevice: Long,
                type: NewsType?,
                fidelitySalesPointIds: List<Long>?): Observable<McResult<Page<News>>> {

        // A null type gives a null communicationType, so no type restriction is sent; otherwise
        // the enum's string form is wrapped in a one-element list.
        val filter = AppCommunicationFilter(
                idFidelitySalesPoint = fidelitySalesPointIds,
                communicationType = type?.let { listOf(it.toString()) },
                idAppCustomerDevice = idAppCustomerDevice)

        val sort = AppCommunicationSorts(-1)

        return communicationsApi.getCommunications(start, limit, filter, sort).successPageMap {

            // A record without an id maps to null. A missing title or text becomes an empty
            // string, and isOver is false when the promo or its end date is absent. A missing
            // communicationType defaults to FREETEXT. NewsType.valueOf throws
            // IllegalArgumentException if the communication type's string matches no NewsType
            // constant.
            it.id?.let { id ->
                News(id = id,
                        image = it.image,
                        title = it.title ?: "",
                        text = it.text ?: "",
                        isOver = (it.appPromo?.validityEndDate?.dateTime?.isBeforeNow) ?: false,
                        type = NewsType.valueOf((it.communicationType ?: CommunicationType.FREETEXT).toString()))
            }
        }
    }

    /**
     * Reads a single communication by id as a page starting at 0 with limit 1; customerId is used
     * only for the discount QR code.
     */
    fun getNewsDetail(idAppCustomerDevice: Long, communicationId : Long, customerId: String?): Observable<McResult<NewsDetail>> {

        val filter = AppCommunicationFilter(
                id = listOf(communicationId),
                idAppCustomerDevice = idAppCustomerDevice)

        return communicationsApi.getCommunications(0, 1, filter, null)
                .successMap {

                    // An empty record list or a record without an id is passed to requiredField
                    // together with the name of the missing field.
                    val appCommunication = it.records.firstOrNull().requiredField("appCommunication")
                    val id = appCommunication.id.requiredField("id")

                    // A null fidelitySalesPoints list becomes an empty list, and null sales point
                    // ids are dropped; salesPoints is always empty here.
                    NewsDetail(communicationId = id,
                            title = appCommunication.title ?: "",
                            text = appCommunication.text ?: "",
                            image = appCommunication.image,
                            validFrom = appCommunication.appPromo?.validityStartDate?.dateTime,
                            validTo = appCommunication.appPromo?.validityEndDate?.dateTime,
                            discountQrCode = appCommunication.appPromo?.id?.let {
                                // A QR code is built only when the communication has a promo with
                                // an id; otherwise discountQrCode stays null.
                                DiscountQrCode(
                                        idAppCommunication = id,
                                        idAppPromo = it.toLong(),
                                        idAppCustomerDevice = idAppCustomerDevice,
                                        customerId = customerId)
                            },
                            fidelitySalesPointIds = appCommunication.fidelitySalesPoints?.mapNotNull { fidelitySalesPoint -> fidelitySalesPoint.idFidelitySalesPoint } ?: emptyList(),
                            salesPoints = emptyList())
                }
    }

    // ----------------------------------------------- Transactions ---------------------------------------------------------

    fun getPrepaidAccountsTransactions(prepaidAccountsIds: List<Long>): Observable<McResult<List<PrepaidTransaction>>> {

        val fiFields = FidelityPrepaidTransactionFields(id = true,
                idFidelityPrepaidAccount = true,
                date = true,
                amount = true,
                fidelityPrepaidTransactionType = true)

        // With skip and limit null, the request is bounded only by the account id filter.
        return profileApi.getPrepaidTransactions(skip = null,
                limit = null,
                fields = fiFields,
                filter = FidelityPrepaidTransactionFilter(prepaidAccountsIds),
                sort = FidelityPrepaidTransactionSorts(-1)).successPageMap {

            val id = it.id
            val prepaidAccountId = it.idFidelityPrepaidAccount
            // A missing amount becomes zero instead of discarding the transaction.
            val amount = it.amount ?: BigDecimal.ZERO
            val dateTime = it.date?.dateTime
            val type = it.fidelityPrepaidTransactionType

            // Transactions lacking an id, account id, date or type map to null.
            if (id == null || prepaidAccountId == null || dateTime == null || type == null) {
                null
            } else {
                // This is also null when the API type has no app counterpart in
                // toMcPrepaidTransactionType.
                type.toMcPrepaidTransactionType()?.let { transactionType ->

                    PrepaidTransaction(
                            id = id,
                            prepaidAccountId = prepaidAccountId,
                            date = dateTime,
                            type = transactionType,
                            amount = amount)
                }
            }
        }.successMap {

            // The page is unwrapped to its records, so callers receive a plain list without paging
            // data.
            it.records
        }
    }
}
