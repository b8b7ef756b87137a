/*
 * Holds a paged, filterable product query and fetches each page from the repository through a
 * QuerySubject. The fragment calls init with its filter once, then reads records and asks for
 * further pages or a refresh.
 */
package com.torvifen.mc.ui.products.products

import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.model.mc.Product
import com.torvifen.mc.model.mc.ProductsFilter
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.repository.mc.McProductsRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ProductsViewModel @Inject internal constructor(internal val repo: McProductsRepository) : BaseViewModel() {
    private lateinit var querySubject: QuerySubject<Product, ProductsFilter>

    fun init(initFilter: ProductsFilter?) {
        // A repeated init keeps the first subject, and the new filter is ignored.
        if (::querySubject.isInitialized) return
        // the first constructor parameter keeps its default value
        querySubject = QuerySubject(initFilter = initFilter) { page, size, filter -> repo.getItems(page, size, filter) }
    }

    /**
     * These forward to the subject and throw UninitializedPropertyAccessException if init has not
     * run yet, as does onCleared.
     */
    fun getItems(): Observable<McQueryResult<Product>> = querySubject.records()
    fun nextPage(): Observable<Unit> = querySubject.nextPage()
    fun refresh(): Observable<Unit> = querySubject.refresh()

    public override fun onCleared() {
        querySubject.onCleared()
        super.onCleared()
    }
}
