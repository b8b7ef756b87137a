/*
 * Supplies the "other" menu to the fragment and passes logout and try-it clearing straight to the
 * repository. The menu state is fed by the repository's menu list, and each newly loaded list
 * replaces the current one. onCleared releases the subject before the base class clears.
 */
package com.torvifen.mc.ui.other

import com.torvifen.mc.common.rxjava2.ViewStateSubject
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.repository.mc.McOtherRepository
import com.torvifen.mc.ui.base.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class McOtherViewModel @Inject constructor(
    private val otherRepository: McOtherRepository
) : BaseViewModel() {
    private val viewStateSubject: ViewStateSubject<List<OtherFeature>> = ViewStateSubject(
        { otherRepository.getOtherMenu() },
        { _, s -> s }
    )

    fun getViewState(): Observable<McViewStateResult<List<OtherFeature>>> = viewStateSubject.viewStateObservable

    fun clearTryIt(): Observable<McResult<Unit>> =
        otherRepository.clearTryIt()

    fun logout(): Observable<McResult<Unit>> =
        otherRepository.logout()

    override fun onCleared() {
        viewStateSubject.onCleared()
        super.onCleared()
    }
}
