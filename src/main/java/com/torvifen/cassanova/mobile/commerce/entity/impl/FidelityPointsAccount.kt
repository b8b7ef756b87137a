/*
 * Holds a points balance tied to a program id and a fidelity customer id, all nullable with null
 * defaults. Equality uses BigDecimal.equals, which counts scale, so amounts 1.0 and 1.00 are
 * unequal.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import java.math.BigDecimal

/** Entity 'FidelityPointsAccount'.  */
data class FidelityPointsAccount(
    /** Id  */
    val id: Long? = null,
    /** Id Fidelity Points Program  */
    val idFidelityPointsProgram: Long? = null,
    /** Id Fidelity Customer  */
    val idFidelityCustomer: Long? = null,
    /** Amount  */
    val amount: BigDecimal? = null
) {

    override fun toString(): String {
        val result = StringBuilder("FidelityPointsAccount(")
        result.append("id=").append(id).append(", ")
        result.append("idFidelityPointsProgram=").append(idFidelityPointsProgram).append(", ")
        result.append("idFidelityCustomer=").append(idFidelityCustomer).append(", ")
        // BigDecimal.toString can use exponent form; an unscaled 1 with scale -3 prints 1E+3.
        result.append("amount=").append(amount).append(")")
        return result.toString()
    }
}
