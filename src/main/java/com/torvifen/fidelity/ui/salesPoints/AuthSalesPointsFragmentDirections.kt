/*
 * Navigation actions available from the sign-in sales points screen, each a NavDirections object
 * that names an action id and, for the detail action, a Bundle holding the sales point id. The
 * splash and welcome actions are forwarded unchanged to MainNavigationDirections.
 */
package com.torvifen.fidelity.ui.salesPoints

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvifen.fidelity.MainNavigationDirections
import com.torvifen.fidelity.R

class AuthSalesPointsFragmentDirections {

  class ActionSalesPointsToSalesPointDetail(
    val salesPointId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionSalesPointsToSalesPointDetail

    /**
     * The receiving destination looks up the id by this key, so the key must equal the argument
     * name declared there.
     */
    override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putLong("salesPointId", this.salesPointId)
      return __result
    }

    /**
     * Equality and hashCode depend only on salesPointId, so two actions for the same id, for
     * example 7, compare equal and hash alike.
     */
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

    fun actionSplashToSalesPoints(): NavDirections = 
        MainNavigationDirections.actionSplashToSalesPoints()

    fun actionWelcomeToSalesPoints(): NavDirections = 
        MainNavigationDirections.actionWelcomeToSalesPoints()

    fun actionSplashToMain(): NavDirections = 
        MainNavigationDirections.actionSplashToMain()

    fun actionWelcomeToMain(): NavDirections = 
        MainNavigationDirections.actionWelcomeToMain()

    /**
     * This action takes no arguments, so ActionOnlyNavDirections, which carries only the action
     * id, is enough.
     */
    fun actionSalesPointsToMain(): NavDirections = 
        ActionOnlyNavDirections(R.id.actionSalesPointsToMain)

    fun actionSalesPointsToSalesPointDetail(salesPointId: Long): NavDirections = 
        ActionSalesPointsToSalesPointDetail(salesPointId)
  }
}
