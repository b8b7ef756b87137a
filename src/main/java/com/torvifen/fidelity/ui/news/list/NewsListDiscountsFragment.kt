/*
 * Lists discount records: records come from the shared view model's getDiscounts stream, and
 * further pages from loadMoreDiscounts.
 */
package com.torvifen.fidelity.ui.news.list

import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.result.McQueryResult
import io.reactivex.Observable
import kotlin.Unit

class NewsListDiscountsFragment : NewListFragment() {


    override fun getRecords(): Observable<McQueryResult<News>> {
        return viewModel.getDiscounts()
    }

    override fun loadMore(): Observable<Unit> {
        return viewModel.loadMoreDiscounts()
    }





}
