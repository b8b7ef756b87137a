/*
 * Shows a scrolling list of news records and leaves it to subclasses to pick which record stream
 * to show and how to fetch further pages. The shared view model is taken from the parent in
 * onViewCreated, so the subclass methods that read it work only after that point. onResume then
 * connects the streams. Records move onto the main scheduler, go into the adapter and stop the
 * spinner. Scroll events become loadMore calls made one after another, pull-to-refresh asks the
 * view model to refresh, and taps on items open the detail screen.
 */
package com.torvifen.fidelity.ui.news.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.news.NewsViewModel
import com.torvifen.mc.common.android.PagingScrollListener
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.model.mc.News
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

abstract class NewListFragment : BaseFragment(R.layout.fragment_news_list){
    /**
     * One adapter per fragment: the record stream fills it, and its events drive navigation.
     */
    private val adapter = NewsAdapter()
    private val scrollListener = PagingScrollListener()
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException, and
     * getRecords and loadMore in the subclasses rely on it.
     */
    lateinit var viewModel: NewsViewModel

    abstract fun getRecords() : Observable<McQueryResult<News>>
    abstract  fun loadMore(): Observable<Unit>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =  this.getParentViewModel(NewsViewModel::class)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = this@NewListFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(scrollListener)
        }

        requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).apply {
            // The spinner stays on from view creation until the first result reaches the
            // subscription in onResume.
            isRefreshing = true
        }

    }

    override fun onResume() {
        super.onResume()


      // Results are observed on the main scheduler because the callback changes views and the
      // adapter.
      getRecords().observeOn(AppScheduler.main)
        .subscribeQueryThenDispose() { result ->
            requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).apply {
                isRefreshing = false
            }

            adapter.updateItems(result)
        }

        // concatMap starts a new loadMore only after the previous Observable completes, so page
        // requests run in order and never overlap.
        scrollListener.loadMore.concatMap {
            loadMore()
        }.subscribeOn(AppScheduler.single).subscribe().thenDispose()

        requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).setOnRefreshListener {
            viewModel.refresh().subscribe().thenDispose()
        }

        // Only the first tap in each 400 ms window navigates, so taps at 0, 150 and 450 ms open
        // the detail screen twice, at 0 and at 450 ms.
        adapter.getAdapterEvents().throttleFirst(
            400,
            TimeUnit.MILLISECONDS
        ).subscribe{
            navigator.goTo(Screen.FiScreen.NewsScreen.NewsDetail(it.id))
        }.thenDispose()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
