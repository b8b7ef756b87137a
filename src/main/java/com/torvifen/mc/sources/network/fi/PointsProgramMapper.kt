/*
 * Converts a server points program into the app PointsProgram, returning null when the id or the
 * name is absent.
 */
package com.torvifen.mc.sources.network.fi

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgram
import com.torvifen.mc.model.mc.PointsProgram

/**
 * Converts from [FidelityPointsProgram] to [PointsProgram]
 */
internal class PointsProgramMapper : (FidelityPointsProgram) -> PointsProgram? {

    override fun invoke(program: FidelityPointsProgram): PointsProgram? {
        val id = program.id ?: return null
        val name = program.name ?: return null
        // amount comes from the first account only. endDate prefers pointsValidityEndDate, so a
        // program with only validityEndDate set gets that value.
        return PointsProgram(
            id = id,
            name = name,
            amount = program.fidelityPointsAccounts?.firstOrNull()?.amount,
            startDate = program.validityStartDate?.dateTime,
            endDate = program.pointsValidityEndDate?.dateTime ?: program.validityEndDate?.dateTime
        )
    }

    companion object {

        val instance = PointsProgramMapper()

    }

}
