/*
 * Models an order request: sales point and fidelity identifier ids, amount, optional due date,
 * delivery and payment choices, contact data and a list of rows. Rows are Item instances built
 * only through the companion factories, which fill the nullable fields by row kind. A cart row
 * carries product ids, quantity, price and option values. A shipping row carries only a price with
 * quantity one. A variation row carries only a variation amount and type. The caller supplies each
 * row's rowNumber.
 */
package com.torvifen.mc.model.mc

import java.math.BigDecimal
import org.joda.time.DateTime

class CreateOrder(
        val idSalesPoint: Long,
        val idFidelityIdentifier: Long,
        val amount: BigDecimal,
        val dueDate: DateTime?,
        val deliveryMode: McDeliveryMode,
        val destinationAddress: Address?,
        val note: String?,
        val transportNote: String?,
        val paymentType: PaymentType,
        val items: List<Item>,
        val customerVerifiedEmail: String?,
        val phoneNumber: String,
        val otherDeliveryDestination: String?
) {
    /**
     * The private constructor leaves the three factory functions as the only way to build a row,
     * so each set of filled fields matches one row kind.
     */
    class Item private constructor(
            val cartItemId: Long?,
            val rowNumber: Int,
            val idItem: String?,
            val idSku: String?,
            val idCategory: String?,
            val idDepartment: String?,
            val idTax: String?,
            val quantity: BigDecimal?,
            val price: BigDecimal?,
            val shippingCost: Boolean,
            val note: String?,
            optionValues: List<OptionValue>?,
            val variation: BigDecimal?,
            val variationType: McVariationType?
    ) {
        /**
         * An empty option list is stored as null, so both a cart row without options and a
         * non-cart row expose null; for example, cartItem with optionValues = emptyList() yields
         * optionValues == null.
         */
        val optionValues = optionValues?.takeIf { it.any() }

        class OptionValue(
                val idOptionValue: String,
                val price: BigDecimal?,
                val percentagePrice: BigDecimal?
        )

        companion object {
            fun cartItem(
                    cartItemId: Long,
                    rowNumber: Int,
                    idItem: String,
                    idSku: String,
                    idCategory: String,
                    idDepartment: String,
                    idTax: String,
                    quantity: BigDecimal,
                    price: BigDecimal,
                    note: String?,
                    optionValues: List<OptionValue>
            ) = Item(
                    cartItemId = cartItemId,
                    rowNumber = rowNumber,
                    idItem = idItem,
                    idSku = idSku,
                    idCategory = idCategory,
                    idDepartment = idDepartment,
                    idTax = idTax,
                    quantity = quantity,
                    price = price,
                    shippingCost = false,
                    note = note,
                    optionValues = optionValues,
                    variation = null,
                    variationType = null
            )

            /**
             * In a shipping row, quantity is fixed at BigDecimal.ONE and shippingCost is true,
             * which no other factory sets, so price is the whole shipping charge.
             */
            fun shippingFeeItem(
                    shippingPrice: BigDecimal,
                    rowNumber: Int
            ) = Item(
                    cartItemId = null,
                    rowNumber = rowNumber,
                    idItem = null,
                    idSku = null,
                    idCategory = null,
                    idDepartment = null,
                    idTax = null,
                    quantity = BigDecimal.ONE,
                    price = shippingPrice,
                    shippingCost = true,
                    note = null,
                    optionValues = null,
                    variation = null,
                    variationType = null
            )

            /**
             * In a variation row, quantity and price stay null, and the adjustment is carried by
             * variation and variationType instead.
             */
            fun variationSubTotalItem(variation: BigDecimal, variationType: McVariationType, rowNumber: Int) =
                    Item(
                            cartItemId = null,
                            rowNumber = rowNumber,
                            idItem = null,
                            idSku = null,
                            idCategory = null,
                            idDepartment = null,
                            idTax = null,
                            quantity = null,
                            price = null,
                            shippingCost = false,
                            note = null,
                            optionValues = null,
                            variation = variation,
                            variationType = variationType
                    )
        }
    }
}
