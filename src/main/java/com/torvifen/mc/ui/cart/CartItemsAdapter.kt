/*
 * Shows the cart's line items in a RecyclerView built on BaseAdapter. Each row gets a
 * CartItemViewHolder that holds a reference to this adapter. DiffUtil-style callbacks match rows
 * by cartItemId and compare their contents with full equality. applyItemChange updates the views
 * of an existing row in place. Before subscribers see the event stream, a delete given by row
 * position is turned into a delete given by cart item id, which the ViewModel layer can act on.
 */
package com.torvifen.mc.ui.cart

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.common.android.view.CounterView
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

import io.reactivex.Observable

import java.math.BigDecimal

class CartItemsAdapter : BaseAdapter<CartViewState.Item, CartItemsAdapter.Event>() {

    /**
     * Events that the rows emit. DeleteItemPosition only carries a position; getAdapterEvents
     * turns it into DeleteItem whenever a cart item id can be resolved.
     */
    sealed class Event {
        class DeleteItemPosition(val position: Int) : Event()
        class DeleteItem(val cartItemId: Long) : Event()
        class UpdateItem(val cartItemId: Long, val qt: BigDecimal, val isQuantityZero: Boolean) : Event()
        class OpenItemDetail(val itemId: String, val cartItemId: Long) : Event()
    }

    /**
     * Every row uses the same holder whatever the viewType is. The holder receives this adapter,
     * which links the row to the adapter's event stream.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<CartViewState.Item, Event> {
        return CartItemViewHolder(parent, this)
    }

    /**
     * With the empty view turned off, an empty cart shows as a list with no rows.
     */
    override val emptyViewEnabled: Boolean get() = false

    /**
     * Items are compared with ==, so any difference reported by the item's equals makes the row
     * count as changed.
     */
    override fun areContentsTheSame(oldItem: CartViewState.Item, newItem: CartViewState.Item): Boolean {
        return oldItem == newItem
    }

    /**
     * A row's identity is its cartItemId. Two items with the same id are treated as the same row,
     * even if every other field differs.
     */
    override fun areItemsTheSame(oldItem: CartViewState.Item, newItem: CartViewState.Item): Boolean {
        return oldItem.cartItemId == newItem.cartItemId
    }

    // Translates a delete request by adapter position into one by cart item id
    override fun getAdapterEvents(): Observable<Event> = super.getAdapterEvents().map {
        // The position is looked up in items when the event passes through map. The index is
        // therefore read against the list as it is at that moment. For example, position 2
        // resolves to whatever entry is third by then.
        if (it is Event.DeleteItemPosition) {
            // fold gives null for its first branch and the entry's cartItemId for its second.
            val cartItemId = items[it.position].fold({ null }, { it.cartItemId })
            if (cartItemId != null) {
                return@map Event.DeleteItem(cartItemId)
            }
        }
        // All other events, and position deletes that resolve to null, pass through unchanged.
        return@map it
    }

    /**
     * Updates a bound row in place. Each view is written only when its current state differs from
     * newItem, which avoids needless text resets and layout passes. oldItem is only consulted for
     * the image URL.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: CartViewState.Item, newItem: CartViewState.Item) {
        with(viewHolder.itemView.findViewById<FrameLayout>(R.id.foregroundLayout)) {
            val imageView = findViewById<PlaceholderImageView>(R.id.imageView)
            val itemLinearLayout = findViewById<LinearLayout>(R.id.itemLinearLayout)
            val descriptionTextView = findViewById<TextView>(R.id.descriptionTextView)
            val skuTextView = findViewById<TextView>(R.id.skuTextView)
            val featuresTextView = findViewById<TextView>(R.id.featuresTextView)
            val optionsTextView = findViewById<TextView>(R.id.optionsTextView)
            val quantityCounterView = findViewById<CounterView>(R.id.quantityCounterView)
            val availabilityTextView = findViewById<TextView>(R.id.availabilityTextView)
            val availabilityErrorTextView = findViewById<TextView>(R.id.availabilityErrorTextView)
            val priceTextView = findViewById<TextView>(R.id.priceTextView)
            val productErrorOverlayView = findViewById<View>(R.id.productErrorOverlayView)
            val changedLinearLayout = findViewById<LinearLayout>(R.id.changedLinearLayout)
            val changedDescriptionTextView = findViewById<TextView>(R.id.changedDescriptionTextView)
            val changedSkuTextView = findViewById<TextView>(R.id.changedSkuTextView)
            val notAvailableLinearLayout = findViewById<LinearLayout>(R.id.notAvailableLinearLayout)
            val notAvailableItemTextView = findViewById<TextView>(R.id.notAvailableItemTextView)
            val notAvailableSkuTextView = findViewById<TextView>(R.id.notAvailableSkuTextView)

            // The image is compared by URL between the old and new items, because the loaded image
            // cannot be compared with a URL. If the URL is unchanged, no new load is started.
            if (newItem.imageUrl != oldItem.imageUrl) {
                imageView.loadUrl(newItem.imageUrl)
            }
            // hasProductError hides the normal item layout and shows productErrorOverlayView
            // further down. The two views always take opposite visibility.
            if (itemLinearLayout.isVisible != !newItem.hasProductError) {
                itemLinearLayout.isVisible = !newItem.hasProductError
            }
            if (descriptionTextView.text != newItem.itemDescription) {
                descriptionTextView.text = newItem.itemDescription
            }
            if (skuTextView.isVisible != newItem.skuDescriptionVisible) {
                skuTextView.isVisible = newItem.skuDescriptionVisible
            }
            if (skuTextView.text != newItem.skuDescription) {
                skuTextView.text = newItem.skuDescription
            }
            if (featuresTextView.isVisible != newItem.skuOptionsVisible) {
                featuresTextView.isVisible = newItem.skuOptionsVisible
            }
            if (featuresTextView.text != newItem.skuOptionsDisplay) {
                featuresTextView.text = newItem.skuOptionsDisplay
            }
            if (optionsTextView.isVisible != newItem.optionsVisible) {
                optionsTextView.isVisible = newItem.optionsVisible
            }
            if (optionsTextView.text != newItem.optionsDisplay) {
                optionsTextView.text = newItem.optionsDisplay
            }
            // The counter holds an Int, so quantityDisplay is converted with toInt both for the
            // comparison and for the assignment.
            if (quantityCounterView.counterValue != newItem.quantityDisplay.toInt()) {
                quantityCounterView.counterValue = newItem.quantityDisplay.toInt()
            }
            if (availabilityTextView.isVisible != newItem.stockLevelVisible) {
                availabilityTextView.isVisible = newItem.stockLevelVisible
            }
            if (availabilityTextView.text != newItem.stockLevelDisplay) {
                availabilityTextView.text = newItem.stockLevelDisplay
            }
            if (availabilityErrorTextView.isVisible != newItem.cartAvailabilityErrorVisible) {
                availabilityErrorTextView.isVisible = newItem.cartAvailabilityErrorVisible
            }
            if (availabilityErrorTextView.text != newItem.cartAvailabilityErrorDisplay) {
                availabilityErrorTextView.text = newItem.cartAvailabilityErrorDisplay
            }
            if (priceTextView.text != newItem.priceDisplay) {
                priceTextView.text = newItem.priceDisplay
            }
            if (productErrorOverlayView.isVisible != newItem.hasProductError) {
                productErrorOverlayView.isVisible = newItem.hasProductError
            }
            // The changed and not-available panels repeat the item description and the SKU
            // visibility from the same fields that drive the main layout. Their visibility is
            // driven by productChanged and productNotAvailable respectively.
            if (changedLinearLayout.isVisible != newItem.productChanged) {
                changedLinearLayout.isVisible = newItem.productChanged
            }
            if (changedDescriptionTextView.text != newItem.itemDescription) {
                changedDescriptionTextView.text = newItem.itemDescription
            }
            if (changedSkuTextView.isVisible != newItem.skuDescriptionVisible) {
                changedSkuTextView.isVisible = newItem.skuDescriptionVisible
            }
            if (notAvailableLinearLayout.isVisible != newItem.productNotAvailable) {
                notAvailableLinearLayout.isVisible = newItem.productNotAvailable
            }
            if (notAvailableItemTextView.text != newItem.itemDescription) {
                notAvailableItemTextView.text = newItem.itemDescription
            }
            if (notAvailableSkuTextView.isVisible != newItem.skuDescriptionVisible) {
                notAvailableSkuTextView.isVisible = newItem.skuDescriptionVisible
            }
            if (notAvailableSkuTextView.text != newItem.skuDescription) {
                notAvailableSkuTextView.text = newItem.skuDescription
            }
        }
    }
}
