package com.torvifen.mc.sources.network.mc

import com.torvifen.mc.model.result.McResult
import io.reactivex.functions.BiFunction

/**
 * Folds per-id results into one list. An error returns the list unchanged, so only the ids whose
 * call succeeded are collected.
 */
internal class SubscriptionListReducer(private val mode: Int) :
    BiFunction<List<Long>, McResult<Long>, List<Long>> {

    companion object {

        val subscribeReducer =
            SubscriptionListReducer(
                0
            )
        val unsubscribeReducer =
            SubscriptionListReducer(
                1
            )
    }

    override fun apply(currentList: List<Long>, result: McResult<Long>): List<Long> {
        return if (mode == 0) {
            result.fold(
                { currentList },
                { currentList + it }
            )
        } else {
            result.fold(
                { currentList },
                { currentList + it }
            )
        }
    }

}
