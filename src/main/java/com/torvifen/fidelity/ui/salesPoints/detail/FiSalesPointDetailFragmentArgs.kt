/*
 * Carries the sales point id between navigation and the detail fragment: toBundle writes it under
 * the key salesPointId, and fromBundle reads it back from that same key.
 */
package com.torvifen.fidelity.ui.salesPoints.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FiSalesPointDetailFragmentArgs(
  val salesPointId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("salesPointId", this.salesPointId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FiSalesPointDetailFragmentArgs {
      bundle.setClassLoader(FiSalesPointDetailFragmentArgs::class.java.classLoader)
      val __salesPointId : Long
      // The argument has no default, so a bundle without the key fails here instead of yielding 0.
      if (bundle.containsKey("salesPointId")) {
        __salesPointId = bundle.getLong("salesPointId")
      } else {
        throw IllegalArgumentException("Required argument \"salesPointId\" is missing and does not have an android:defaultValue")
      }
      return FiSalesPointDetailFragmentArgs(__salesPointId)
    }
  }
}
