/*
 * Carries an optional sales point id and two lists of fidelity sales point ids.
 */
package com.torvifen.mc.model.mc

class ConfigureSalesPoints(
        val buyFromSalesPointId: Long?,
        val notifyFromFidelitySalesPointIds: List<Long>,
        val notNotifyFromFidelitySalesPointIds: List<Long>
)
