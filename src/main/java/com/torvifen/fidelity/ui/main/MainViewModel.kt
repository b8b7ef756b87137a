/*
 * Gives the main screen the cart size as a stream by returning the repository's cartSize
 * observable directly, with no mapping of its own.
 */
package com.torvifen.fidelity.ui.main

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McMainRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

class MainViewModel @Inject constructor(private val mainRepository: McMainRepository) : BaseViewModel() {

    fun getCartSize(): Observable<McResult<BigDecimal>> = mainRepository.cartSize

}
