/*
 * Keeps variation values by type in the variation DAO and exposes the largest stored value as a
 * stream of success results.
 */
package com.torvifen.mc.sources.local

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.model.mc.McVariationType
import com.torvifen.mc.model.mc.Variation
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.database.AppDatabase

import dagger.Reusable

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

@Reusable
class VariationLocalSource @Inject constructor(
    appDatabase: AppDatabase
) {
    private val variationDao = appDatabase.variationDao

    fun clear() = fromCallableResult { variationDao.clear() }

    // Emits the stored variation with the highest value, if any.
    val variationObservable: Observable<McResult<Nullable<Variation>>> get() = variationDao.getVariations().map { variations ->
        variations.mapNotNull {
            // Rows with a null variation are dropped before the comparison. On an empty list maxBy
            // returns null, which is wrapped as an empty Nullable. Values 1.5 and 2 emit the
            // variation holding 2.
            it.variation?.let { variation -> Variation(it.type, variation) }
        }.maxBy { it.variation }.let { Nullable(it) }.toMcSuccess()
    }

    fun upsert(type: McVariationType, variation: BigDecimal?) {
        // Unlike clear, upsert calls the DAO directly rather than through fromCallableResult and
        // returns no result.
        variationDao.upsert(type, variation)
    }
}
