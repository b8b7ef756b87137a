/*
 * Holds one nullable Boolean flag per token result field, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayTokenResultFields(
    val access_token: Boolean?=null,
    val token_type: Boolean?=null,
    val expires_in: Boolean?=null,
    val userName: Boolean?=null
)
