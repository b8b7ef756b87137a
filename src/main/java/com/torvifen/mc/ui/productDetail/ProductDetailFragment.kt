/*
 * Shows one product's detail screen: an image pager in a collapsing app bar, the description and
 * price, the options, features, variant and quantity fields, and an add-to-cart action.
 * onViewCreated gets the view model, reads the item and cart ids from the navigation arguments and
 * sets up adapters, and onResume subscribes the click streams and the view model's state stream,
 * drawing each state with renderViewState. Add-to-cart button clicks, floating button clicks and
 * states whose addingToCart flag is set all feed addToCartSubject. That subject is throttled,
 * resets the previous result, calls the view model's addToCart, and hands the outcome to
 * onNextAddToCartResult, which navigates, plays a check animation or shows a dialog.
 * appBarExpanded, tracked only between onStart and onStop, and initialBind decide whether a
 * re-render hides the pager and expands the app bar.
 */
package com.torvifen.mc.ui.productDetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import arrow.core.Either

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.addHtmlStyle
import com.torvifen.mc.common.toQuantityString
import com.torvifen.mc.common.android.GridItemDecoration
import com.torvifen.mc.common.android.ListItemDecoration
import com.torvifen.mc.common.android.view.AnimatedCheckView
import com.torvifen.mc.common.android.view.NotScrollingRecyclerView
import com.torvifen.mc.common.android.view.RefreshSpinner
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.CartAvailability
import com.torvifen.mc.navigator.Screen.McScreen.ProductDetailsScreen
import com.torvifen.mc.navigator.Screen.McScreen.ProductDetailsScreen.ProductDetailFeatures
import com.torvifen.mc.navigator.Screen.McScreen.ProductDetailsScreen.ProductDetailGallery
import com.torvifen.mc.navigator.Screen.McScreen.ProductDetailsScreen.ProductDetailQuantityPicker
import com.torvifen.mc.ui.base.BaseFragment

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import timber.log.Timber

import unnamed.DismissOnClick
import unnamed.ImagesDelayConsumer
import unnamed.NoStockDismissOnClick
import unnamed.OrderLimitDismissOnClick
import unnamed.OrderLimitListener
import unnamed.RemoveOptionValueUpdate
import unnamed.ResetAddToCartResult
import unnamed.SalesPointChangedListener

class ProductDetailFragment : BaseFragment(R.layout.fragment_product_detail) {

    companion object {
        /**
         * Window in milliseconds for throttleFirst on addToCartSubject: only the first signal in
         * each 400 ms window passes, so a click at 0 ms and a state-driven signal at 150 ms
         * produce a single addToCart call.
         */
        private const val THROTTLE_ADD_TO_CART = 400L
    }

    private lateinit var viewModel: ProductDetailViewModel
    private lateinit var itemId: String
    /**
     * Null when the navigation argument is the -1 sentinel; every screen opened from here is told
     * whether this is null.
     */
    private var cartItemId: Long? = null
    /**
     * Created once and kept when the view is recreated (see the isInitialized guard in
     * onViewCreated), then reattached to each new ViewPager.
     */
    private lateinit var imagePagerAdapter: ProductDetailImagesPagerAdapter
    /**
     * True only while the vertical offset is exactly 0, meaning fully expanded; any collapse, such
     * as an offset of -12, makes it false.
     */
    private var appBarExpanded = false
    private val navArgs: ProductDetailFragmentArgs by navArgs()

    private val featuresAdapter = ProductDetailFeaturesAdapter()
    private val optionValuesAdapter = ProductDetailOptionValuesAdapter()
    /**
     * Carries empty Any() signals; the values are ignored and only their timing matters for the
     * throttle.
     */
    private val addToCartSubject = PublishSubject.create<Any>()

    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarExpanded = verticalOffset == 0
    }

    /**
     * Stays true until the first renderViewState finishes, so the first render skips hiding the
     * pager and expands the app bar regardless of appBarExpanded.
     */
    private var initialBind = true

    /**
     * Left holds a Check explaining why the item cannot be added yet; Right wraps a nullable
     * CartAvailability in which null means the add went through.
     */
    private fun onNextAddToCartResult(result: Either<ProductDetailViewState.Check, Nullable<CartAvailability>>) {
        result.fold(
            {
                when (it) {
                    ProductDetailViewState.Check.NO_QT -> {
                        // A missing quantity opens the quantity picker with its second flag true,
                        // while the picker opened by tapping the quantity field passes false.
                        navigator.goTo(ProductDetailQuantityPicker(this.cartItemId == null, true))
                    }
                    ProductDetailViewState.Check.NO_SKU -> {
                        navigator.goTo(ProductDetailFeatures(this.cartItemId == null, true))
                    }
                    ProductDetailViewState.Check.CAN_ADD -> {
                        // CAN_ADD only logs at error level and changes nothing on screen.
                        Timber.e("Should not happen")
                    }
                    is ProductDetailViewState.Check.ORDER_LIMIT -> {
                        // The order-limit dialog is not cancelable, so it closes only through a
                        // button. The positive button reads Call when the sales point has a phone
                        // and OK otherwise, and it always goes to OrderLimitListener.
                        val salesPoint = it.salesPointDetails

                        MaterialAlertDialogBuilder(requireContext())
                            .setCancelable(false)
                            .setTitle(R.string.common_info)
                            .setMessage(getString(R.string.error_order_lock_limit, salesPoint.name))
                            .setPositiveButton(
                                if (salesPoint.phone != null) R.string.common_call else R.string.common_ok,
                                OrderLimitListener(this, salesPoint)
                            )
                            .apply {
                                // A Cancel button is added only when the positive button is Call,
                                // giving the user a way out without calling.
                                if (salesPoint.phone != null) {
                                    setNegativeButton(R.string.common_cancel, OrderLimitDismissOnClick)
                                }
                            }
                            .show()
                    }
                    // This dialog keeps the builder's default cancelable setting, unlike the
                    // order-limit one.
                    ProductDetailViewState.Check.NO_STOCK -> {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(R.string.detail_no_stock_title))
                            .setMessage(getString(R.string.detail_no_stock_message))
                            .setPositiveButton(getString(R.string.common_ok), NoStockDismissOnClick)
                            .show()
                    }
                }
            },
            {
                // cartAvailability == null -> can add to cart
                val availability = it.value
                if (availability == null) {
                    // Success plays the check animation; onResume subscribes its
                    // animationCompleted stream to ActionConsumer kind 1, which presses back, so
                    // the screen closes once the animation ends.
                    requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView)
                        .animateCheck()
                } else {
                    if (availability.canAdd) {
                        // A non-null availability that still allows adding only logs, with no
                        // dialog.
                        Timber.e("Should not happen")
                    } else {
                        // cant add to cart
                        val stockLevel = availability.stockLevel
                        val quantityInCart = availability.alreadyInCart
                        val addable = availability.addable

                        // The title falls back to an empty string when there is no cached view
                        // state or no description.
                        val title = viewModel.viewState?.description.orEmpty()
                        var message = getString(
                            R.string.detail_no_cart_availability_message,
                            stockLevel.toQuantityString(),
                            quantityInCart.toQuantityString()
                        )
                        // The second line depends on addable. For example, stock 5 with 5 already
                        // in the cart and addable 0 gives the not-addable text, while addable 2
                        // gives the addable-quantity text formatted with 2. Negative values count
                        // as not addable.
                        message += "\n" + if (addable <= BigDecimal.ZERO) {
                            getString(R.string.detail_no_cart_availability_not_addable)
                        } else {
                            getString(
                                R.string.detail_no_cart_availability_addable_quantity,
                                addable.toQuantityString()
                            )
                        }

                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.common_ok), DismissOnClick)
                            .show()
                    }
                }
            }
        )
    }

    /**
     * The dialog can be dismissed by tapping outside it, and its single button is set as the
     * negative button labelled OK, handled by SalesPointChangedListener.
     */
    private fun showSalesPointChangedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(true)
            .setTitle(R.string.common_info)
            .setMessage(getString(R.string.sales_point_changed_product_detail))
            .setNegativeButton(R.string.common_ok, SalesPointChangedListener(this))
            .show()
    }

    /**
     * Called for every state from the view model stream, and from onViewCreated with a cached
     * state. It first makes the main controls visible, then applies each state field to its view.
     */
    private fun renderViewState(viewState: ProductDetailViewState) {
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).isVisible = true
        requireView().findViewById<TextView>(R.id.descriptionTextView).isVisible = true
        requireView().findViewById<TextView>(R.id.priceTextView).isVisible = true
        requireView().findViewById<TextInputLayout>(R.id.quantityTextInputLayout).isVisible = true
        requireView().findViewById<Button>(R.id.addToCartButton).isVisible = true

        val imagesUrls = viewState.imagesUrls
        // On a re-render while the app bar is not fully expanded, the pager is hidden and a
        // one-second timer hands control to ImagesDelayConsumer on the main scheduler.
        if (!appBarExpanded && !initialBind) {
            requireView().findViewById<ViewPager>(R.id.imagesViewPager).isVisible = false
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AppScheduler.main)
                .subscribe(ImagesDelayConsumer(this)).thenDispose()
        }

        // Updated before any visibility changes, so the indicator tabs linked below read the new
        // page count.
        imagePagerAdapter.updateItems(imagesUrls)

        // Disable expansion when images are missing
        if (imagesUrls.any()) {
            // With one image there is nothing to page through, so the indicator and shadow are
            // hidden. With two or more, the tabs are linked to the pager with auto-refresh on, so
            // they follow adapter changes.
            if (imagesUrls.size == 1) {
                requireView().findViewById<TabLayout>(R.id.imagesIndicatorTabLayout).isVisible = false
                requireView().findViewById<ImageView>(R.id.bottomShadowImageView).isVisible = false
            } else {
                requireView().findViewById<TabLayout>(R.id.imagesIndicatorTabLayout).isVisible = true
                requireView().findViewById<ImageView>(R.id.bottomShadowImageView).isVisible = true
                requireView().findViewById<TabLayout>(R.id.imagesIndicatorTabLayout)
                    .setupWithViewPager(
                        requireView().findViewById<ViewPager>(R.id.imagesViewPager),
                        true
                    )
            }

            // Enable nested scrolling for appbar layout
            ViewCompat.setNestedScrollingEnabled(
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView),
                true
            )

            // Enable appbarlayout drag
            val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            val appBarLayoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            // The cast below needs a non-null AppBarLayout.Behavior, so one is installed if the
            // layout params have none.
            if (appBarLayoutParams.behavior == null) {
                appBarLayoutParams.behavior = AppBarLayout.Behavior()
            }
            val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
            // Returning true lets the user drag the app bar itself, not only move it by scrolling
            // the content.
            behavior.setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                }
            )

            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                .isTitleEnabled = true
            // Only the first render or an already expanded bar is expanded, without animation; a
            // bar the user has collapsed stays collapsed on later renders.
            if (initialBind || appBarExpanded) {
                requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                    .setExpanded(true, false)
            }
        } else {
            // Disable nested scrolling for appbar layout
            ViewCompat.setNestedScrollingEnabled(
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView),
                false
            )

            // Disable appbarlayout drag
            val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            val appBarLayoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            if (appBarLayoutParams.behavior == null) {
                appBarLayoutParams.behavior = AppBarLayout.Behavior()
            }
            val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
            // Without images the header is locked: dragging is refused, nested scrolling no longer
            // moves it, the collapsing title is off, and the bar is collapsed without animation
            // below.
            behavior.setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                }
            )

            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                .isTitleEnabled = false
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false, false)
        }

        // The toolbar shows the description as its title, which matters because the collapsing
        // title is disabled when there are no images.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).title = viewState.description

        featuresAdapter.updateItems(viewState.features)
        optionValuesAdapter.updateItems(viewState.selectedOptionValues)
        // HTML is styled with the WebView's current width and loaded with an empty base URL. The
        // transparent background lets the screen background show through.
        viewState.descriptionExtended?.let {
            with(requireView().findViewById<WebView>(R.id.extendedDescriptionWebView)) {
                val str = it.addHtmlStyle(width)
                loadDataWithBaseURL("", str, "text/html", "UTF-8", "")
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // When descriptionExtended is null the WebView keeps its old content, but this container
        // is hidden, so none of it shows.
        requireView().findViewById<LinearLayout>(R.id.extendedDescriptionLinearLayout).isVisible =
            viewState.descriptionExtended != null
        requireView().findViewById<TextView>(R.id.descriptionTextView).text = viewState.description
        requireView().findViewById<TextView>(R.id.priceTextView).text = viewState.displayTotalPrice
        // Each section's visibility comes straight from flags the view model has already computed.
        requireView().findViewById<TextInputLayout>(R.id.optionsTextInputLayout).isVisible =
            viewState.detailEditOptionsVisible
        requireView().findViewById<NotScrollingRecyclerView>(R.id.optionsRecyclerView).isVisible =
            viewState.detailSelectedOptionVisible
        requireView().findViewById<NotScrollingRecyclerView>(R.id.featuresRecyclerView).isVisible =
            viewState.detailFeaturesVisible

        // Hint and text are set only while the variant field is visible, so a hidden field keeps
        // whatever text it last had.
        requireView().findViewById<TextInputLayout>(R.id.skuTextInputLayout).apply {
            isVisible = viewState.detailSkusVisible
            if (viewState.detailSkusVisible) {
                hint = getString(R.string.detail_variant_hint)
                requireView().findViewById<TextInputEditText>(R.id.skuTextView)
                    .setText(viewState.detailDisplaySku)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.quantityTextView)
            .setText(viewState.qtDisplay)

        // Any arrival of a state ends the loading spinner and disables it, so it cannot be pulled
        // to refresh afterwards.
        requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).apply {
            isRefreshing = false
            isEnabled = false
        }

        // A state flagged addingToCart starts an add through the same throttled subject used by
        // the buttons, so it and a nearby click merge into one request.
        if (viewState.addingToCart) {
            addToCartSubject.onNext(Any())
        }

        initialBind = false
    }

    /**
     * Every subscription is started here on each resume and passed to thenDispose from the base
     * class. The numbers given to ActionConsumer pick the action it runs.
     */
    override fun onResume() {
        super.onResume()

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .navigationClicks()
            .subscribe { activity?.onBackPressed() }
            .thenDispose()
        requireView().findViewById<Button>(R.id.addToCartButton)
            .throttleClicks()
            .subscribe(ActionConsumer(this, 2))
            .thenDispose()
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton)
            .throttleClicks()
            .subscribe(ActionConsumer(this, 3))
            .thenDispose()
        // For each throttled signal, the reset update runs first, and each item it emits triggers
        // one addToCart call. Results are switched to the main thread before being handled.
        addToCartSubject
            .throttleFirst(THROTTLE_ADD_TO_CART, TimeUnit.MILLISECONDS)
            .flatMap { viewModel.updateViewState(ResetAddToCartResult) }
            .flatMap { viewModel.addToCart() }
            .observeOn(AppScheduler.main)
            .subscribeResultThenDispose { onNextAddToCartResult(it) }

        requireView().findViewById<TextInputEditText>(R.id.optionsTextView)
            .throttleClicks()
            .observeOn(AppScheduler.main)
            .subscribe(ActionConsumer(this, 4))
            .thenDispose()

        featuresAdapter.getAdapterEvents()
            .observeOn(AppScheduler.main)
            .subscribe(ActionConsumer(this, 5))
            .thenDispose()

        // Only RemoveOptionValue events change state, by applying RemoveOptionValueUpdate; every
        // other event type maps to an empty Observable and is dropped.
        optionValuesAdapter.getAdapterEvents()
            .flatMap {
                when (it) {
                    is ProductDetailOptionValuesAdapter.Event.RemoveOptionValue -> {
                        viewModel.updateViewState(RemoveOptionValueUpdate(it))
                    }
                    else -> {
                        Observable.empty()
                    }
                }
            }
            .subscribe()
            .thenDispose()

        requireView().findViewById<TextInputEditText>(R.id.skuTextView)
            .throttleClicks()
            .observeOn(AppScheduler.main)
            .subscribe(ActionConsumer(this, 6))
            .thenDispose()

        requireView().findViewById<TextInputEditText>(R.id.quantityTextView)
            .throttleClicks()
            .observeOn(AppScheduler.main)
            .subscribe(ActionConsumer(this, 0))
            .thenDispose()

        // The stream is keyed by the item id and the optional cart item id. Each state is drawn
        // first, and the sales-point dialog is shown afterwards when salesPointChanged is set.
        viewModel.getViewState(itemId, cartItemId)
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose {
                renderViewState(it)

                if (it.salesPointChanged) {
                    showSalesPointChangedDialog()
                }
            }

        // Kind 1 presses back, closing the screen when the success check animation completes.
        requireView().findViewById<AnimatedCheckView>(R.id.animatedCheckView)
            .animationCompleted()
            .subscribe(ActionConsumer(this, 1))
            .thenDispose()
    }

    /**
     * Registered here and removed in onStop, so appBarExpanded is only updated while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onStop() {
        super.onStop()

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .removeOnOffsetChangedListener(offsetChangedListener)
    }

    /**
     * Lint is suppressed because the pager gets a touch listener that does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes from getNavigationHostViewModel keyed by the
        // productDetailNavigation graph id, not from this fragment alone.
        viewModel = getNavigationHostViewModel(
            R.id.productDetailNavigation,
            ProductDetailViewModel::class
        )

        itemId = navArgs.itemId
        // The argument uses -1 to mean no cart item; takeUnless turns that into null, so the rest
        // of the class checks for null instead.
        cartItemId = navArgs.cartItemId.takeUnless { it == -1L }

        // Because the adapter survives view recreation, images already loaded can be shown again
        // without creating a new adapter.
        if (!this::imagePagerAdapter.isInitialized) {
            imagePagerAdapter = ProductDetailImagesPagerAdapter(requireContext())
        }
        requireView().findViewById<ViewPager>(R.id.imagesViewPager).adapter = imagePagerAdapter

        // Edit mode shows a save label with a check icon; otherwise the button and floating button
        // show add-to-cart with a cart icon.
        val (addToCartLabelResId: Int, addToCartIconResId: Int) =
            if (navArgs.editMode) {
                R.string.detail_save to R.drawable.ic_check
            } else {
                R.string.detail_add_to_cart to R.drawable.ic_cart
            }

        requireView().findViewById<Button>(R.id.addToCartButton).text =
            getString(addToCartLabelResId)
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).setImageResource(
            addToCartIconResId
        )

        requireView().findViewById<NotScrollingRecyclerView>(R.id.featuresRecyclerView).apply {
            adapter = featuresAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ListItemDecoration(8)
            )
        }

        requireView().findViewById<NotScrollingRecyclerView>(R.id.optionsRecyclerView).apply {
            adapter = optionValuesAdapter

            // Two columns, with the span lookup below letting some items take the whole row.
            val spanCount = 2

            addItemDecoration(
                GridItemDecoration(8)
            )

            layoutManager = GridLayoutManager(context, spanCount, LinearLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // View type 0 takes the whole row, every other type one column
                    override fun getSpanSize(position: Int): Int {
                        return if (optionValuesAdapter.getItemViewType(position) != 0) 1 else 2
                    }
                }
            }
        }

        // Only on a fresh creation: a state the view model already holds is drawn at once, and
        // otherwise the spinner shows until the first state arrives. After a restore, neither
        // happens and the stream subscribed in onResume does the rendering.
        if (savedInstanceState == null) {
            viewModel.viewState?.let(::renderViewState)
                ?: requireView().findViewById<RefreshSpinner>(R.id.loadingSpinner).setRefreshing(
                    true
                )
        }

        // onSingleTapConfirmed fires only after the double-tap timeout has passed, so swipes and
        // double taps on the pager do not open the gallery.
        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    navigator.goTo(ProductDetailGallery(cartItemId == null))
                    return true
                }
            }
        )

        requireView().findViewById<ViewPager>(R.id.imagesViewPager)
            .setOnTouchListener(DetectorTouchListener(gestureDetector))
    }

    /**
     * Maps a numeric kind to an action. Kind 0 opens the quantity picker, 1 presses back, 2 and 3
     * push into addToCartSubject, 4 opens options, and 5 and 6 open features with the flag false.
     * Any other kind throws NullPointerException.
     */
    private class ActionConsumer(
        private val fragment: ProductDetailFragment,
        private val kind: Int
    ) : Consumer<Any> {
        override fun accept(t: Any?) {
            when (kind) {
                0 -> {
                    (fragment).navigator.goTo(
                        ProductDetailQuantityPicker(
                            fragment.cartItemId == null,
                            false
                        )
                    )
                }
                1 -> {
                    (fragment).activity?.onBackPressed()
                }
                2 -> {
                    fragment.addToCartSubject.onNext(Any())
                }
                3 -> {
                    fragment.addToCartSubject.onNext(Any())
                }
                4 -> {
                    fragment.navigator.goTo(ProductDetailsScreen.ProductDetailOptions(fragment.cartItemId == null))
                }
                5 -> {
                    (fragment).navigator.goTo(
                        ProductDetailFeatures(
                            fragment.cartItemId == null,
                            false
                        )
                    )
                }
                6 -> {
                    (fragment).navigator.goTo(
                        ProductDetailFeatures(
                            fragment.cartItemId == null,
                            false
                        )
                    )
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    private class DetectorTouchListener(private val detector: GestureDetector) :
        View.OnTouchListener {
        /**
         * The detector only watches the touches; returning false leaves the events to the
         * ViewPager, so swiping between images keeps working.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            detector.onTouchEvent(event)
            return false
        }
    }

    /**
     * Only calls the superclass; no view references or subscriptions are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
