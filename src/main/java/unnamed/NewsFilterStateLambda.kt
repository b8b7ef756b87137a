package unnamed

import com.torvifen.fidelity.ui.news.NewsFilterViewState
import com.torvifen.mc.model.fi.FiSalesPointDetail

/** Builds the news filter state from the given sales points. */
object NewsFilterStateLambda : Function1<Any?, Any?> {
    /**
     * salesPoints must be a List; its element types are not checked here.
     */
    override fun invoke(salesPoints: Any?): Any? = NewsFilterViewState.fromSalesPoints(salesPoints as List<FiSalesPointDetail>)
}
