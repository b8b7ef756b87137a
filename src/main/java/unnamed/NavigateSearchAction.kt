/*
 * Ignores its Unit input, turns the search event's query text into a String and navigates the
 * owner's fragment to the products fragment with it.
 */
package unnamed

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent
import com.torvifen.mc.ui.products.search.SearchProductsFragment

class NavigateSearchAction(
    val owner: SearchProductsFragment.QueryListener,
    val event: SearchViewQueryTextEvent,
) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return owner.fragment
            .navigateToProductsFragment(event.queryText().toString())
    }
}
