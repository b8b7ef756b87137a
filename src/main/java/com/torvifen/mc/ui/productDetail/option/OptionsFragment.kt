/*
 * Shows a product's option types in a pager with optional tabs, a search field, a description and
 * a total price, all driven by ProductDetailViewModel. onViewCreated must run first, because it
 * sets the view model and finds the search view that onResume uses. On each resume the view state
 * is read once to build the pager adapter and tabs, then a subscription keeps the text, pages and
 * badges current. Toggle events from the pager adapter and search text changes are both sent back
 * to the view model as mappers through updateViewState. The back callback is added in onResume and
 * removed in onPause.
 */
package com.torvifen.mc.ui.productDetail.option

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import cn.nekocode.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.torvifen.mc.common.android.resolveColorAttribute
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.ui.base.BaseFragment
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel
import kotlinx.android.synthetic.main.fragment_options.*
import unnamed.SearchQueryValueMapper
import unnamed.ToggleOptionValueMapper

class OptionsFragment : BaseFragment(R.layout.fragment_options) {
    /**
     * Obtained in onViewCreated for R.id.productDetailNavigation; internal so
     * OptionTabSelectedListener can read its view state.
     */
    internal lateinit var viewModel: ProductDetailViewModel
    /**
     * Replaced on every resume that finds a view state; the view state subscription in onResume
     * calls updateItems on it.
     */
    private lateinit var optionTypesPagerAdapter: OptionTypesPagerAdapter
    /**
     * Null when the toolbar menu has no search item or its action view is not a SearchView; then
     * no search stream is set up.
     */
    private var searchView: SearchView? = null

    // Disables itself on first use so the back press reaches the activity
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling before dispatching stops the dispatcher from handing this press straight
            // back to this callback.
            isEnabled = false
            hideKeyboard()
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel = this.getNavigationHostViewModel(R.id.productDetailNavigation, ProductDetailViewModel::class)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val actionView = toolbar
                .menu
                ?.findItem(R.id.search)
                ?.actionView
        // as? leaves searchView null instead of throwing when the action view is missing or of
        // another type.
        val searchView = actionView as? SearchView
        this.searchView = searchView
        // Clicking the close button runs SearchClearListener, which also hides the keyboard and
        // collapses the action view.
        searchView?.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener(
            SearchClearListener(searchView, this)
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        viewModel.getViewState()
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { productDetailViewState ->
                descriptionTextView.text = productDetailViewState.description
                priceTextView.text = productDetailViewState.displayTotalPrice
                // Pages get filteredOptionsViewState while the badges get optionsViewState, so the
                // two can differ.
                optionTypesPagerAdapter.updateItems(productDetailViewState.filteredOptionsViewState.optionTypes)
                updateTabBadges(productDetailViewState.optionsViewState)
            }

        // The view state is read synchronously to build the pager and tabs on each resume; the
        // subscription above keeps the text, pages and badges current afterwards.
        val viewState = viewModel.viewState
        if (viewState != null) {
            val optionsViewState = viewState.optionsViewState
            // Built only from the type of each option type; the option types themselves arrive
            // through updateItems.
            optionTypesPagerAdapter = OptionTypesPagerAdapter(
                requireContext(),
                optionsViewState.optionTypes.map { optionType -> optionType.optionType }
            )
            viewPager.adapter = optionTypesPagerAdapter

            // Example: types POSITIVE and NEUTRAL give positive true, negative false and neutral
            // true, so the Addition and Neutral tabs are shown.
            val hasPositiveOptions = optionsViewState.optionTypes.any { optionType -> optionType.optionType == McOptionValueType.POSITIVE }
            val hasNegativeOptions = optionsViewState.optionTypes.any { optionType -> optionType.optionType == McOptionValueType.NEGATIVE }
            val hasNeutralOptions = optionsViewState.optionTypes.any { optionType -> optionType.optionType == McOptionValueType.NEUTRAL }

            // Tabs are only shown when there are additions or removals
            tabLayout.removeAllTabs()
            // Neutral gets a tab only next to an addition or removal tab. updateTabBadges pairs
            // tabs with option types by index, so tab order must follow
            // optionsViewState.optionTypes.
            if (hasPositiveOptions || hasNegativeOptions) {
                if (hasPositiveOptions) {
                    tabLayout.addTab(tabLayout.newTab().setText(R.string.detail_option_type_addition))
                }
                if (hasNegativeOptions) {
                    tabLayout.addTab(tabLayout.newTab().setText(R.string.detail_option_type_removal))
                }
                if (hasNeutralOptions) {
                    tabLayout.addTab(tabLayout.newTab().setText(R.string.detail_option_type_neutral))
                }
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                // The page listener moves the tab indicator on swipe, and
                // OptionTabSelectedListener moves the pager on tap.
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
                tabLayout.addOnTabSelectedListener(OptionTabSelectedListener(this))
                tabLayout.visibility = View.VISIBLE
            } else {
                tabLayout.visibility = View.GONE
            }
            descriptionTextView.text = viewState.description
            priceTextView.text = viewState.displayTotalPrice
            updateTabBadges(viewState.optionsViewState)

            // Each event carries an option value id and toggles that value in the view model.
            optionTypesPagerAdapter
                .getAdapterEvents()
                .flatMap { optionValueId: String ->
                    viewModel.updateViewState(
                        ToggleOptionValueMapper(
                            optionValueId
                        )
                    )
                }
                .subscribe()
                .thenDispose()
        } else {
            // With no view state there is nothing to show, so the screen backs out.
            activity?.onBackPressed()
        }

        searchView?.let { searchView ->
            RxSearchView
                .queryTextChangeEvents(searchView)
                .flatMap { queryTextChangeEvents ->
                    viewModel.updateViewState(
                        SearchQueryValueMapper(
                            queryTextChangeEvents.queryText().toString()
                                .takeIf { queryText -> queryText.isNotBlank() }
                        )
                    )
                }.subscribeResultThenDispose()
        }
    }

    internal fun updateTabBadges(optionsViewState: OptionsViewState) {
        // Returns early when the fragment has no context, since the badge colours are resolved
        // from it.
        val context = context ?: return
        for ((index, optionType) in optionsViewState.optionTypes.withIndex()) {
            // Option types without a matching tab are skipped, e.g. two tabs for three types leave
            // the third without a badge, and hidden tabs leave all of them without badges.
            val tab = tabLayout.getTabAt(index) ?: continue
            // A selected tab gets colorSecondary text on a colorOnSecondary badge; any other tab
            // gets colorOnSecondary text on colorOnPrimary.
            val badgeDrawable = BadgeDrawable.Builder()
                .textColor(
                    if (tab.isSelected)
                        context.resolveColorAttribute(R.attr.colorSecondary)
                    else
                        context.resolveColorAttribute(R.attr.colorOnSecondary)
                )
                .badgeColor(
                    if (tab.isSelected)
                        context.resolveColorAttribute(R.attr.colorOnSecondary)
                    else
                        context.resolveColorAttribute(R.attr.colorOnPrimary)
                )
                .number(optionType.selectedCount)
                .build()
            // No else branch, so this when must cover every McOptionValueType value to compile.
            val tabText = when (optionType.optionType) {
                McOptionValueType.POSITIVE -> getString(R.string.detail_option_type_addition)
                McOptionValueType.NEGATIVE -> getString(R.string.detail_option_type_removal)
                McOptionValueType.NEUTRAL -> getString(R.string.detail_option_type_neutral)
            }
            // The label, three spaces, then the badge as a span, joined into one SpannableString.
            tab.text = SpannableString(
                TextUtils.concat(
                    "$tabText   ",
                    badgeDrawable.toSpannable()
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed so the fragment stops taking back presses while paused; onResume adds it again.
        backPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
