/*
 * Pairs a sales point's id with its fidelity sales point id, name, address and optional image.
 */
package com.torvifen.mc.model.fi

class FiSalesPointDetail(
    val salesPointId: Long,
    val fidelitySalesPointId: Long,
    val name: String,
    val image: String?,
    val address:String
)
