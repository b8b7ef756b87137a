/*
 * Combiner for two order details that always keeps the first and discards the second.
 */
package unnamed

import com.torvifen.mc.model.mc.McOrderDetail

object KeepDetailSelector : Function2<McOrderDetail, McOrderDetail, McOrderDetail> {
    override fun invoke(detail: McOrderDetail, other: McOrderDetail) = detail
}
