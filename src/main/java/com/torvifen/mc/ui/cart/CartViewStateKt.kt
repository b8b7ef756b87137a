package com.torvifen.mc.ui.cart

import com.torvifen.mc.model.mc.Cart

/**
 * Maps the cart model to the cart screen's state one item at a time, keeping item order.
 * cartQuantity starts equal to quantity, and skuOptions become features while options keep their
 * type.
 */
fun Cart.toViewState(isLogged: Boolean) =
    CartViewState(
        isLogged = isLogged,
        items = items.map { item ->
            CartViewState.Item(
                cartItemId = item.id,
                itemId = item.itemId,
                skuId = item.skuId,
                itemDescription = item.itemDescription,
                skuDescription = item.skuDescription,
                price = item.totalPrice,
                imageUrl = item.imageUrl,
                quantity = item.quantity,
                options = item.options.map { option ->
                    CartViewState.Item.Option(
                        optionValueId = option.optionValueId,
                        type = option.type,
                        description = option.optionValueDescription
                    )
                },
                features = item.skuOptions.map { option ->
                    CartViewState.Item.Feature(
                        optionValueId = option.optionValueId,
                        description = option.optionValueDescription
                    )
                },
                stockLevel = item.stockLevel,
                cartQuantity = item.quantity,
                productChanged = item.productChanged,
                productNotAvailable = item.productNotAvailable
            )
        },
        salePoint = salesPoint,
        variation = variation,
        minimumOrderAmount = minimumOrderAmount
    )
