/*
 * Supplies the dialog's default confirm callback, which ignores the given address and returns
 * justResult(Unit).
 */
package com.torvifen.mc.ui.address

import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mc.Address
import com.torvifen.mc.model.result.McResult
import io.reactivex.Observable

internal object DefaultAddressConfirm : (Address) -> Observable<McResult<Unit>> {
    override fun invoke(address: Address): Observable<McResult<Unit>> {
        return justResult(Unit)
    }
}
