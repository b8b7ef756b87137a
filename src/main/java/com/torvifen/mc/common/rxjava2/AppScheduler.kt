/*
 * Gathers the RxJava schedulers the app uses in one place; each getter fetches the scheduler from
 * Schedulers or AndroidSchedulers on every access instead of storing it.
 */
package com.torvifen.mc.common.rxjava2

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppScheduler {

    companion object {

        val single: Scheduler get() = Schedulers.single()

        val IO: Scheduler get() = Schedulers.io()

        /** The same as [IO]. */
        val io: Scheduler get() = Schedulers.io()

        val main: Scheduler get() = AndroidSchedulers.mainThread()
    }
}
