/*
 * Builds the direction from search to the products screen. It puts the category id and query under
 * the same two keys that ProductsFragmentArgs.fromBundle requires. Both keys are always written,
 * even when null, so that parsing does not fail on a missing key.
 */
package com.torvifen.mc.ui.products.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class SearchProductsFragmentDirections private constructor() {
    private data class ActionSearchToProducts(val categoryId: String?, val query: String?) :
            NavDirections {
        override fun getActionId(): Int = R.id.actionSearchToProducts

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("query", this.query)
            return result
        }
    }

    companion object {
        fun actionSearchToProducts(categoryId: String?, query: String?): NavDirections =
                ActionSearchToProducts(categoryId, query)
    }
}
