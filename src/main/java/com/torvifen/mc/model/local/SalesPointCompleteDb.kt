/*
 * Room result pairing a SalesPointDb with its PaymentTypeDb rows, matched on sales_point_id.
 */
package com.torvifen.mc.model.local

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills the mutable fields through the no-argument constructor; the other constructor builds
 * one directly.
 */
class SalesPointCompleteDb() {

    @Embedded
    var salesPoint: SalesPointDb? = null

    @Relation(entityColumn = "sales_point_id", parentColumn = "sales_point_id")
    var paymentTypes: List<PaymentTypeDb> = emptyList()

    constructor(salesPoint: SalesPointDb, paymentTypes: List<PaymentTypeDb>) : this() {
        this.salesPoint = salesPoint
        this.paymentTypes = paymentTypes
    }

}
