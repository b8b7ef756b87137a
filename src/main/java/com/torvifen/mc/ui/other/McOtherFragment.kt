/*
 * Shows the "other" menu list and handles taps on its items. The view model and list are set up
 * when the view is created. Each onResume subscribes to the menu state, pushing every state into
 * the adapter, and to the adapter's tap events. Logout and Login run the matching view model call
 * and then restart the app. Any other feature goes to the subclass's onFeatureSelected.
 */
package com.torvifen.mc.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable

abstract class McOtherFragment : BaseFragment(R.layout.fragment_other) {
    /**
     * Assigned in onViewCreated, so onResume and the tap handlers depend on the view having been
     * created first.
     */
    private lateinit var viewModel: McOtherViewModel

    private val menuAdapter = OtherMenuAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(McOtherViewModel::class)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = menuAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun onResume() {
        super.onResume()
        // Both subscriptions are made again on every resume; their lifetime is left to the base
        // fragment's subscribe helpers.
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose(onNext = { viewState -> menuAdapter.updateItems(viewState) })

        menuAdapter.getAdapterEvents()
            .observeOn(AppScheduler.main)
            .flatMap { onCommonFeatureSelected(it) }
            .subscribeResultThenDispose()
    }

    private fun onCommonFeatureSelected(feature: OtherFeature): Observable<McResult<Unit>> =
        when (feature) {
            is OtherFeature.Logout ->
                viewModel.logout()
                    .observeOn(AppScheduler.main)
                    .doAfterNext { resetApp() }
            is OtherFeature.Login ->
                viewModel.clearTryIt()
                    .observeOn(AppScheduler.main)
                    .doAfterNext { resetApp() }

            else ->
                onFeatureSelected(feature)
        }

    /**
     * Starts the app over from its first screen in a fresh task, so the splash runs again (device
     * registration, auth state) on the state the logout or the end of the try-it left.
     */
    private fun resetApp() {
        val activity = requireActivity()
        // Relaunches the hosting activity's own class rather than a fixed entry activity.
        activity.startActivity(Intent(activity, activity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Subclasses handle every feature except Login and Logout and return the result stream that
     * gets subscribed.
     */
    abstract fun onFeatureSelected(feature: OtherFeature): Observable<McResult<Unit>>

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
