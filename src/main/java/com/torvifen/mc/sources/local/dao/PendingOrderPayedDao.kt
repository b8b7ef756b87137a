/*
 * Room access to the pending_orders_payed table, which tracks orders by status and priority.
 * Priority works as a counter: updatePriority adds one per call, resetOrder puts a row back to
 * PENDING with priority 0, and updateHighPriorityPendingOrders moves PENDING rows above 100 to
 * FAILED. insertPendingOrder runs as one transaction that first applies that cutoff, then keeps
 * only the newest 100 FAILED rows, then writes the order, reusing the row already stored for the
 * same orderId.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction

import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.mc.McPrepaymentType
import com.torvifen.mc.model.mc.PendingOrderPayedStatus
import com.torvifen.mc.model.mc.PendingOrderPayedStatus.FAILED
import com.torvifen.mc.model.mc.PendingOrderPayedStatus.PENDING

import io.reactivex.Observable

@Dao
interface PendingOrderPayedDao {

    @Query("SELECT * FROM pending_orders_payed WHERE status = :status")
    fun getPendingOrdersPayedObservable(status: PendingOrderPayedStatus = PENDING): Observable<List<PendingOrderPayedDb>>

    @Insert(onConflict = REPLACE)
    fun insertOrReplace(pendingOrderPayedDb: PendingOrderPayedDb)

    @Transaction
    fun insertPendingOrder(status: PendingOrderPayedStatus, salesPointId: Long, orderId: String, type: McPrepaymentType, tsPayTransactionId: String?, priority: Long) {
        updateHighPriorityPendingOrders() // se hanno priority alta mettiamoli subito a failed
        val failedOrdersToKeepLimit = 100
        val failedOrders = getFailedOrders(FAILED)
        // Failed rows come back in descending id order; every row beyond the first 100 of that list
        // is deleted. With 100 or fewer failed rows nothing is removed.
        val orderIdsToDelete = failedOrders.drop(failedOrdersToKeepLimit)
        if (orderIdsToDelete.any()) {
            deleteOldFailed(ids = orderIdsToDelete.map { it.id })
        }
        // Reusing the id of the row already stored for this orderId makes the REPLACE insert
        // target that row, so a repeated orderId updates its status, type, transaction id and
        // priority instead of adding a row; with no match the id is 0L.
        val pendingOrderPayed = getPendingOrdersByOrderId(orderId)
        val row = pendingOrderPayed?.id ?: 0L
        val pendingOrderPayedDb = PendingOrderPayedDb(
            id = row,
            status = status,
            salesPointId = salesPointId,
            orderId = orderId,
            type = type,
            tsPayTransactionId = tsPayTransactionId,
            priority = priority
        )
        insertOrReplace(pendingOrderPayedDb)
    }

    @Query("DELETE FROM pending_orders_payed")
    fun clear()

    @Query("DELETE FROM pending_orders_payed WHERE order_id = :orderId")
    fun delete(orderId: String)

    @Query("DELETE FROM pending_orders_payed WHERE status = :status AND id IN (:ids)")
    fun deleteOldFailed(status: PendingOrderPayedStatus = FAILED, ids: List<Long>)

    /**
     * Ascending priority, so rows with fewer priority increments come first.
     */
    @Query("SELECT * FROM pending_orders_payed WHERE status = :pending ORDER BY priority")
    fun getPendingOrders(pending: PendingOrderPayedStatus = PENDING): List<PendingOrderPayedDb>

    @Query("SELECT * FROM pending_orders_payed WHERE status = :failed ORDER BY id DESC")
    fun getFailedOrders(failed: PendingOrderPayedStatus = PENDING): List<PendingOrderPayedDb>

    @Query("SELECT * FROM pending_orders_payed WHERE status = :pending AND id= :id ORDER BY priority")
    fun getPendingOrders(id: String,pending: PendingOrderPayedStatus = PENDING): List<PendingOrderPayedDb>

    @Query("SELECT * FROM pending_orders_payed WHERE order_id = :orderId LIMIT 1")
    fun getPendingOrdersByOrderId(orderId: String): PendingOrderPayedDb?

    @Query("SELECT * FROM pending_orders_payed WHERE  order_id = :id LIMIT 1")
    fun getOrderById(id: String): PendingOrderPayedDb?

    @Query("SELECT * FROM pending_orders_payed WHERE  order_id IN (:ids)")
    fun getOrdersById(ids: List<String>): List<PendingOrderPayedDb>

    /**
     * Adds one per call; a row reset to 0 becomes FAILED on the next insertPendingOrder after its
     * 101st increment.
     */
    @Query("UPDATE pending_orders_payed SET priority = priority + 1 WHERE order_id = :orderId")
    fun updatePriority(orderId: String)

    @Query("UPDATE pending_orders_payed SET status = :pending, priority = 0 WHERE order_id = :orderId")
    fun resetOrder(orderId: String, pending: PendingOrderPayedStatus = PENDING)

    /**
     * Strictly greater than 100: a PENDING row at priority 100 stays PENDING, while one at 101
     * becomes FAILED.
     */
    @Query("UPDATE pending_orders_payed SET status = :failed WHERE status = :pending AND priority > 100")
    fun updateHighPriorityPendingOrders(pending: PendingOrderPayedStatus = PENDING, failed: PendingOrderPayedStatus = FAILED)

    @Query("UPDATE pending_orders_payed SET status = :status WHERE order_id = :orderId")
    fun setFailedStatus(orderId:String, status: PendingOrderPayedStatus = FAILED)
}
