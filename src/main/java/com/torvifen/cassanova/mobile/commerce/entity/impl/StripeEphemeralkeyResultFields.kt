/*
 * Pairs one nullable Boolean flag with the id property of StripeEphemeralkeyResult, null by
 * default.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class StripeEphemeralkeyResultFields(val id: Boolean? = null)
