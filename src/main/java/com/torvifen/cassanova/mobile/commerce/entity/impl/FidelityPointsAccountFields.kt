/*
 * Mirrors the four FidelityPointsAccount properties with nullable Boolean flags of the same names,
 * each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/** Fields of 'FidelityPointsAccount' entity.  */
data class FidelityPointsAccountFields(
    /** Id  */
    val id: Boolean? = null,
    /** Id Fidelity Points Program  */
    val idFidelityPointsProgram: Boolean? = null,
    /** Id Fidelity Customer  */
    val idFidelityCustomer: Boolean? = null,
    /** Amount  */
    val amount: Boolean? = null
) {

    /**
     * Builds the same Name(key=value, ...) text the data class would generate, printing unset
     * flags as null rather than false.
     */
    override fun toString(): String {
        val result = StringBuilder("FidelityPointsAccountFields(")
        result.append("id=").append(id).append(", ")
        result.append("idFidelityPointsProgram=").append(idFidelityPointsProgram).append(", ")
        result.append("idFidelityCustomer=").append(idFidelityCustomer).append(", ")
        result.append("amount=").append(amount).append(")")
        return result.toString()
    }
}
