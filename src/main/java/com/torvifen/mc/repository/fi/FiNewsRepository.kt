/*
 * Fetches pages of news and news details from the network for the stored customer device, and
 * converts the locally configured sales points into detail objects. Each list call first reads the
 * device id from preferences and only then requests a page from the same getNews endpoint. The
 * three list calls differ only in the type filter. The detail call also needs the customer id, and
 * its result is then joined with the local sales points through NewsSalesPointsMapper. Only
 * getSalesPoints works without a network request.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.fi.FiSalesPointDetail
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.mc.NewsDetail
import com.torvifen.mc.model.mc.NewsType
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.NewsSalesPointsMapper

@Reusable
class FiNewsRepository @Inject constructor(
    private val preferences: PreferencesSource,
    private val local: LocalSource,
    private val network: NetworkSource
) {

    /**
     * Lists news of every type: passing a null type leaves the type filter off, while
     * fidelitySalesPointIds optionally narrows the page to the news of those sales points.
     */
    fun getAllNews(page: Int, size: Int, fidelitySalesPointIds: List<Long>?): Observable<McResult<Page<News>>> {
        return preferences
            .idAppCustomerDeviceResult
            .successConcatMap { deviceId ->
                network.fiOther.getNews(page, size, deviceId.toLong(), type = null, fidelitySalesPointIds = fidelitySalesPointIds)
            }
    }

    /**
     * Same request as getAllNews but filtered to NewsType.DISCOUNT; page, size and the sales point
     * ids pass through unchanged.
     */
    fun getDiscounts(page: Int, size: Int, fidelitySalesPointIds: List<Long>?): Observable<McResult<Page<News>>> {
        return preferences
            .idAppCustomerDeviceResult
            .successConcatMap { deviceId ->
                network.fiOther.getNews(page, size, deviceId.toLong(), type = NewsType.DISCOUNT, fidelitySalesPointIds = fidelitySalesPointIds)
            }
    }

    /**
     * Same request filtered to NewsType.FREETEXT, so only news of that type come back.
     */
    fun getNews(page: Int, size: Int, fidelitySalesPointIds: List<Long>?): Observable<McResult<Page<News>>> {
        return preferences
            .idAppCustomerDeviceResult
            .successConcatMap { deviceId ->
                network.fiOther.getNews(page, size, deviceId.toLong(), type = NewsType.FREETEXT, fidelitySalesPointIds = fidelitySalesPointIds)
            }
    }

    /**
     * The fetched detail is passed, together with the list of sales points stored in local
     * configuration, to NewsSalesPointsMapper, which builds the emitted NewsDetail.
     */
    fun getNewsDetail(newsId: Long): Observable<McResult<NewsDetail>> {
        // The pair is built as (customerId, deviceId), but the network call takes the device id
        // first, hence it.second before it.first below.
        return preferences
            .customerId.successCombineLatest(preferences.idAppCustomerDeviceResult) { customerId, deviceId -> Pair(customerId.value, deviceId) }
            .successConcatMap { network.fiOther.getNewsDetail(it.second, newsId, it.first) }
            .successConcatMap { news ->
                local
                    .configuration
                    .salesPointsObservable
                    .successMap(NewsSalesPointsMapper(news))
            }
    }

    /**
     * Reads the sales points from local configuration only and copies five fields of each into a
     * FiSalesPointDetail, keeping the list order.
     */
    fun getSalesPoints(): Observable<McResult<List<FiSalesPointDetail>>> {
        return local
            .configuration
            .salesPointsObservable
            .successMap { list -> list.map { FiSalesPointDetail(it.salesPointId, it.fidelitySalesPointId, it.name, it.imageUrl, it.address) } }
    }
}
