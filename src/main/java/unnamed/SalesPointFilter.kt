package unnamed

import com.torvifen.mc.model.local.SalesPointDb

// Keeps the sales points whose fidelity id is listed in the news detail.
class SalesPointFilter(val owner: NewsSalesPointsMapper) : Function1<SalesPointDb, Boolean> {
    /**
     * salesPoint must be a SalesPointDb; membership uses the ids' equals.
     */
    override fun invoke(salesPoint: SalesPointDb): Boolean = owner.newsDetail.fidelitySalesPointIds.contains(salesPoint.fidelitySalesPointId)
}
