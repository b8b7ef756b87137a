/*
 * Lets WorkManager build workers through injected factories keyed by worker class.
 */
package com.torvifen.mc.ui.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class DaggerWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory>>
) : WorkerFactory() {

    /**
     * Picks the first entry, in map order, whose key is the named class or a subclass of it; for
     * PendingOrderPayedWorker's name, that is its own key. With no match it throws instead of
     * returning null.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = workerFactories.entries
        .find { Class.forName(workerClassName).isAssignableFrom(it.key) }
        ?.value
        ?.get()
        ?.create(appContext, workerParameters)
        ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
}
