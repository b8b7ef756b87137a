/*
 * Holds the one required argument of the points program detail screen. It converts the argument to
 * and from a Bundle under the "pointsProgramId" key.
 */
package com.torvifen.fidelity.ui.pointsProgram.detail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PointsProgramDetailFragmentArgs(
  public val pointsProgramId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("pointsProgramId", this.pointsProgramId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PointsProgramDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(PointsProgramDetailFragmentArgs::class.java.classLoader)
      val __pointsProgramId : Long
      // A missing key throws IllegalArgumentException, because this argument has no default value.
      if (bundle.containsKey("pointsProgramId")) {
        __pointsProgramId = bundle.getLong("pointsProgramId")
      } else {
        throw IllegalArgumentException("Required argument \"pointsProgramId\" is missing and does not have an android:defaultValue")
      }
      return PointsProgramDetailFragmentArgs(__pointsProgramId)
    }
  }
}
