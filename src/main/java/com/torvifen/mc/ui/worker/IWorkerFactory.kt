/*
 * Contract for building one RxWorker from WorkManager's context and parameters.
 */
package com.torvifen.mc.ui.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

interface IWorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): RxWorker
}
