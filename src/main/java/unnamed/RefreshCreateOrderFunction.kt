/*
 * Discards the incoming result, so it only serves as the signal to refresh the view model's
 * viewStateSubject; each refreshed value is wrapped in a new McResult.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RefreshCreateOrderFunction(
    val viewModel: CreateOrderViewModel,
) : Function<McResult<Unit>, Observable<McResult<Unit>>> {
    override fun apply(ignored: McResult<Unit>): Observable<McResult<Unit>> = this.viewModel.viewStateSubject.refresh().map { McResult(it) }
}
