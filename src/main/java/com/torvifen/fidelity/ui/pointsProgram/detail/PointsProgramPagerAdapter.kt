/*
 * Supplies a two-page pager whose first page lists prizes and whose second lists point
 * transactions, each as a RecyclerView. Each list is driven by an adapter that the pager creates
 * once and keeps for its whole life. Callers push new data through updatePrizes and
 * updateTransactions, which forward it to those adapters whether or not the pages are currently
 * inflated.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.torvifen.fidelity.R
import com.torvifen.mc.model.mc.PointsProgramDetail

class PointsProgramPagerAdapter(private val context: Context?) : PagerAdapter() {
    /**
     * Built once and kept across page inflations, so a page that is destroyed and re-created
     * reattaches this same adapter and shows the data it already holds.
     */
    private val prizesAdapter = PrizesAdapter()
    private val transactionsAdapter = PointsProgramTransactionsAdapter()

    /**
     * Fixed at two pages: position 0 maps to prizes and any other position to transactions, in
     * both the title and instantiateItem.
     */
    override fun getCount(): Int = 2

    /**
     * instantiateItem returns the page's root view as its key, so matching a view to its key is
     * just an equality check.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getPageTitle(position: Int): CharSequence? {
        // With a null context the title is null.
        return if (position == 0) context?.getString(R.string.points_program_prizes) else context?.getString(R.string.points_program_transactions)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val viewToLoad = if (position == 0) {
            // Inflated without attaching because the view is added once, by the explicit addView
            // below.
            inflater.inflate(R.layout.page_point_program_prizes, container, false)
                .apply {
                    // If the layout lacks this id, the page is still added, just with no list
                    // attached.
                    findViewById<RecyclerView>(R.id.prizesRecyclerView)?.let {
                        it.adapter = prizesAdapter
                        it.layoutManager = LinearLayoutManager(it.context)
                    }
                }
        } else {
            inflater.inflate(R.layout.page_point_program_transaction, container, false)
                .apply {
                    findViewById<RecyclerView>(R.id.transactionRecyclerView)?.let {
                        it.adapter = transactionsAdapter
                        it.layoutManager = LinearLayoutManager(it.context)
                    }
                }
        }
        container.addView(viewToLoad)
        return viewToLoad
    }

    /**
     * Removes the view that instantiateItem returned as the key; a key that is not a View is
     * ignored.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let { container.removeView(it) }
    }

    fun updatePrizes(items: List<PointsProgramDetail.Prize>) {
        prizesAdapter.updateItems(items)
    }

    fun updateTransactions(items: List<PointsProgramDetail.Transaction>) {
        transactionsAdapter.updateItems(items)
    }

}
