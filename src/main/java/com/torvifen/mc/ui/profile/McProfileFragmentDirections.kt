/*
 * Builds the navigation request from the profile screen to the card web screen, carrying one URL
 * string. The factory returns a private NavDirections whose action id picks the destination and
 * whose Bundle carries the URL.
 */
package com.torvifen.mc.ui.profile

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torvifen.mc.core.R

class McProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileToUpsertTsPay(tsPayUrl: String): NavDirections =
        ActionProfileToUpsertTsPay(tsPayUrl)

    private class ActionProfileToUpsertTsPay(
      public val tsPayUrl: String,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.actionProfileToUpsertTsPay

      public override fun getArguments(): Bundle
        {
          val result = Bundle()
          // The key must match the one UpsertTsPayCardFragmentArgs.fromBundle reads; if it
          // differs, that call throws because the argument is missing.
          result.putString("tsPayUrl", this.tsPayUrl)
          return result
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProfileToUpsertTsPay) return false
        if (this.tsPayUrl != other.tsPayUrl) return false
        return true
      }

      public override fun hashCode(): Int = tsPayUrl.hashCode()

      public override fun toString(): String =
          "ActionProfileToUpsertTsPay(tsPayUrl=$tsPayUrl)"
    }
  }
}
