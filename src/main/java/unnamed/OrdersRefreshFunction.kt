/*
 * Ignores its Unit input, asks the fragment's view model to refresh, and maps each emission into a
 * McResult through RefreshResultMapper.
 */
package unnamed

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.orders.McOrdersFragment
import io.reactivex.Observable

internal class OrdersRefreshFunction(
    val fragment: McOrdersFragment,
) : Function1<Unit, Observable<McResult<Unit>>> {
    override fun invoke(it: Unit): Observable<McResult<Unit>> = this.fragment.viewModel.refresh().map(RefreshResultMapper)
}
