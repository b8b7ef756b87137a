/*
 * Holds the one navigation action reachable from this variant of the screen, which opens the sales
 * point detail for the chosen id. Equality and hashing rest on salesPointId alone, so actions
 * built for the same id are interchangeable.
 */
package com.torvifen.fidelity.ui.salesPoints

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

class BottomSalesPointsFragmentDirections {

  class ActionSalesPointsToSalesPointDetail(
    val salesPointId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSalesPointsToSalesPointDetail

    /**
     * Packs the id under the key salesPointId, which must match the argument name the detail
     * destination declares.
     */
    override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putLong("salesPointId", this.salesPointId)
      return __result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionSalesPointsToSalesPointDetail
      if (salesPointId != other.salesPointId) return false

      return true
    }

    override fun hashCode(): Int {
      return salesPointId.hashCode()
    }

    override fun toString(): String =
        "ActionSalesPointsToSalesPointDetail(" + "salesPointId=" +
        salesPointId + ")"

  }

  companion object {

    fun actionSalesPointsToSalesPointDetail(salesPointId: Long): NavDirections = 
        ActionSalesPointsToSalesPointDetail(salesPointId)
  }
}
