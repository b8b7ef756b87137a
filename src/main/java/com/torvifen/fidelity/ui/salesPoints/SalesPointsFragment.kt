/*
 * Lists sales points, renders view states from the view model, and saves the chosen configuration.
 * The view model is fetched in onViewCreated, and onResume depends on it. On each resume the
 * fragment refreshes data and subscribes to the view state. It also routes adapter events either
 * to navigation or to state updates, and wires the proceed button and pull-to-refresh. Subclasses
 * decide the navigation mode, whether the back icon shows, the detail destination, and what
 * happens after a successful save.
 */
package com.torvifen.fidelity.ui.salesPoints

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.init
import com.torvifen.mc.common.android.updateItems
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.PermissionSubject
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.onClickResult
import com.torvifen.mc.model.fi.FiSalesPointValidation
import com.torvifen.mc.model.mc.AuthState
import com.torvifen.mc.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_sales_points.*

abstract class SalesPointsFragment : BaseFragment(R.layout.fragment_sales_points) {

    // Built around this fragment; the view-state stream asks it for permissions, and
    // onRequestPermissionsResult passes results back to it.
    private val permissionSubject = PermissionSubject(this)

    // Assigned in onViewCreated; onResume reads it, so touching it before the view exists would
    // throw.
    private lateinit var viewModel: SalesPointsViewModel

    abstract val isAuthNavigation: Boolean
    abstract val navigationBackVisible: Boolean
    private val showDefaultTitle = true

    abstract fun onConfigurationSaved()
    abstract fun getSalesPointsDetailDirection(salesPointId: Long): NavDirections

    // Attached to the recycler in onViewCreated; its event stream is subscribed on every resume.
    private val adapter = SalesPointsAdapter()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission subject sees the results first; the superclass handles them only when it
        // returns false.
        if (!permissionSubject.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        // The loading state shown here is cleared by the view-state subscriber below, not by the
        // refresh result.
        startLoading()

        viewModel.refresh()
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose()

        // The lambda lets the view model trigger permission requests while it builds the state.
        viewModel.getViewState { permissionSubject.requestPermissions(it) }
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { viewState: SalesPointsViewState ->
                recyclerView.updateItems(viewState.salesPoints)

                selectedSalesPointTextView.visibility =
                    if (viewState.showSelectedSalesPoint) View.VISIBLE else View.GONE
                selectedSalesPointTextView.text = viewState.selectedSalesPoint

                // Every rendered state ends loading, including states produced by a
                // pull-to-refresh.
                stopLoading()
            }

        // Each event becomes a result stream. Details navigates on the main scheduler, while
        // Notification and Selected derive a new state from the current one via notifiedFrom or
        // buyFrom.
        adapter.getAdapterEvents().flatMap { event ->
            when (event) {
                is SalesPointsAdapter.Event.Details -> fromCallableResult(AppScheduler.main) {
                    findNavController().navigate(getSalesPointsDetailDirection(event.salesPointId))
                }

                is SalesPointsAdapter.Event.Notification -> viewModel.updateViewState { state ->
                    state.notifiedFrom(event.salesPointId, event.notify)
                }
                is SalesPointsAdapter.Event.Selected -> viewModel.updateViewState { state ->
                    state.buyFrom(event.salesPointId)
                }
            }
        }.subscribeResultThenDispose()

        // The configuration call is paired with start and stop lambdas that show and hide the
        // loading overlay. Its result is either a validation error or an auth state.
        buttonProceed.onClickResult(
            viewModel::configureSalesPoints,
            { startLoading() },
            { stopLoading() }
        )
            .subscribeResultThenDispose { result ->
                result.fold({ error ->
                    when (error) {
                        FiSalesPointValidation.NO_SALES_POINT_AVAILABLE -> {
                            showSnackBar(getString(R.string.sales_point_no_sales_points_available_title))
                        }
                        // Confirming clears the cart and retries the configuration. Only an
                        // AuthState.MAIN result calls onConfigurationSaved; errors from the retry
                        // are ignored.
                        FiSalesPointValidation.CLEAR_CART -> {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(getString(R.string.sales_point_clear_cart_title))
                                .setMessage(getString(R.string.sales_point_clear_cart_message))
                                .setPositiveButton(getString(R.string.common_ok)) { d, _ ->
                                    viewModel.clearCartAndConfigureSalesPoints()
                                        .observeOn(AppScheduler.main)
                                        .subscribeResultThenDispose { configured ->
                                            configured.fold({ }, { authState ->
                                                if (authState == AuthState.MAIN) onConfigurationSaved()
                                            })
                                        }
                                }
                                .show()
                        }
                        // Configuration failed because the user picked no mobile-commerce sales
                        // point.
                        FiSalesPointValidation.NO_MOBILE_COMMERCE_SALES_POINT_SELECTED -> showSnackBar(
                            getString(R.string.sales_point_select_one)
                        )
                    }
                }, { authState ->
                    if (authState == AuthState.MAIN) {
                        // MAIN hands control to the subclass; any other auth state means the saved
                        // configuration is unusable, so a dialog explains that.
                        onConfigurationSaved()
                    } else {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(R.string.sales_point_invalid_configuration_title))
                            .setMessage(getString(R.string.sales_point_invalid_configuration_message))
                            .setPositiveButton(getString(R.string.common_ok)) { _, _ -> }
                            .show()
                    }
                })
            }

        loadingSpinner.setOnRefreshListener {
            // doOnSubscribe shows loading as the refresh starts; hiding it is left to the
            // view-state subscriber.
            viewModel.refresh().doOnSubscribe { startLoading() }.observeOn(AppScheduler.main).subscribeResultThenDispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        viewModel = getViewModel(SalesPointsViewModel::class)

        // The back icon and its handler are set only when the subclass asks for them.
        if (navigationBackVisible) {
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        toolbar.title = if (showDefaultTitle) {
            getString(R.string.sales_point_fragment_title)
        } else {
            getString(R.string.sales_point_fragment_title_fidelity)
        }
        // The auth flow reads Proceed; otherwise the button reads Save.
        buttonProceed.text =
            if (isAuthNavigation) getString(R.string.common_proceed) else getString(R.string.common_save)

        recyclerView.init {
            // Inside init the receiver is the recycler, so the qualified this is needed to reach
            // the fragment's adapter field.
            adapter = this@SalesPointsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    // The overlay and the spinner are always toggled together so they cannot drift out of step.
    private fun startLoading() {
        disablingView.visibility = View.VISIBLE
        loadingSpinner.isRefreshing = true
    }

    private fun stopLoading() {
        disablingView.visibility = View.GONE
        loadingSpinner.isRefreshing = false
    }

    /** Hands an adapter-event action the fragment whose navigator it uses. */
    class EventCallerHost(val caller: SalesPointsFragment)
}
