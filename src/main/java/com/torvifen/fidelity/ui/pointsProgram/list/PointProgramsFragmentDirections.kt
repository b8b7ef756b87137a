/*
 * Builds the navigation action from the list to the detail screen, carrying the program id as a
 * Long argument.
 */
package com.torvifen.fidelity.ui.pointsProgram.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

/**
 * Not meant to be instantiated; only the companion factory is used.
 */
class PointProgramsFragmentDirections private constructor() {
  private data class ActionPointProgramsFragmentToPointsProgramDetailFragment(val pointsProgramId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_pointProgramsFragment_to_pointsProgramDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The detail destination must read the same key with the same Long type.
      result.putLong("pointsProgramId", this.pointsProgramId)
      return result
    }
  }

  companion object {
    /**
     * Returns the interface type, so the data class can stay private.
     */
    fun actionPointProgramsFragmentToPointsProgramDetailFragment(pointsProgramId: Long): NavDirections = ActionPointProgramsFragmentToPointsProgramDetailFragment(pointsProgramId)
  }
}
