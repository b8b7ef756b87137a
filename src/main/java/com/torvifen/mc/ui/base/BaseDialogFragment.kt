/*
 * Base class for dialog fragments that inflates a fixed layout, gets Dagger injection in onCreate,
 * and builds view models through the injected factory. A view model can be scoped to the fragment
 * or to a navigation graph's back stack entry. The three subscribe helpers put their Disposables
 * into one shared CompositeDisposable, which is cleared in onPause. Errors, snackbars and toasts
 * are passed to the host activity only when it is a BaseActivity, and are otherwise dropped.
 */
package com.torvifen.mc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torvifen.mc.common.android.ViewModelFactory
import com.torvifen.mc.common.android.getInputMethodManager
import com.torvifen.mc.common.rxjava2.subscribeMcQuery
import com.torvifen.mc.common.rxjava2.subscribeMcResult
import com.torvifen.mc.common.rxjava2.subscribeMcViewState
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.McViewStateResult
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseDialogFragment(@LayoutRes private val contentLayoutId: Int) : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * clear() in onPause leaves this container reusable, so subscriptions added again after
     * resuming are still tracked.
     */
    private val disposables = CompositeDisposable()

    fun <V : ViewModel> getNavigationHostViewModel(@IdRes graphId: Int, modelClass: KClass<V>): V {
        // Every destination inside graphId gets the same view model instance while that graph is
        // on the back stack.
        val navBackStackEntry = findNavController().getViewModelStoreOwner(graphId)
        return ViewModelProvider(navBackStackEntry, viewModelFactory).get(modelClass.java)
    }

    fun <V : ViewModel> getViewModel(modelClass: KClass<V>): V {
        return ViewModelProvider(this, viewModelFactory).get(modelClass.java)
    }

    fun hideKeyboard() {
        // Does nothing when there is no activity or no focused view.
        activity?.currentFocus?.let { view ->
            activity?.let { activity ->
                activity.getInputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model lookup, because the lookups read viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The attachToRoot argument is false because the fragment manager attaches the returned
        // view itself.
        return inflater.inflate(contentLayoutId, container, false)
    }

    open fun onError(t: Throwable) {
        (activity as? BaseActivity)?.onMcError(t)
    }

    override fun onPause() {
        // Subscriptions made in onCreate or onViewCreated end at the first pause and are not
        // restarted on resume.
        disposables.clear()
        super.onPause()
    }

    fun showSnackBar(message: String, action: String? = null, listener: View.OnClickListener? = null) {
        // The snackbar only appears if the inflated layout contains baseCoordinatorLayout.
        view?.findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)?.let { coordinatorLayout ->
            (activity as? BaseActivity)?.showSnackBar(coordinatorLayout, message, action, listener)
        }
    }

    fun showToast(message: String) {
        (activity as? BaseActivity)?.showToast(message)
    }

    fun <T : Any> Observable<McQueryResult<T>>.subscribeQueryThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (List<T>) -> Unit = {}
    ) {
        // The default handler is a reference to onError, so a subclass override of onError also
        // catches these stream errors.
        val disposable = subscribeMcQuery(onError, onNext)
        disposable.thenDispose()
    }

    fun <T> Observable<McResult<T>>.subscribeResultThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        val disposable = subscribeMcResult(onError, onNext)
        disposable.thenDispose()
    }

    fun <T> Observable<McViewStateResult<T>>.subscribeViewStateThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        val disposable = subscribeMcViewState(onError, onNext)
        disposable.thenDispose()
    }

    // Keeps the subscription until the fragment is paused
    fun Disposable.thenDispose() {
        disposables.add(this)
    }
}
