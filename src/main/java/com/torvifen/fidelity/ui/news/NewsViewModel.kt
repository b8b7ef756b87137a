/*
 * Holds a sales-point filter and three paged lists (news, discounts and all news) read from the
 * repository. The filter state is loaded from the repository's sales points and edited with
 * setFilter and the two toggleFilter methods. applyFilter passes the current selection to all
 * three queries, and each query sends the fidelitySalesPointId of the selected points to the
 * repository. onCleared releases every subject before the base class.
 */
package com.torvifen.fidelity.ui.news

import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.model.result.toMcSuccess
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.repository.fi.FiNewsRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class NewsViewModel @Inject constructor(private val repo: FiNewsRepository) : BaseViewModel() {

   private val filterSubject = ViewStateSubject<NewsFilterViewState>(
       source = { repo.getSalesPoints().successMap(NewsFilterViewState.Companion::fromSalesPoints) },
       // a sales point stays selected if the other state selects the same sales point
       combine = { viewState, state -> viewState.copy(filter = viewState.filter.map {
               // Entries with no selected match in state.filter end up unselected, whatever their
               // own flag was.
               it.copy(selected = state.filter.any { c -> c.selected && it.salesPointId == c.salesPointId })
           })
       }
   )

   private val newsQuery = QuerySubject<News, List<NewsFilterViewState.SalesPoint>>(
       initFilter = filter,
       source = { offset, limit, filter -> repo.getNews(offset, limit, filter?.filter { it.selected }?.map { it.fidelitySalesPointId }) }
   )

   private val discountsQuery = QuerySubject<News, List<NewsFilterViewState.SalesPoint>>(
       initFilter = filter,
       source = { offset, limit, filter ->
           repo.getDiscounts(offset, limit, filter?.filter { it.selected }?.map { it.fidelitySalesPointId })
       }
   )

   private val allNewsQuery = QuerySubject<News, List<NewsFilterViewState.SalesPoint>>(
       initFilter = filter,
       source = { offset, limit, filter ->
           repo.getAllNews(offset, limit, filter?.filter { it.selected }?.map { it.fidelitySalesPointId }) }
   )

   /**
    * Returns false without touching the queries when the filter is null or nothing is selected.
    * Otherwise it emits success(true) once all three filter calls have emitted.
    */
   fun applyFilter(): Observable<McResult<Boolean>> =
       if(filter?.any { it.selected } != true) justResult(false)
       else Observable.combineLatest(
           newsQuery.filter(filter),
           discountsQuery.filter(filter),
           allNewsQuery.filter(filter),
           Function3 { _: Unit, _: Unit, _: Unit -> true.toMcSuccess() }
       )

   fun getAll() = allNewsQuery.records()

   fun getDiscounts() = discountsQuery.records()

   /**
    * Null until the filter subject holds a view state.
    */
   val filter: List<NewsFilterViewState.SalesPoint>?
       get() = filterSubject.viewState?.filter


   fun getNews() = newsQuery.records()

   fun loadMoreAll() = allNewsQuery.nextPage()

   fun loadMoreDiscounts() = discountsQuery.nextPage()

   fun loadMoreNews() = newsQuery.nextPage()

   /**
    * Clears the four subjects first, then calls the base class.
    */
   override fun onCleared() = apply {
       filterSubject.onCleared()
       newsQuery.onCleared()
       allNewsQuery.onCleared()
       discountsQuery.onCleared()
   }.run { super.onCleared() }

   /**
    * Emits Unit only after each of the three refreshes has emitted at least once.
    */
   fun refresh() = Observable.combineLatest(
       discountsQuery.refresh(), newsQuery.refresh(), allNewsQuery.refresh(),
       Function3 { _: Unit, _: Unit, _: Unit -> Unit })

   /**
    * Replaces the whole state, so earlier selections give way to the flags in salesPoints.
    */
   fun setFilter(salesPoints: List<NewsFilterViewState.SalesPoint>) =
       filterSubject.update { NewsFilterViewState(salesPoints) }.subscribe().thenDispose()

   /**
    * Flips selected on each entry with a matching salesPointId and leaves the others as they are.
    */
   fun toggleFilter(salesPoint: NewsFilterViewState.SalesPoint) = filterSubject.update {
           it.copy(
               filter = it.filter.map { cp -> if (cp.salesPointId == salesPoint.salesPointId) cp.copy(selected = !cp.selected) else cp }
           )
       }

   fun getFilter(): Observable<McViewStateResult<NewsFilterViewState>> = filterSubject.viewStateObservable

   /**
    * Selects all if any point is unselected, otherwise clears all: [true,false] becomes
    * [true,true], and [true,true] becomes [false,false].
    */
   fun toggleFilter() = filterSubject.update {
       val toggle = it.filter.any { point -> !point.selected }
       it.copy(filter = it.filter.map { c -> c.copy(selected = toggle) })
   }
}
