/*
 * Builds the navigation directions that leave the product detail screen, each pairing a navigation
 * action id with the arguments that action carries. Options and product gallery carry no arguments
 * and use ActionOnlyNavDirections. Features and quantity picker each have two actions, both
 * placing an addingToCart boolean into a Bundle; the plain variant defaults it to false, the
 * AddingToCart variant to true, yet both accept either value. Callers go through the companion
 * functions, each returning the matching class typed as NavDirections.
 */
package com.torvifen.mc.ui.productDetail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.mc.core.R

class ProductDetailFragmentDirections {
  data class ActionProductDetailToFeatures(
    val addingToCart: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionProductDetailToFeatures

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the flag under this key, so the same string must stay in step across
      // all four argument classes.
      result.putBoolean("addingToCart", this.addingToCart)
      return result
    }
  }

  data class ActionProductDetailToFeaturesAddingToCart(
    val addingToCart: Boolean = true
  ) : NavDirections {
    /**
     * A separate action id from ActionProductDetailToFeatures, so the navigation graph can route
     * the two apart even when both carry the same flag value.
     */
    override fun getActionId(): Int = R.id.actionProductDetailToFeaturesAddingToCart

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("addingToCart", this.addingToCart)
      return result
    }
  }

  data class ActionProductDetailToQtPicker(
    val addingToCart: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionProductDetailToQtPicker

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("addingToCart", this.addingToCart)
      return result
    }
  }

  data class ActionProductDetailToQtPickerAddingToCart(
    val addingToCart: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionProductDetailToQtPickerAddingToCart

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("addingToCart", this.addingToCart)
      return result
    }
  }

  companion object {
    fun actionProductDetailToOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProductDetailToOptions)

    fun actionProductDetailToFeatures(addingToCart: Boolean = false): NavDirections =
        ActionProductDetailToFeatures(addingToCart)

    fun actionProductDetailToFeaturesAddingToCart(addingToCart: Boolean = true): NavDirections =
        ActionProductDetailToFeaturesAddingToCart(addingToCart)

    fun actionProductDetailToProductGallery(): NavDirections =
        ActionOnlyNavDirections(R.id.actionProductDetailToProductGallery)

    fun actionProductDetailToQtPicker(addingToCart: Boolean = false): NavDirections =
        ActionProductDetailToQtPicker(addingToCart)

    fun actionProductDetailToQtPickerAddingToCart(addingToCart: Boolean = true): NavDirections =
        ActionProductDetailToQtPickerAddingToCart(addingToCart)
  }
}
