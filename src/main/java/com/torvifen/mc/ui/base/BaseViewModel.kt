/*
 * ViewModel base that collects Rx subscriptions and disposes all of them when the ViewModel is
 * cleared.
 */
package com.torvifen.mc.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Member extension, usable only inside subclasses, that registers the receiver so onCleared
     * disposes it.
     */
    fun Disposable.thenDispose() {
        disposables.add(this)
    }
}
