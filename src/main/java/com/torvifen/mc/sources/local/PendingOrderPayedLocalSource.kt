/*
 * Keeps local records of orders whose prepayment is still pending, through the pending-order DAO,
 * with every call wrapped in fromCallableResult. The two insert methods create PENDING rows, one
 * for Stripe and one for TsPay. The other methods read those rows, change their priority or
 * status, reset them, delete them or clear them, keyed by order id.
 */
package com.torvifen.mc.sources.local

import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.toNullable
import com.torvifen.mc.model.mc.McPrepaymentType
import com.torvifen.mc.model.mc.PendingOrderPayedStatus
import com.torvifen.mc.sources.local.database.AppDatabase

import dagger.Reusable

import javax.inject.Inject

@Reusable
class PendingOrderPayedLocalSource @Inject constructor(
    appDatabase: AppDatabase
) {
    private val pendingOrderPayedDao = appDatabase.pendingOrderPayedDao

    fun insertPendingStripeOrderPayed(salesPointId: Long, orderId: String) = fromCallableResult {
        // Stripe rows store null for the transaction id and 0L as the final argument, the same
        // trailing value the TsPay insert uses.
        pendingOrderPayedDao.insertPendingOrder(PendingOrderPayedStatus.PENDING, salesPointId, orderId, McPrepaymentType.STRIPE, null, 0L)
    }

    fun insertPendingTsPayOrderPayed(salesPointId: Long, orderId: String, transactionId: String) = fromCallableResult {
        // This differs from the Stripe insert only in the TsPay type and in storing the given
        // transactionId.
        pendingOrderPayedDao.insertPendingOrder(PendingOrderPayedStatus.PENDING, salesPointId, orderId, McPrepaymentType.TSPAY, transactionId, 0L)
    }

    fun getPendingOrders() = fromCallableResult { pendingOrderPayedDao.getPendingOrders() }

    /**
     * This overload passes a single id to the DAO, while getOrdersById accepts a list of ids.
     */
    fun getPendingOrders(id: String) = fromCallableResult { pendingOrderPayedDao.getPendingOrders(id) }

    fun getOrdersById(ids: List<String>) = fromCallableResult { pendingOrderPayedDao.getOrdersById(ids) }

    fun deletePendingOrder(orderId: String) = fromCallableResult { pendingOrderPayedDao.delete(orderId) }

    fun updatePendingOrderPayedPriority(orderId: String) = fromCallableResult { pendingOrderPayedDao.updatePriority(orderId) }

    fun setPendingOrderFailed(orderId: String) = fromCallableResult { pendingOrderPayedDao.setFailedStatus(orderId) }

    fun resetOrder(id: String) = fromCallableResult { pendingOrderPayedDao.resetOrder(id) }

    fun clear() = fromCallableResult { pendingOrderPayedDao.clear() }

    /**
     * The DAO result is passed through toNullable before it is returned.
     */
    fun getOrderById(id: String) = fromCallableResult { pendingOrderPayedDao.getOrderById(id).toNullable() }
}
