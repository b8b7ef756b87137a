/*
 * Converts the first bill of a page into an order detail. It checks that the bill is live and
 * reads the order's required fields, then picks a payment type. Each bill item becomes a shipping
 * line, a percentage variation line or a product line with prices and an optional cart item.
 * Checks and item mapping run eagerly inside invoke, so their failures are thrown from invoke
 * itself. Only the OrderCallable, which gets this mapper and the bill, runs later, when the
 * returned Observable is subscribed.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentType
import com.torvifen.cassanova.mobile.commerce.entity.impl.Bill
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.sumBigDecimals
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.McUpsertCartItem
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource
import com.torvifen.mc.singleton.getString
import io.reactivex.Observable
import java.math.BigDecimal
import org.joda.time.DateTime

internal class BillToOrderMapper(
    val owner: McOrderNetworkSource,
) : Function1<Page<Bill>, Observable<McResult<McOrderDetail>>> {
    override fun invoke(page: Page<Bill>): Observable<McResult<McOrderDetail>> {
        // Only the first record is read; an empty page gives null, which requiredField receives
        // under the label "Bill".
        val bill = requiredField(page.records.firstOrNull(), "Bill")
        // live is nullable, so only an explicit false rejects the bill; a null live value passes.
        if (bill.live == false) {
            throw Throwable("Order not live")
        }
        val id = requiredField(bill.id, "Id")
        val number = requiredField(bill.order?.number, "Number").toLong()
        val externalWorkflowStatus = requiredField(bill.order?.externalWorkflowStatus, "External workflow status")
        val deliveryMode = requiredField(bill.order?.deliveryMode, "Delivery mode")
        // The due date is optional: an absent value gives null, and a present one is parsed by
        // Joda from its string form.
        val dueDate = bill.order?.dueDatetime?.let { DateTime(it.toString()) }
        val amount = requiredField(bill.amount, "Amount")
        val prepay = requiredField(bill.order?.prepay, "Prepay")
        val paymentType = if (prepay) {
            // A prepaid order must name its prepayment type; the when below has no else branch, so
            // every PrepaymentType constant needs its own branch.
            val prepaymentType = bill.order?.prepaymentType ?: throw Throwable("PaymentType null")
            // Mapped by the declaration order of the prepayment type
            when (prepaymentType) {
                PrepaymentType.TSPAY -> McExternalOrdersPaymentType.TSPAY
                PrepaymentType.CN_CREDIT -> McExternalOrdersPaymentType.CN_CREDIT
                PrepaymentType.STRIPE -> McExternalOrdersPaymentType.STRIPE
            }
        } else {
            McExternalOrdersPaymentType.CASH_ON_DELIVERY
        }
        // The prepayment status is required only for prepaid orders and stays null for cash on
        // delivery.
        val prepaymentStatus = if (prepay) requiredField(bill.order?.prepaymentStatus, "PrepaymentStatus") else null

        // A null item list passes through as null here and reaches requiredField only when the
        // OrderCallable is built below.
        val billItems = bill.billItems?.map { item ->
            val rowNumber = requiredField(item.rowNumber, id).toInt()
            val shippingCost = item.shippingCost ?: false
            // The shipping flag wins: an item marked as shipping cost becomes a shipping line even
            // when it also carries a percentage variation.
            val variation = !shippingCost && item.percentageVariation != null
            if (shippingCost) {
                val price = requiredField(item.price, "price")
                McOrderDetail.McOrderItem.shipping(rowNumber, getString(R.string.order_shipping_fee_item), price)
            } else if (variation) {
                val percentageVariation = requiredField(item.percentageVariation, "variation")
                McOrderDetail.McOrderItem.variation(rowNumber, getString(R.string.order_variation_item), percentageVariation)
            } else {
                val name = requiredField(item.sku?.descriptionLabel, id)
                // Null when the item has no option values; otherwise the labels are joined with ",
                // ".
                val optionsDescription = item.itemOptionValues?.joinToString(", ", transform = OptionValueLabelFunction)
                val quantity = requiredField(item.quantity, id)
                val skuId = requiredField(item.idSku, id)
                val unitPriceWithoutOptions = requiredField(item.price, id)
                // Option values without a fixed price are skipped, and a missing list counts as
                // zero.
                val optionsPrice = item.itemOptionValues
                    ?.let { values -> values.mapNotNull { it.price }.sumBigDecimals() }
                    ?: BigDecimal.ZERO
                val optionsPercentagePrice = item.itemOptionValues
                    ?.let { values -> values.mapNotNull { it.percentagePrice }.sumBigDecimals() }
                    ?: BigDecimal.ZERO

                val price = unitPriceWithoutOptions.add(optionsPrice)
                // Percentage options apply on top of the unit price plus the fixed option prices
                val unitPriceWithOptions = price.add(price.multiply(optionsPercentagePrice).divide(BigDecimal(100)))
                val totalPrice = unitPriceWithOptions.multiply(quantity)

                val cartItem = if (!shippingCost) {
                    val options = item.itemOptionValues?.mapNotNull { value ->
                        val idOptionValue = value.idOptionValue
                        val optionValueText = value.optionValue?.value
                        val valueType = value.optionValue?.valueType
                        // An option is kept only with a fixed or percentage price and its id, text
                        // and type; when both prices exist the fixed one is sent and the
                        // percentage dropped.
                        if ((value.price != null || value.percentagePrice != null) &&
                            idOptionValue != null && optionValueText != null && valueType != null
                        ) {
                            McUpsertCartItem.Option(
                                idOptionValue,
                                McOptionValueType.valueOf(valueType.toString()),
                                value.price,
                                if (value.price == null) value.percentagePrice else null,
                                optionValueText
                            )
                        } else {
                            null
                        }
                    } ?: emptyList()

                    // SKU options missing their binding id or text are dropped silently.
                    val skuOptions = item.sku?.skuOptionValues?.mapNotNull { skuOptionValue ->
                        val idOptionValue = skuOptionValue.optionValueBinding?.idOptionValue
                        val optionValueText = skuOptionValue.optionValueBinding?.optionValue?.value
                        if (idOptionValue != null && optionValueText != null) {
                            McUpsertCartItem.SkuOption(idOptionValue, optionValueText)
                        } else {
                            null
                        }
                    } ?: emptyList()

                    val description = item.sku?.item?.description
                    val idItem = item.idItem
                    val idCategory = item.idCategory
                    val idDepartment = item.idDepartment
                    val idTax = item.idTax
                    // Without the SKU description and all four ids there is no cart item, but the
                    // order line is still produced with a null cart item.
                    if (description != null && idItem != null && idCategory != null && idDepartment != null && idTax != null) {
                        val imageUrl = item.sku?.item?.itemImages?.firstOrNull()?.imageUrl
                        val soldByWeight = item.sku?.item?.soldByWeight ?: false
                        McUpsertCartItem(
                            null,
                            skuId,
                            null,
                            unitPriceWithoutOptions,
                            quantity,
                            unitPriceWithOptions,
                            soldByWeight,
                            description,
                            name,
                            idItem,
                            idCategory,
                            idDepartment,
                            idTax,
                            imageUrl,
                            options,
                            skuOptions
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Resolved per item; any missing link gives null, and an unknown ISO code makes
                // Currency.getInstance throw IllegalArgumentException.
                val currency = bill.salesPoint?.account?.currency?.code?.let { java.util.Currency.getInstance(it) }

                McOrderDetail.McOrderItem.item(rowNumber, name, optionsDescription, quantity, totalPrice, cartItem, currency)
            }
        }

        // fromCallable defers the OrderCallable until subscription and passes anything it throws
        // to the subscriber as an error.
        return Observable.fromCallable(
            OrderCallable(
                this,
                id,
                number,
                externalWorkflowStatus,
                deliveryMode,
                dueDate,
                amount,
                paymentType,
                prepaymentStatus,
                bill,
                requiredField(billItems, "bill items null")
            )
        )
    }
}
