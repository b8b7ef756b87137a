/*
 * Builds the user's prepaid accounts in two stages. It first combines the fidelity customer with
 * the stored sales points into account entries. It then fetches the transactions for those
 * accounts' ids over the network and merges them in with `AccountTransactionsMapper`.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McCommonRepository
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

import unnamed.AccountTransactionsMapper

/**
 * Repository that is used by fidelity features for the `credit` part.
 */
@Reusable
class FiCreditRepository
/**
 * The shared common repository supplies the fidelity customer, which both stages depend on.
 */
@Inject constructor(
    private val networkSource: NetworkSource,
    private val localSource: LocalSource,
    private val commonRepository: McCommonRepository
) {

    /*
     * public interface.
     */

    fun getPrepaidAccounts(): Observable<McResult<List<FiPrepaidAccount>>> {
        // Each new customer or sales point emission rebuilds the list and triggers a fresh
        // transactions request, and the requests are handled in order by `concatMap`.
        return commonRepository.getFidelityCustomer()
            .successCombineLatest(localSource.configuration.salesPointsObservable, PrepaidAccountMapper)
            .successConcatMap { prepaidAccounts ->
                networkSource.fiOther.getPrepaidAccountsTransactions(prepaidAccounts.map { it.id }).successMap(AccountTransactionsMapper(prepaidAccounts))
            }
    }

}
