/*
 * Shows the shopping cart and reacts to what the user does in it. On each resume it subscribes to
 * the view model's view state, fills the list adapter and shows or hides the total, sale point,
 * minimum amount and discount rows. It also turns adapter events into delete, update or
 * open-detail actions. On each buy click it asks whether an order can be created, then shows an
 * error or login dialog or moves on to order creation. onViewCreated must run first, because it
 * sets the view model and wires the RecyclerView.
 */
package com.torvifen.mc.ui.cart

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.common.android.ListItemDecoration
import com.torvifen.mc.common.android.addSwipeToDeleteCallback
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.base.BaseFragment
import io.reactivex.Observable
import unnamed.CartLogoutClickListener

class CartFragment: BaseFragment(R.layout.fragment_cart) {

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume, so every use
     * in onResume finds it set.
     */
    lateinit var viewModel: CartViewModel

    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached again to
     * the new RecyclerView in onViewCreated.
     */
    private val adapter = CartItemsAdapter()

    override fun onResume() {
        super.onResume()
        viewModel.viewStateResult
            .observeOn(AppScheduler.main)
            .subscribeViewStateThenDispose { viewState ->
                adapter.updateItems(viewState.items)
                // The any and isEmpty checks are opposites: a non-empty cart shows the total block
                // and list, and an empty one shows only the empty panel.
                requireView().findViewById<ConstraintLayout>(R.id.totalConstraintLayout).visibility = if (viewState.items.any()) View.VISIBLE else View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = if (viewState.items.any()) View.VISIBLE else View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.emptyConstraintLayout).visibility = if (viewState.items.isEmpty()) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.totalLabelTextView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.totalTextView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.totalTextView).text = viewState.displayTotalPrice
                requireView().findViewById<Button>(R.id.buyButton).visibility = View.VISIBLE

                viewState.salePoint?.let { salePoint ->
                    requireView().findViewById<TextView>(R.id.salesPointTextView).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewSalesPointInfo).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.infoIcon).visibility = View.VISIBLE
                    // Expects at least two ";"-separated parts: "A;B" fills the two placeholders
                    // with A and B. A value with no ";" makes get(1) throw.
                    requireView().findViewById<TextView>(R.id.salesPointTextView).text = getString(R.string.cart_sales_point_info, salePoint.split(";").get(0), salePoint.split(";").get(1))
                }

                // The minimum amount row appears only when a minimum exists and the cart has not
                // reached it. A null minimum, or one already met, hides it.
                if(viewState.minimumOrderAmount != null && !viewState.minimumAmountSatisfied) {
                    requireView().findViewById<TextView>(R.id.minimumAmountLabelTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.minimumAmountTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.minimumAmountTextView).text = viewState.displayMinimumAmount
                } else {
                    requireView().findViewById<TextView>(R.id.minimumAmountLabelTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.minimumAmountTextView).visibility = View.GONE
                }

                // A non-null variation shows both the subtotal and the discount rows together, and
                // a null one hides all four views.
                if(viewState.variation != null) {
                    requireView().findViewById<TextView>(R.id.subTotalLabelTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.subTotalTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.subTotalTextView).text = viewState.displaySubTotal
                    requireView().findViewById<TextView>(R.id.discountLabelTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.discountTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.discountTextView).text = viewState.displayVariation
                } else {
                    requireView().findViewById<TextView>(R.id.subTotalLabelTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.subTotalTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.discountTextView).visibility = View.GONE
                }
            }

        // Each adapter event becomes a stream. An update to quantity zero is turned into a
        // deletion, and events of any other type give an empty stream.
        adapter.getAdapterEvents().flatMap {
            when(it) {
                is CartItemsAdapter.Event.DeleteItem -> viewModel.deleteCartItem(it.cartItemId)
                is CartItemsAdapter.Event.UpdateItem -> if (it.isQuantityZero) viewModel.deleteCartItem(it.cartItemId) else viewModel.updateCartItem(it.cartItemId, it.qt)
                is CartItemsAdapter.Event.OpenItemDetail -> fromCallableResult(AppScheduler.main) {
                    // Passes both ids so the product screen opens on this cart entry. The edit
                    // flag keeps its default of true.
                    findNavController().navigate(CartFragmentDirections.actionCartToProduct(it.itemId, it.cartItemId))
                }
                else -> Observable.empty()
            }
        }.subscribeResultThenDispose()

        requireView().findViewById<Button>(R.id.emptyCartButton).throttleClicks()
            .subscribe {
                navigator.goTo(Screen.McScreen.ProductsScreen.Categories)
            }.thenDispose()

        // Each throttled buy click starts a fresh canCreateOrder check. Results are observed on
        // the main scheduler because every branch opens a dialog or navigates.
        requireView().findViewById<Button>(R.id.buyButton).throttleClicks().flatMap { viewModel.canCreateOrder() }
            .observeOn(AppScheduler.main).subscribeResultThenDispose { result ->
                when (result) {
                    CartViewModel.CanCreateOrder.ITEMS_ERROR -> showErrorDialog(R.string.cart_errors_title, R.string.cart_error_item_message)
                    CartViewModel.CanCreateOrder.MINIMUM_AMOUNT -> showErrorDialog(R.string.cart_errors_title, R.string.cart_error_minimum_amount_message)
                    CartViewModel.CanCreateOrder.NOT_LOGGED -> showLoginDialog()
                    CartViewModel.CanCreateOrder.CAN_CREATE -> navigator.goTo(Screen.McScreen.CreateOrderScreen.CreateOrder)
                }
            }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Its OK button has an empty handler, so
     * it only closes the dialog.
     */
    private fun showErrorDialog(titleRes: Int, messageRes: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(R.string.common_ok) { _, _ -> }
            .show()
    }

    /**
     * Offered when the check reports the user is not logged in. The positive button hands this
     * fragment to CartLogoutClickListener, and cancel only closes the dialog.
     */
    private fun showLoginDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.cart_errors_login_title)
            .setMessage(R.string.cart_errors_login_message)
            .setPositiveButton(R.string.login_login, CartLogoutClickListener(this))
            .setNegativeButton(R.string.common_cancel) {_, _ -> }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(CartViewModel::class)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addSwipeToDeleteCallback()
            recyclerView.addItemDecoration(ListItemDecoration(10))
        }
    }

    /**
     * Adds nothing beyond the base class. The adapter field is kept, and the next onViewCreated
     * attaches it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
