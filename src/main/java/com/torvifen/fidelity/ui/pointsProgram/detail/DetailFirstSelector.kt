package com.torvifen.fidelity.ui.pointsProgram.detail

import com.torvifen.mc.model.mc.PointsProgramDetail

/**
 * Given two details, this always keeps the first one and ignores the second.
 */
internal object DetailFirstSelector : (PointsProgramDetail, PointsProgramDetail) -> PointsProgramDetail {
    override fun invoke(s: PointsProgramDetail, detail1: PointsProgramDetail) = s
}
