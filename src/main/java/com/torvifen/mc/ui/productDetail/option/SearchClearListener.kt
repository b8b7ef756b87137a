/*
 * Clears and closes the options search when its close button is clicked: hides the keyboard,
 * empties the query without submitting it, and collapses the SearchView and the toolbar's action
 * view.
 */
package com.torvifen.mc.ui.productDetail.option

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.torvifen.mc.core.R
import kotlinx.android.synthetic.main.fragment_options.*

internal class SearchClearListener(
    private val searchView: SearchView,
    private val fragment: OptionsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.hideKeyboard()
        searchView.findViewById<EditText>(R.id.search_src_text)?.setText("")
        searchView.setQuery("", false)
        searchView.onActionViewCollapsed()
        fragment
            .toolbar
            .collapseActionView()
    }
}
