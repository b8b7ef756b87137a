package unnamed

import com.torvifen.mc.model.mc.CreateOrder

/**
 * Simple helper class that looks for the cart item id of the [CreateOrder.Item] with a given row number.
 * Variants 0 and 1 perform the same lookup; any other variant fails.
 */
class CartItemIdFinder(val variant: Int, val order: Any?) : (Int) -> Long? {
    /**
     * An unmatched row number yields null; a variant other than 0 or 1 throws
     * NullPointerException.
     */
    override fun invoke(rowNumber: Int): Long? = when (variant) {
        0 -> (order as CreateOrder).items.find {
            it.rowNumber == rowNumber
        }?.cartItemId
        1 -> (order as CreateOrder).items.find {
            it.rowNumber == rowNumber
        }?.cartItemId
        else -> throw NullPointerException()
    }
}
