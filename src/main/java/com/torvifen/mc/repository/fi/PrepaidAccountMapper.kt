/*
 * Turns the fidelity customer's prepaid accounts into display entries by matching each one to a
 * stored sales point for its name and address. An account is skipped when it has no id or when no
 * sales point matches it. The entries start without transaction data, which is filled in later
 * from the network.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mc.PrepaidTransactionType

import java.math.BigDecimal

import org.joda.time.DateTime

/**
 * A combine mapper for generating a list of [FiPrepaidAccount] from a pair of entity object ([FidelityCustomer])
 * and a list of database objects ([SalesPointDb]).
 *
 */
internal object PrepaidAccountMapper : (FidelityCustomer, List<SalesPointDb>) -> List<FiPrepaidAccount> {

    /**
     * Matching uses `fidelitySalesPointId` against the account's `idFidelitySalesPoint`, and the
     * first match wins when there are duplicates.
     */
    override fun invoke(customer: FidelityCustomer, db: List<SalesPointDb>): List<FiPrepaidAccount> {
        // A customer with null `prepaidAccounts` yields an empty list rather than null.
        return customer.prepaidAccounts?.mapNotNull mapNotNull@ { account ->
            val salesPoint = db.firstOrNull { it.fidelitySalesPointId == account.idFidelitySalesPoint } ?: return@mapNotNull null
            // A null amount becomes zero. The type is set to `INITIAL_AMOUNT` with the current
            // time, a zero second amount and an empty transaction list.
            FiPrepaidAccount(
                account.id ?: return@mapNotNull null,
                salesPoint.name,
                salesPoint.address,
                account.amount ?: BigDecimal.ZERO,
                PrepaidTransactionType.INITIAL_AMOUNT,
                DateTime(),
                BigDecimal.ZERO,
                listOf()
            )
        } ?: listOf()
    }

}
