/*
 * Supplies the three news list pages for the news screen's pager, in the same order as its tabs:
 * all, news and discounts.
 */
package com.torvifen.fidelity.ui.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torvifen.fidelity.ui.news.list.NewsListAllFragment
import com.torvifen.fidelity.ui.news.list.NewsListDiscountsFragment
import com.torvifen.fidelity.ui.news.list.NewsListNewsFragment
import com.torvifen.mc.ui.base.BaseFragmentStatePagerAdapter

class NewsPagerAdapter(
    fragmentManager: FragmentManager
): BaseFragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return 3
    }

    /**
     * Any position outside 0 to 2 throws, so getCount must stay in step with these branches.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NewsListAllFragment()
            1 -> NewsListNewsFragment()
            2 -> NewsListDiscountsFragment()
            else -> throw Exception(" Fragment not defined")
        }
    }
}
