/*
 * Models a points program's full detail: its amount, the prizes it offers and its transaction
 * history. Each transaction turns its type, once at construction, into a string resource id for
 * display.
 */
package com.torvifen.mc.model.mc

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.FidelityPointsTransactionType
import com.torvifen.mc.core.R
import java.math.BigDecimal
import org.joda.time.DateTime

data class PointsProgramDetail(
    val id: Long,
    val name: String,
    val amount: BigDecimal?,
    val prizes: List<Prize>,
    val transactions: List<Transaction>
) {

    data class Prize(
        val id: Long,
        val name: String,
        val description: String?,
        val imageUrl: String?,
        val cost: BigDecimal,
        val extraCost: BigDecimal?
    )

    data class Transaction(
        val id: Long,
        val type: FidelityPointsTransactionType,
        val date: DateTime,
        val cost: BigDecimal,
        val extraCost: BigDecimal?
    ) {

        /**
         * Declared in the body, so it is left out of equals, hashCode and the copy parameters.
         */
        val typeStringRes: Int

        init {
            // Has no else branch, so it must cover every type value; adding a type needs a mapping
            // here.
            typeStringRes = when (type) {
                FidelityPointsTransactionType.ACHIEVEMENT -> R.string.point_program_transaction_type_achievement
                FidelityPointsTransactionType.PRIZE_REDEEM -> R.string.point_program_transaction_type_prize_redeem
                FidelityPointsTransactionType.PRIZE_REDEEM_CANCELED -> R.string.point_program_transaction_type_prize_redeem_canceled
                FidelityPointsTransactionType.CORRECTION -> R.string.point_program_transaction_type_correction
                FidelityPointsTransactionType.INITIAL_AMOUNT -> R.string.point_program_transaction_type_initial_amount
            }
        }

    }

}
