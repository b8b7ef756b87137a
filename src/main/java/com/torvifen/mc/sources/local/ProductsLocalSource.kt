/*
 * Stores product search history through the products DAO. The history stream, with an optional
 * filter, is mapped on each emission to the plain search texts. A single search is saved or
 * deleted by its text.
 */
package com.torvifen.mc.sources.local

import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.model.local.ProductSearchDb
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.sources.local.database.AppDatabase

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ProductsLocalSource @Inject constructor(
    appDatabase: AppDatabase
) {
    private val productsDao = appDatabase.productsDao

    fun getSearchHistory(filter: String?) = productsDao.getSearchHistory(filter).map { it.map(ProductSearchDb::text).toMcSuccess() }
    /**
     * The text is wrapped in ProductSearchDb and written with insertOrReplace.
     */
    fun upsertSearch(search: String) = fromCallableResult { productsDao.insertOrReplace(ProductSearchDb(search)) }
    fun deleteSearch(search: String) = fromCallableResult { productsDao.delete(search) }
}
