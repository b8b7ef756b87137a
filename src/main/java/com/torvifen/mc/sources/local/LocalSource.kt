/*
 * Bundles the six local data sources into one injectable holder, so callers reach each store
 * through a single dependency.
 */
package com.torvifen.mc.sources.local

import dagger.Reusable

import javax.inject.Inject

@Reusable
class LocalSource @Inject constructor(
    val configuration: ConfigurationLocalSource,
    val cart: CartLocalSource,
    val products: ProductsLocalSource,
    val variation: VariationLocalSource,
    val content: ContentLocalSource,
    val pendingOrderPayed: PendingOrderPayedLocalSource
)
