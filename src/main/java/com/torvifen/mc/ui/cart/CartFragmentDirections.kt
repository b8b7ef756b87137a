/*
 * Builds the navigation action from the cart to the product screen. The companion factory returns
 * a private NavDirections carrying the item id, the cart item id and an edit flag that defaults to
 * true.
 */
package com.torvifen.mc.ui.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class CartFragmentDirections private constructor() {
  private data class ActionCartToProduct(
    val itemId: String,
    val cartItemId: Long,
    val editMode: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCartToProduct

    /**
     * Packs the three values under keys named after their fields, so the receiving screen must
     * read exactly these keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("itemId", this.itemId)
      result.putLong("cartItemId", this.cartItemId)
      result.putBoolean("editMode", this.editMode)
      return result
    }
  }

  companion object {
    fun actionCartToProduct(
      itemId: String,
      cartItemId: Long,
      editMode: Boolean = true
    ): NavDirections = ActionCartToProduct(itemId, cartItemId, editMode)
  }
}
