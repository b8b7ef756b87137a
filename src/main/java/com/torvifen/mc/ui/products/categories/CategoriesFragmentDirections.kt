/*
 * Builds navigation directions from the categories screen. One direction puts the category id and
 * query into a Bundle. The other goes to search with no arguments.
 */
package com.torvifen.mc.ui.products.categories

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torvifen.mc.core.R

/**
 * The constructor is private, so directions come only from the companion factories.
 */
class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesToProducts(
    val categoryId: String?,
    val query: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCategoriesToProducts

    override fun getArguments(): Bundle = Bundle().apply {
      // Null ids or queries are still stored under their keys as null values.
      this.putString("categoryId", this@ActionCategoriesToProducts.categoryId)
      this.putString("query", this@ActionCategoriesToProducts.query)
    }
  }

  companion object {
    fun actionCategoriesToProducts(categoryId: String?, query: String?): NavDirections =
        ActionCategoriesToProducts(categoryId, query)

    fun actionCategoriesToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCategoriesToSearch)
  }
}
