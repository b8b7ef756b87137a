/*
 * Room access to one variation value per McVariationType, where upsert reads the row for a type
 * and then either updates a copy of it or inserts a new row with a null id.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.torvifen.mc.model.local.VariationDb
import com.torvifen.mc.model.mc.McVariationType

import io.reactivex.Observable

import java.math.BigDecimal

@Dao
interface VariationDao {

    @Query("DELETE FROM variations")
    fun clear()
    @Query("DELETE FROM variations WHERE type=:type")
    fun delete(type: McVariationType)
    @Query("SELECT * FROM variations")
    fun getVariations(): Observable<List<VariationDb>>
    @Query("SELECT * FROM variations WHERE type=:type LIMIT 1")
    fun get(type: McVariationType): VariationDb?
    @Insert
    fun insert(variation: VariationDb)
    @Update
    fun update(variation: VariationDb)
    /**
     * The transaction keeps the lookup and the write together; a null variation is stored as null
     * rather than skipped.
     */
    @Transaction
    fun upsert(type: McVariationType, variation: BigDecimal?) {
        val variationDb = get(type)
        if (variationDb != null) {
            update(variationDb.copy(variation = variation))
        } else {
            insert(VariationDb(null, type = type, variation = variation))
        }
    }
}
