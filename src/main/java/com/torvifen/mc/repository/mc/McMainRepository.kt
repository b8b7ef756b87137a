/*
 * Gives the cart size stored in the local source as an observable McResult.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import dagger.Reusable
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class McMainRepository @Inject constructor(
    private val local: LocalSource
) {
    val cartSize: Observable<McResult<BigDecimal>>
        get() = local.cart.cartSize
}
