/*
 * Groups a product's options by value type and counts the values selected in each group.
 */
package com.torvifen.mc.ui.productDetail.option

import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.ui.productDetail.ProductDetailViewState

data class OptionsViewState(
  val optionTypes: List<OptionType>
) {
  data class OptionType(
    val optionType: McOptionValueType,
    val options: List<ProductDetailViewState.Option>
  ) {
    /**
     * Sums selected values over all options, so options with 2 and 1 selected values give 3.
     */
    val selectedCount = options.map {
      it.values.count { it.selected }
    }.sum()
  }
}
