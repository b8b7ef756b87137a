/*
 * Shows the list of points programs from the view model, with pull-to-refresh and navigation to a
 * program's detail screen. onViewCreated gets the view model and wires up the toolbar, the list
 * and the spinner. onResume then subscribes to the view model's records and to the adapter's click
 * events. The spinner starts out refreshing and is switched off when a result arrives.
 */
package com.torvifen.fidelity.ui.pointsProgram.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment

class PointProgramsFragment : BaseFragment(R.layout.fragment_points_programs) {

    private lateinit var viewModel: PointProgramsViewModel
    /**
     * Created once per fragment instance. onViewCreated attaches it to the list, and onResume
     * fills it with records and reads its click events.
     */
    val adapter = PointsProgramsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set here before onResume runs, because the lateinit property is read there.
        viewModel = getViewModel(PointProgramsViewModel::class)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = this@PointProgramsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).run {
            // Shows the first load as in progress; the records subscription in onResume clears it.
            isRefreshing = true
            // A pull only asks the view model to reload; the new page reaches the list through the
            // records stream.
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Results are moved to the main thread before they touch the adapter or views. Each result
        // replaces the adapter's items and stops the spinner.
        viewModel.records.observeOn(AppScheduler.main).subscribeQueryThenDispose { records ->
            adapter.updateItems(records)
            requireView().findViewById<RefreshSpinner>(R.id.refreshSpinner).run {
                isRefreshing = false
            }
        }
        // Each Details tap in a row arrives here as its program, and only its id is passed to the
        // detail screen.
        adapter.getAdapterEvents().observeOn(AppScheduler.main).subscribe { program ->
            navigator.goTo(Screen.FiScreen.OtherScreen.PointProgramDetail(program.id))
        }.thenDispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
