/*
 * Token result whose snake_case names match OAuth 2.0 token response keys; every property is
 * nullable.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class TsPayTokenResult (
val access_token: String? = null,
val token_type: String? = null,
val expires_in: Long? = null,
val userName: String? = null

)
