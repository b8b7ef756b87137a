/*
 * Emits a view's clicks, letting the first one through and dropping any others inside the window,
 * in milliseconds.
 */
package com.torvifen.mc.common.rxjava2

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun View.throttleClicks(windowDuration: Long = 400L): Observable<Any> =
    RxView.clicks(this).throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
