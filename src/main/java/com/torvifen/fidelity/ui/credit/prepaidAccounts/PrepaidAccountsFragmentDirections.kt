/*
 * Builds the navigation action from the prepaid account list to the transactions screen, carrying
 * one account id. The constructor is private, so callers go through the companion factory. The
 * action reports its resource id and packs the id into a Bundle. Equality and hashing depend only
 * on that id.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

class PrepaidAccountsFragmentDirections private constructor() {
  companion object {
    fun actionPrepaidAccountsToTransactions(prepaidAccountId: Long): NavDirections =
        ActionPrepaidAccountsToTransactions(prepaidAccountId)
  }

  private class ActionPrepaidAccountsToTransactions(prepaidAccountId: Long) : NavDirections {
    private val prepaidAccountId: Long

    init {
      this.prepaidAccountId = prepaidAccountId
    }

    override fun getActionId(): Int = R.id.actionPrepaidAccountsToTransactions

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the id back under this exact key, so the two must stay the same.
      result.putLong("prepaidAccountId", this.prepaidAccountId)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A subclass or any other type never counts as equal.
      if (other?.javaClass != javaClass) return false

      other as ActionPrepaidAccountsToTransactions

      if (prepaidAccountId != other.prepaidAccountId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = prepaidAccountId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionPrepaidAccountsToTransactions(prepaidAccountId=$prepaidAccountId)"
  }
}
