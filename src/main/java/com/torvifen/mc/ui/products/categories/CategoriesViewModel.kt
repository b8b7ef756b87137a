/*
 * Serves the categories screen with paged categories, refresh and the sales point name. Paging
 * goes through a QuerySubject that asks the repository for categories by page and size. The screen
 * reads records and triggers refresh or the next page.
 */
package com.torvifen.mc.ui.products.categories

import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.model.mc.Category
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McProductsRepository
import com.torvifen.mc.ui.base.BaseViewModel

import io.reactivex.Observable

import javax.inject.Inject

class CategoriesViewModel @Inject internal constructor(
  private val repo: McProductsRepository
) : BaseViewModel() {

  /**
   * Categories take no query argument, so the third parameter is typed Void? and ignored.
   */
  private val querySubject = QuerySubject { page, size, _: Void? ->
    repo.getCategories(page, size)
  }

  fun getCategories(): Observable<McQueryResult<Category>> = querySubject.records()

  fun getSalesPointName(): Observable<McResult<Nullable<String>>> = repo.getSalesPointName()

  fun refresh() = querySubject.refresh()

  fun nextPage() = querySubject.nextPage()

  /**
   * Clears the query subject before the base class finishes clearing.
   */
  override fun onCleared() {
    querySubject.onCleared()
    super.onCleared()
  }
}
