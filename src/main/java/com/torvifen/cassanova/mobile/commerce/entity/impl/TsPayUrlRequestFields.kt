/*
 * Has a nullable Boolean under each TsPayUrlRequest property name, all defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayUrlRequestFields(
    val customerEmail: Boolean?=null,
    val reason: Boolean?=null,
    val amount: Boolean?=null,
    val backurl: Boolean?=null
)
