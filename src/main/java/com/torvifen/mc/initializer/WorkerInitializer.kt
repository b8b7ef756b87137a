/*
 * Initializes WorkManager by hand with the injected WorkerFactory, so workers can be built with
 * their dependencies, then schedules PendingOrderPayedWorker's one-time work.
 */
package com.torvifen.mc.initializer

import android.app.Application

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory

import com.torvifen.mc.ui.worker.PendingOrderPayedWorker

import javax.inject.Inject

class WorkerInitializer @Inject constructor(
    private val workerFactory: WorkerFactory
) : IAppInitializer {
    override fun init(application: Application) {
        // Must precede oneTime, since work can only be enqueued once WorkManager exists;
        // WorkManager.initialize throws if it was already initialized.
        WorkManager.initialize(
            application,
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        )

        PendingOrderPayedWorker.oneTime(application)
    }
}
