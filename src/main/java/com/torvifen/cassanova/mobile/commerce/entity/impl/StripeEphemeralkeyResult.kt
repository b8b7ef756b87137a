/*
 * Holds one nullable string id, null by default, so an instance can be built with no arguments.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeEphemeralkeyResult(val id: String? = null)
