/*
 * Loads fidelity points programs through FiPointsProgramsApi and turns the responses into
 * PointsProgram and PointsProgramDetail models inside McResult Observables. The detail path asks
 * for a one-record page filtered by program id and takes that record with ProgramPageMapper. It
 * then chains into getPointsProgramTransactions for the program's first account and merges both
 * with ProgramDetailMapper. The list path asks for a page of programs filtered by sales point and
 * a validity end bound, and maps each record with PointsProgramMapper. The only state is the
 * injected api, so calls need no particular order.
 */
package com.torvifen.mc.sources.network.fi

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsAccountFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgramSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsTransactionSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrizeConfigFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPrizeFields
import com.torvifen.commons.util.date.Datetime
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.successPageMap
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.PointsProgram
import com.torvifen.mc.model.mc.PointsProgramDetail
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.fi.api.FiPointsProgramsApi
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime
import unnamed.FidelityTransactionMapper
import unnamed.ProgramDetailMapper

@Reusable
class FiPointsProgramsNetworkSource @Inject constructor(
    private val api: FiPointsProgramsApi
) {

    /**
     * Makes one program request, plus a second transaction request when withTransactions is true
     * and the program's first account has an id; otherwise the detail is built with an empty
     * transaction list.
     */
    fun getPointsProgramDetail(withTransactions: Boolean, pointProgramId: Long): Observable<McResult<PointsProgramDetail>> {
        // For pointProgramId 42 this asks for from 0, size 1, filter id [42] and no sorts,
        // selecting the id, prize config, prize and account amount and id fields; the program name
        // is not among the requested fields.
        return api
            .getPointsPrograms(
                from = 0,
                size = 1,
                filter = FidelityPointsProgramFilter(
                    id = listOf(element = pointProgramId)
                ),
                fields = FidelityPointsProgramFields(
                    id = true,
                    prizeConfigs = FidelityPrizeConfigFields(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        FidelityPrizeFields(true, true, true, true)
                    ),
                    fidelityPointsAccounts = FidelityPointsAccountFields(
                        amount = true,
                        id = true
                    )
                ),
                sorts = null
            )
            .successMap { page -> ProgramPageMapper.instance(page) }
            .successConcatMap { program ->

                // Transactions are read from the first account of the program, if any
                val defaultAccount = program.fidelityPointsAccounts?.firstOrNull()
                // This is null when the program has no accounts or its first account has no id,
                // and the transaction step then emits an empty list.
                val fetchAccountId = defaultAccount?.id

                // This runs inside successConcatMap, so the transaction request is built only
                // after the program record has been mapped.
                getPointsProgramTransactions(withTransactions, fetchAccountId)
                    .successMap { transactions ->
                        ProgramDetailMapper(program)(transactions)
                    }
            }
    }

    /**
     * start and limit pass straight through as from and size. A null fidelitySalesPointId leaves
     * the sales point filter null; otherwise it becomes a one-element list, so 7 gives [7]. The
     * validity end bound is the current local time when the call is made, and the sort is on
     * pointsValidityEndDate with -1.
     */
    fun getPointsPrograms(
        start: Int,
        limit: Int,
        fidelitySalesPointId: Long?
    ): Observable<McResult<Page<PointsProgram>>> {
        // Each record goes through PointsProgramMapper, which yields null for records lacking an
        // id or a name.
        return api
            .getPointsPrograms(
                from = start,
                size = limit,
                filter = FidelityPointsProgramFilter(
                    idFidelitySalesPoint = fidelitySalesPointId?.let { listOf(it) },
                    pointsValidityEndDateEnd = Datetime(DateTime.now().toLocalDateTime())
                ),
                fields = FidelityPointsProgramFields(
                    id = true,
                    name = true,
                    pointsValidityEndDate = true,
                    fidelityPointsAccounts = FidelityPointsAccountFields(
                        amount = true,
                        id = true
                    )
                ),
                sorts = FidelityPointsProgramSorts(
                    pointsValidityEndDate = -1L
                )
            )
            .successPageMap(PointsProgramMapper.instance)
    }

    /**
     * Returns justResult(emptyList()) without calling the api when transactions are not wanted or
     * there is no account. Otherwise it requests the id, date, amount, type and extra price of the
     * transactions of that one account, then maps the page with FidelityTransactionMapper.
     */
    private fun getPointsProgramTransactions(
        withTransactions: Boolean,
        accountId: Long?
    ): Observable<McResult<List<PointsProgramDetail.Transaction>>> = when {
        // Both null paging values leave from and size unset, and transactions are sorted by date
        // with -1.
        !withTransactions || accountId == null -> justResult(emptyList())
        else -> api
            .getPointsProgramsTransactions(
                from = null,
                size = null,
                filter = FidelityPointsTransactionFilter(
                    idFidelityPointsAccount = listOf(element = accountId)
                ),
                fields = FidelityPointsTransactionFields(
                    id = true,
                    date = true,
                    amount = true,
                    fidelityPointsTransactionType = true,
                    extraPrice = true
                ),
                sorts = FidelityPointsTransactionSorts(
                    date = -1L
                )
            )
            .successMap { page -> FidelityTransactionMapper(page) }
    }

}
