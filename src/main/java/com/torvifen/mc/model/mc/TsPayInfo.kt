/*
 * Holds a TsPay token, customer info and card upsert URL, each of which may be null.
 */
package com.torvifen.mc.model.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.TsPayCustomerInfo

data class TsPayInfo(
    val tsPayToken: String?,
    val tsPayCustomerInfo: TsPayCustomerInfo?,
    val tsPayUpsertCardUrl: String?
)
