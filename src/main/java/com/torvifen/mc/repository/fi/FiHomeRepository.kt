/*
 * Exposes the home screen's account by pairing the stored account with the stored sales points and
 * mapping each combination through `AccountMapper`, so the result updates whenever either source
 * emits.
 */
package com.torvifen.mc.repository.fi

import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.model.fi.FiAccount
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Repository that is used by fidelity features only for the `home` part.
 */
@Reusable
class FiHomeRepository
/**
 * Depends only on local data, and nothing here triggers a refresh.
 */
@Inject constructor(private val localSource: LocalSource) {

    /*
     * public interface.
     */

    fun getAccount(): Observable<McResult<FiAccount>> {
        // The combiner receives a nullable account, so the sales points' contact entries are
        // produced even before an account is stored.
        return localSource.configuration.accountObservable.successCombineLatest(
            second = localSource.configuration.salesPointsObservable,
            combiner = AccountMapper
        )
    }

}
