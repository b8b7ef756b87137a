/*
 * Room entity for pending_orders_payed, holding an order's prepayment status, type and priority
 * per sales point.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvifen.mc.model.mc.McPrepaymentType
import com.torvifen.mc.model.mc.PendingOrderPayedStatus

@Entity(
    tableName = "pending_orders_payed",
)
/**
 * id has no default; an insert passing 0 lets Room generate it. tsPayTransactionId maps to column
 * transaction_id.
 */
data class PendingOrderPayedDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "status")
    val status: PendingOrderPayedStatus,
    @ColumnInfo(name = "sales_point_id")
    val salesPointId: Long,
    @ColumnInfo(name = "order_id")
    val orderId: String,
    @ColumnInfo(name = "type")
    val type: McPrepaymentType,
    @ColumnInfo(name = "transaction_id")
    val tsPayTransactionId: String?,
    @ColumnInfo(name = "priority")
    val priority: Long,
)
