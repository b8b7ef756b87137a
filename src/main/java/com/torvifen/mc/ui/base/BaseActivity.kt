/*
 * Base activity that screens extend. It supplies an injected view-model factory and navigator, and
 * it ties RxJava subscriptions to the resumed state: they are collected between onResume and
 * onPause and cleared on pause. It also turns back presses into a press-twice-to-leave flow,
 * tracks toasts so they can be cancelled, and skips a snackbar whose message is already on screen.
 * Notification extras in the launch intent, or in a new intent, are read once and routed to the
 * abstract notification handlers.
 */
package com.torvifen.mc.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.torvifen.mc.common.android.ViewModelFactory
import com.torvifen.mc.common.android.inputMethodManager
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.subscribeMcQuery
import com.torvifen.mc.common.rxjava2.subscribeMcResult
import com.torvifen.mc.common.rxjava2.subscribeMcViewState
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import com.torvifen.mc.navigator.INavigator
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: INavigator
    private val disposables = CompositeDisposable()
    private val backPressSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val toasts: MutableList<Toast> = mutableListOf()
    private val shownMessages: MutableList<String> = mutableListOf()
    /**
     * Starts enabled, so back presses go to the subject instead of the default handling.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = backPressSubject.onNext(true)
    }

    /**
     * The provider is scoped to this activity, so each call with the same class returns the same
     * ViewModel instance.
     */
    fun <V : ViewModel> getViewModel(modelClass: KClass<V>): V {
        return ViewModelProvider(this, viewModelFactory)[modelClass.java]
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus or when inputMethodManager is null.
        currentFocus?.let { v -> inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0) }
    }

    /**
     * Default error handler for the three subscribe helpers below. Subclasses can override it.
     */
    open fun onError(t: Throwable) = onMcError(t)

    abstract fun onCommunicationNotification(communicationId: Long)

    abstract fun onOrderNotification(orderId: String)

    abstract fun onTransactionNotification()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        // clear() disposes the current subscriptions but keeps the container usable for the ones
        // added again on the next resume.
        disposables.clear()
        toasts.forEach { it.cancel() }
        toasts.clear()
        shownMessages.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The snackbar dedupe list starts empty on each resume, so messages from before the pause
        // can show again.
        shownMessages.clear()
        // Re-enabled because a completed leave sequence disables it.
        onBackPressedCallback.isEnabled = true
        // A second back press within two seconds of the previous one leaves the screen
        backPressSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AppScheduler.main)
            .doOnNext { showToast(getString(R.string.common_press_to_leave)) }
            .timeInterval(TimeUnit.MILLISECONDS)
            .skip(1)
            .filter { interval -> interval.time() < 2000 }
            .subscribe { onBackPressedCallback.isEnabled = false; onBackPressed() }
            .thenDispose()
        // Reads the activity's stored intent on every resume. Extras are removed once handled, so
        // they fire only once.
        handleIntent(intent)
    }

    fun Disposable.thenDispose() {
        // The subscription lives until the next onPause.
        disposables.add(this)
    }

    fun <T> Observable<McViewStateResult<T>>.subscribeViewStateThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        subscribeMcViewState(onError, onNext).thenDispose()
    }

    fun <T> Observable<McResult<T>>.subscribeResultThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        subscribeMcResult(onError, onNext).thenDispose()
    }

    fun <T> Observable<McQueryResult<T>>.subscribeQueryThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (List<T>) -> Unit = {}
    ) {
        subscribeMcQuery(onError, onNext).thenDispose()
    }

    /**
     * Kept in toasts so that onPause can cancel any that are still showing.
     */
    fun showToast(text: String) =
        Toast.makeText(this, text, Toast.LENGTH_SHORT).also { toasts.add(it) }.run { show() }

    fun showSnackBar(message: String, action: String? = null, listener: View.OnClickListener? = null) {
        // Does nothing if the layout has no view with this id.
        findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)?.let { showSnackBar(it, message, action, listener) }
    }

    fun showSnackBar(
        coordinatorLayout: CoordinatorLayout,
        message: String,
        action: String? = null,
        listener: View.OnClickListener? = null
    ) {
        // Matches on exact message text. An entry is added when the snackbar appears and removed
        // when it is dismissed.
        if (!shownMessages.contains(message)) {
            Snackbar.make(
                coordinatorLayout, message, Snackbar.LENGTH_LONG
            ).addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    shownMessages.remove(message)
                }

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    if (!shownMessages.contains(message))
                        shownMessages.add(message)
                }
            }).apply {
                // The action button is added only when both the label and the listener are given.
                if (action != null && listener != null) setAction(action, listener)
            }.show()
        }
    }

    @Suppress("DEPRECATION")
    private fun handleIntent(intent: Intent?) {
        intent ?: return

        // When relaunched from recents, drop the notification extras of the original intent
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            getIntent().removeExtra("TRANSACTION")
            getIntent().removeExtra("COMMUNICATION_ID")
            getIntent().removeExtra("ORDER_ID")
        }

        val transaction = intent.hasExtra("TRANSACTION")
        // A missing or non-numeric id gives null and is skipped.
        val communicationID = intent.getStringExtra("COMMUNICATION_ID")?.toLongOrNull()
        val orderID = intent.getStringExtra("ORDER_ID")

        // Removed after reading so that a later resume with the same intent does not dispatch
        // again.
        intent.removeExtra("TRANSACTION")
        intent.removeExtra("COMMUNICATION_ID")
        intent.removeExtra("ORDER_ID")

        // Only one handler runs, in priority order: transaction, then communication, then order.
        when {
            transaction -> onTransactionNotification()
            communicationID != null -> onCommunicationNotification(communicationID)
            orderID != null -> onOrderNotification(orderID)
        }
    }
}
