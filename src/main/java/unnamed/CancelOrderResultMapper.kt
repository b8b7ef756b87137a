package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel
import io.reactivex.Observable

/**
 * Once the order is cancelled the detail is loaded again, so the new status shows.
 */
class CancelOrderResultMapper(private val viewModel: McOrderDetailsViewModel) : (Unit) -> Observable<McResult<Unit>> {
    /**
     * The cancel result itself is ignored, and each refreshed value is wrapped in McResult.
     */
    override fun invoke(result: Unit): Observable<McResult<Unit>> = viewModel.refresh().map { McResult(it) }
}
