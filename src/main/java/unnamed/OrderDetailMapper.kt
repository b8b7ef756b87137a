package unnamed

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.mc.McOrderDetail

/**
 * Gives the order detail the status of its locally stored payment record, or none without one (as
 * ApplyPayedStatusToOrder does for the order list).
 */
class OrderDetailMapper(private val orderDetail: McOrderDetail) : (Nullable<PendingOrderPayedDb>) -> McOrderDetail {
    /**
     * The internal status is always replaced: an empty Nullable clears any status the detail
     * already had.
     */
    override fun invoke(pendingOrderPayed: Nullable<PendingOrderPayedDb>): McOrderDetail =
        orderDetail.copy(order = orderDetail.order.copy(internalPaymentStatus = pendingOrderPayed.value?.status))
}
