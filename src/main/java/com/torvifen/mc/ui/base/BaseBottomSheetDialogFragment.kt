/*
 * Base class for bottom sheet dialogs that inflates the layout passed to its constructor, gets
 * Dagger injection in onCreate, and builds ViewModels through the injected factory. ViewModels can
 * be scoped to this dialog, its parent fragment, or a navigation graph. The Observable extensions
 * subscribe with the host BaseActivity's error handling by default and register each Disposable in
 * one CompositeDisposable that onPause empties. A subscription made once in onCreate is therefore
 * dropped at the first pause and not restored.
 */
package com.torvifen.mc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val contentLayoutId: Int) : BottomSheetDialogFragment() {

    /**
     * Set by the injection in onCreate; calling any ViewModel getter before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Emptied with clear() rather than dispose(), so it still accepts new subscriptions after the
     * dialog resumes.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun <V : ViewModel> getNavigationHostViewModel(@IdRes graphId: Int, modelClass: KClass<V>): V {
        // The Navigation library throws IllegalArgumentException if graphId is not on the back
        // stack. Every destination in that graph shares the returned instance.
        val navGraphViewModelStoreOwner = findNavController().getViewModelStoreOwner(graphId)
        return ViewModelProvider(navGraphViewModelStoreOwner, viewModelFactory).get(modelClass.java)
    }

    fun <V : ViewModel> getParentViewModel(modelClass: KClass<V>): V {
        // With no parent fragment this falls back to the dialog itself, giving the same instance
        // as getViewModel.
        return ViewModelProvider(parentFragment ?: this, viewModelFactory).get(modelClass.java)
    }

    fun <V : ViewModel> getViewModel(modelClass: KClass<V>): V {
        return ViewModelProvider(this, viewModelFactory).get(modelClass.java)
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus or the fragment has no activity.
        activity?.currentFocus?.let { view ->
            activity?.let { activity ->
                val imm = activity.getInputMethodManager()
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(contentLayoutId, container, false)
    }

    /**
     * Default error handler for the subscribe helpers; errors are dropped if the host is not a
     * BaseActivity.
     */
    open fun onError(t: Throwable) {
        (activity as? BaseActivity)?.onMcError(t)
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    fun showSnackBar(message: String, action: String? = null, listener: View.OnClickListener? = null) {
        // Shows nothing unless the inflated layout contains baseCoordinatorLayout.
        view?.findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)?.let {
            (activity as? BaseActivity)?.showSnackBar(it, message, action, listener)
        }
    }

    fun showToast(message: String) {
        (activity as? BaseActivity)?.showToast(message)
    }

    fun <T> Observable<McQueryResult<T>>.subscribeQueryThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (List<T>) -> Unit = {}
    ) {
        subscribeMcQuery(onError, onNext).thenDispose()
    }

    fun <T> Observable<McResult<T>>.subscribeResultThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        subscribeMcResult(onError, onNext).thenDispose()
    }

    fun <T> Observable<McViewStateResult<T>>.subscribeViewStateThenDispose(
        onError: (Throwable) -> Unit = ::onError,
        onNext: (T) -> Unit = {}
    ) {
        subscribeMcViewState(onError, onNext).thenDispose()
    }

    // Tracked disposables are cleared in onPause.
    fun Disposable.thenDispose() {
        disposables.add(this)
    }
}
