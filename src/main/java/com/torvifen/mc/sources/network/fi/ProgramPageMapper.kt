package com.torvifen.mc.sources.network.fi

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgram
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.Page

/**
 * Takes the single program of the page, failing when it is missing
 */
internal class ProgramPageMapper : (Page<FidelityPointsProgram>) -> FidelityPointsProgram {

    /**
     * An empty page fails through requiredField on "pointsProgram" rather than returning null.
     */
    override fun invoke(page: Page<FidelityPointsProgram>): FidelityPointsProgram {
        return page.records.firstOrNull().requiredField("pointsProgram")
    }

    /**
     * Shared instance; the mapper holds no state.
     */
    companion object {

        val instance = ProgramPageMapper()

    }

}
