/*
 * Base for Dagger-injected fragments: it builds ViewModels with the injected factory at three
 * scopes and hands errors, snackbars and toasts to the host activity when that activity is a
 * BaseActivity. The subscribe helpers send each subscription through thenDispose into one shared
 * CompositeDisposable. onPause clears that container, so anything subscribed this way stops at
 * every pause and must be subscribed again, for example from onResume.
 */
package com.torvifen.mc.ui.base

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.torvifen.mc.navigator.INavigator
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment(@LayoutRes contentLayoutId: Int): DaggerFragment(contentLayoutId) {

    @Inject lateinit var navigator: INavigator
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Emptied but not disposed on pause, so it can still take subscriptions made after the
     * fragment resumes.
     */
    private val disposables = CompositeDisposable()
    
    // ViewModel facilities
    
    fun <V: ViewModel> getNavigationHostViewModel(@IdRes graphId: Int, modelClass: KClass<V>): V =
        ViewModelProvider(findNavController().getViewModelStoreOwner(graphId), viewModelFactory)
            .get(modelClass.java)

    /**
     * Scoped to the parent fragment, so sibling child fragments share one instance; with no parent
     * fragment it falls back to this fragment, the same scope as getViewModel.
     */
    protected fun <V: ViewModel> getParentViewModel(modelClass: KClass<V>): V =
        ViewModelProvider(parentFragment?: this, viewModelFactory).get(modelClass.java)

    protected fun <V: ViewModel> getViewModel(modelClass: KClass<V>): V =
        ViewModelProvider(this, viewModelFactory).get(modelClass.java)

    // Error handling facilities

    open fun onError(t: Throwable) {
        (activity as? BaseActivity)?.let { baseActivity ->
            baseActivity.onMcError(t)
        }
    }

    // Keyboard facilities
    
    fun hideKeyboard() { activity?.currentFocus?.let { view -> activity?.getInputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0) } }

    // SnackBar facilities
    
    fun showSnackBar(message: String, action: String? = null, listener: View.OnClickListener? = null) {
        // Does nothing when the view is not yet created or already destroyed, when the layout has
        // no view with this id, or when the host is not a BaseActivity.
        this.view?.findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)?.let { coordinatorLayout ->
            (activity as? BaseActivity)?.showSnackBar(coordinatorLayout, message, action, listener)
        }
    }

    // Toast facilities
    
    fun showToast(message: String) {
        (activity as? BaseActivity)?.showToast(message)
    }
    
    // Rx facilities 
    
    protected fun <T> Observable<McQueryResult<T>>.subscribeQueryThenDispose(onError: (Throwable) -> Unit = this@BaseFragment::onError, onNext: (List<T>) -> Unit = {}) =
        subscribeMcQuery(onError, onNext).thenDispose()

    /**
     * The default onError is this fragment's onError, so failures reach the host activity unless a
     * caller passes its own handler.
     */
    fun <T> Observable<McResult<T>>.subscribeResultThenDispose(onError: (Throwable) -> Unit = this@BaseFragment::onError, onNext: (T) -> Unit = {}) =
        subscribeMcResult(onError, onNext).thenDispose()

    protected fun <T> Observable<McViewStateResult<T>>.subscribeViewStateThenDispose(onError: (Throwable) -> Unit = this@BaseFragment::onError, onNext: (T) -> Unit = {}) =
        subscribeMcViewState(onError, onNext).thenDispose()

    protected fun Disposable.thenDispose() {
        disposables.add(this)
    }
    
    // Life-cycle methods
    
    override fun onPause() {
        // clear disposes every collected subscription, so values emitted while paused do not reach
        // the callbacks.
        disposables.clear()
        super.onPause()
    }
}
