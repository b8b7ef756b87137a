/*
 * Room access to the stored product searches in search_history: read them as a stream filtered by
 * text, insert or replace one, delete by text.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.torvifen.mc.model.local.ProductSearchDb

import io.reactivex.Observable

@Dao
interface ProductsDao {

    /**
     * The stored searches containing the filter text; a null filter gives them all.
     */
    @Query("SELECT * FROM search_history WHERE :filter IS NULL OR text LIKE '%' || :filter || '%'")
    fun getSearchHistory(filter: String?): Observable<List<ProductSearchDb>>

    /**
     * A row clashing on a key is overwritten instead of failing, so saving a repeated search does
     * not throw.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrReplace(search: ProductSearchDb)

    @Query("DELETE FROM search_history WHERE text = :search")
    fun delete(search: String)
}
