/*
 * Lists every news record: records come from the view model's getAll, and further pages from
 * loadMoreAll.
 */
package com.torvifen.fidelity.ui.news.list

import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.result.McQueryResult
import io.reactivex.Observable
import kotlin.Unit

class NewsListAllFragment : NewListFragment() {

    override fun getRecords(): Observable<McQueryResult<News>> {
      return viewModel.getAll()
    }

    override fun loadMore(): Observable<Unit> {
       return viewModel.loadMoreAll()
    }

}
