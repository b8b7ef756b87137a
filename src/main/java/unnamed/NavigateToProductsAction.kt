/*
 * Deferred action that opens the products screen with the search query and null as its other
 * argument. It then hides the fragment's keyboard.
 */
package unnamed

import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.products.search.SearchProductsFragment

class NavigateToProductsAction(private val fragment: SearchProductsFragment, private val query: String) :
    Function0<Unit> {
    public override fun invoke() {
        fragment.navigator.goTo(Screen.McScreen.ProductsScreen.Products(null, query))
        fragment.hideKeyboard()
    }
}
