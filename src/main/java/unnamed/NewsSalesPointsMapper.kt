/*
 * Returns a copy of the news detail whose sales points are replaced by the database rows the
 * filter keeps, each turned into a detail object.
 */
package unnamed

import com.torvifen.mc.model.fi.FiSalesPointDetail
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mc.NewsDetail

class NewsSalesPointsMapper(val newsDetail: NewsDetail) : (List<SalesPointDb>) -> NewsDetail {
    override fun invoke(salesPoints: List<SalesPointDb>): NewsDetail {
        // The filter is given this mapper, so it can read newsDetail.
        return newsDetail.copy(salesPoints = salesPoints.filter(SalesPointFilter(this)).map {
            FiSalesPointDetail(
                it.salesPointId,
                it.fidelitySalesPointId,
                it.name,
                it.imageUrl,
                it.address
            )
        })
    }
}
