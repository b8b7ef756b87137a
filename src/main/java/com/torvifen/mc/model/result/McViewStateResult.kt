/*
 * Pairs an optional view state with an optional failure.
 */
package com.torvifen.mc.model.result

data class McViewStateResult<out T>(val viewState: T?,
                                    val exception: Throwable?)
