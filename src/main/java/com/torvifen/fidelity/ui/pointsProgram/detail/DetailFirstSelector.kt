package com.torvifen.fidelity.ui.pointsProgram.detail

import com.torvifen.mc.model.mc.PointsProgramDetail

/**
 * Given the shown detail and a newly loaded one, this keeps the loaded one, so a refresh shows the
 * program's current points, prizes and transactions.
 */
internal object DetailFirstSelector : (PointsProgramDetail, PointsProgramDetail) -> PointsProgramDetail {
    override fun invoke(s: PointsProgramDetail, detail1: PointsProgramDetail) = detail1
}
