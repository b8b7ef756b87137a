/*
 * Builds the navigation directions that lead out of the products screen. One goes to search with
 * no arguments, and the other goes to a single product with an item id, a cart item id and an edit
 * flag. The constructor is private, so callers only use the companion functions.
 */
package com.torvifen.mc.ui.products.products

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class ProductsFragmentDirections private constructor() {
    private data class ActionProductsToProduct(
        val itemId: String,
        val cartItemId: Long = -1L,
        val editMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionProductsToProduct

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("itemId", this.itemId)
            // All three values are always written, including the defaults of -1 and false, so the
            // target finds every key even when the caller passed only itemId.
            result.putLong("cartItemId", this.cartItemId)
            result.putBoolean("editMode", this.editMode)
            return result
        }
    }

    companion object {
        fun toSearchProductsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toSearchProductsFragment)

        fun actionProductsToProduct(
            itemId: String,
            cartItemId: Long = -1L,
            editMode: Boolean = false
        ): NavDirections = ActionProductsToProduct(itemId, cartItemId, editMode)
    }
}
