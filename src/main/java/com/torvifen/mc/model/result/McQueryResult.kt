/*
 * Pairs the records loaded so far with an optional failure and a completion flag.
 */
package com.torvifen.mc.model.result

data class McQueryResult<out T>(val records: List<T>,
                                val exception: Throwable?,
                                val completed: Boolean)
