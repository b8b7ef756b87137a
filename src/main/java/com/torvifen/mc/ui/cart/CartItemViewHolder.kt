/*
 * Binds one cart line item to its row and turns the user's taps and swipes into CartItemsAdapter
 * events sent through onNext. The row has three sections: the normal item, a "changed product"
 * notice and a "not available" notice. Each section's visibility comes from flags on the
 * CartViewState.Item. Listeners are set again on every bind, so a reused row's handlers always
 * refer to the item most recently bound to it.
 */
package com.torvifen.mc.ui.cart

import android.view.View
import android.view.ViewGroup
import com.torvifen.mc.common.android.ISwipingViewHolder
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_cart_item.view.*
import java.math.BigDecimal

class CartItemViewHolder(
    parent: ViewGroup,
    subject: ISubjectAdapter<CartItemsAdapter.Event>
) : BaseItemViewHolder<CartViewState.Item, CartItemsAdapter.Event>(parent, R.layout.item_cart_item, subject), ISwipingViewHolder {

    override fun onSwipe(position: Int) {
        // A swipe deletes by adapter position, not by cartItemId, so the position must still match
        // the adapter's list when the event is handled.
        onNext.invoke(CartItemsAdapter.Event.DeleteItemPosition(position))
    }

    override fun swipeEnabled(): Boolean = true

    override fun getForegroundView(): View? = itemView.foregroundLayout

    override fun bind(item: CartViewState.Item, position: Int) {
        itemView.foregroundLayout.apply {
            imageView.loadUrl(item.imageUrl)

            // The main item section is hidden when hasProductError is set. The error overlay
            // further down is shown on the same flag, so the two always switch together.
            itemLinearLayout.visibility = if (item.hasProductError) View.GONE else View.VISIBLE

            //Item
            setOnClickListener {
                onNext.invoke(CartItemsAdapter.Event.OpenItemDetail(item.itemId, item.cartItemId))
            }
            descriptionTextView.text = item.itemDescription
            skuTextView.visibility = if(item.skuDescriptionVisible) View.VISIBLE else View.GONE
            skuTextView.text = item.skuDescription
            featuresTextView.visibility = if(item.skuOptionsVisible) View.VISIBLE else View.GONE
            featuresTextView.text = item.skuOptionsDisplay
            optionsTextView.visibility = if(item.optionsVisible) View.VISIBLE else View.GONE
            optionsTextView.text = item.optionsDisplay
            quantityCounterView.counterValue = item.quantityDisplay.toInt()
            quantityCounterView.setOnDecreaseClickListener {
                // Sends a delta of -1 and a flag saying whether the quantity would drop to zero or
                // below. For example, quantity 1 gives 0, so the flag is true; quantity 3 gives 2,
                // so it is false.
                onNext.invoke(CartItemsAdapter.Event.UpdateItem(item.cartItemId, BigDecimal(-1), item.quantity.subtract(BigDecimal.ONE) <= BigDecimal.ZERO))
            }
            quantityCounterView.setOnIncreaseClickListener {
                // Increasing always sends a delta of +1 with the flag false, since the quantity
                // can only go up.
                onNext.invoke(CartItemsAdapter.Event.UpdateItem(item.cartItemId, BigDecimal.ONE, false))
            }
            availabilityTextView.visibility = if(item.stockLevelVisible) View.VISIBLE else View.GONE
            availabilityTextView.text = item.stockLevelDisplay
            availabilityErrorTextView.visibility = if(item.cartAvailabilityErrorVisible) View.VISIBLE else View.GONE
            availabilityErrorTextView.text = item.cartAvailabilityErrorDisplay
            priceTextView.text = item.priceDisplay

            //Changed product
            productErrorOverlayView.visibility = if(item.hasProductError) View.VISIBLE else View.GONE
            changedLinearLayout.visibility = if(item.productChanged) View.VISIBLE else View.GONE
            changedDescriptionTextView.text = item.itemDescription
            changedSkuTextView.visibility = if(item.skuDescriptionVisible) View.VISIBLE else View.GONE
            changedSkuTextView.text = item.skuDescription
            // The button and the whole changed-product section both open the item detail, the same
            // as tapping the normal item.
            changedButton.setOnClickListener {
                onNext.invoke(CartItemsAdapter.Event.OpenItemDetail(item.itemId, item.cartItemId))
            }
            changedLinearLayout.setOnClickListener {
                onNext.invoke(CartItemsAdapter.Event.OpenItemDetail(item.itemId, item.cartItemId))
            }

            //Not Available
            notAvailableLinearLayout.visibility = if(item.productNotAvailable) View.VISIBLE else View.GONE
            notAvailableItemTextView.text = item.itemDescription
            notAvailableSkuTextView.visibility = if(item.skuDescriptionVisible) View.VISIBLE else View.GONE
            notAvailableSkuTextView.text = item.skuDescription
            notAvailableButton.setOnClickListener {
                // Here the item is deleted by cartItemId rather than by position, unlike a swipe.
                onNext.invoke(CartItemsAdapter.Event.DeleteItem(item.cartItemId))
            }
        }
    }
}
