/*
 * Pager adapter that keeps a position-to-fragment map of the pages currently instantiated, so
 * callers can reach a live page fragment through getFragment.
 */
package com.torvifen.mc.ui.base

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BaseFragmentStatePagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val createdFragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, createdFragment)
        return createdFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Returns null for any position never instantiated or already destroyed, so callers must
     * handle a missing page.
     */
    fun getFragment(position: Int): Fragment? = fragments.get(position)
}
