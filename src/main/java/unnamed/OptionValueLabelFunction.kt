package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.BillItemOptionValue
import com.torvifen.mc.model.mc.McOptionValueType

/**
 * Labels an option of an order row the way the cart does: "+ " for an addition, "- " for a
 * removal, then the option value's text.
 */
object OptionValueLabelFunction : (BillItemOptionValue) -> CharSequence {
    /**
     * Compares by name, so a missing or other value type gets no prefix, and a null value adds no
     * text.
     */
    override fun invoke(value: BillItemOptionValue): CharSequence = when (value.optionValue?.valueType?.toString()) {
        McOptionValueType.POSITIVE.name -> "+ "
        McOptionValueType.NEGATIVE.name -> "- "
        else -> ""
    } + (value.optionValue?.value ?: "")
}
