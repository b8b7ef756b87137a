/*
 * Runs the repository's pending-order processing as background work. Its companion enqueues a
 * one-time run, schedules a unique periodic run and cancels that periodic run, and each of these
 * needs a network connection. Factory supplies the repository, which WorkManager cannot pass
 * itself.
 */
package com.torvifen.mc.ui.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torvifen.mc.repository.mc.McOrderPayedRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class PendingOrderPayedWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val repository: McOrderPayedRepository
) : RxWorker(appContext, workerParams) {

    /**
     * A failed McResult is logged and mapped to failure, and a successful one to success. An error
     * signalled by the Single itself also becomes failure rather than failing the work with an
     * exception.
     */
    override fun createWork(): Single<ListenableWorker.Result> = repository.processPendingOrders()
        .doOnEvent { result, _ -> result.fold({ Timber.e(it) }, { }) }
        .map { result -> result.fold({ ListenableWorker.Result.failure() }, { ListenableWorker.Result.success() }) }
        .onErrorReturn { ListenableWorker.Result.failure() }

    class Factory @Inject constructor(
        private val repository: McOrderPayedRepository
    ) : IWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): RxWorker = PendingOrderPayedWorker(
            appContext = appContext,
            workerParams = params,
            repository = repository
        )
    }

    companion object {

        private const val WORK_REQUEST_TAG = "PendingOrderPayedWorker"

        /**
         * With a 15-minute interval and an 8-minute flex, each run may start in the last 8 minutes
         * of its 15-minute period.
         */
        private const val PERIODIC_INTERVAL = 15L
        private val PERIODIC_INTERVAL_UNIT = TimeUnit.MINUTES

        private const val PERIODIC_FLEX = 8L
        private val PERIODIC_FLEX_UNIT = TimeUnit.MINUTES

        /**
         * Unique name of the periodic work, distinct from the tag that both the one-time and the
         * periodic requests carry.
         */
        private const val PERIODIC_WORK_REQUEST_TAG = "${WORK_REQUEST_TAG}_Periodic"

        fun oneTime(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequestBuilder<PendingOrderPayedWorker>()
                .setConstraints(constraints)
                .addTag(WORK_REQUEST_TAG)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }

        /**
         * KEEP leaves an already scheduled periodic run in place, so calling this on each start
         * does not reset its timing.
         */
        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = PeriodicWorkRequestBuilder<PendingOrderPayedWorker>(
                repeatInterval = PERIODIC_INTERVAL,
                repeatIntervalTimeUnit = PERIODIC_INTERVAL_UNIT,
                flexTimeInterval = PERIODIC_FLEX,
                flexTimeIntervalUnit = PERIODIC_FLEX_UNIT
            )
                .setConstraints(constraints)
                .addTag(WORK_REQUEST_TAG)
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                PERIODIC_WORK_REQUEST_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }

        /**
         * Cancels only the unique periodic work; one-time requests from oneTime are not unique and
         * stay queued.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context)
                .cancelUniqueWork(PERIODIC_WORK_REQUEST_TAG)
        }
    }
}
