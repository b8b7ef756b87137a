/*
 * Carries optional customerEmail, reason, integer amount and backurl values, each null by default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayUrlRequest(
    val customerEmail: String?=null,
    val reason: String?=null,
    val amount: Int?=null,
    val backurl: String?=null
)
