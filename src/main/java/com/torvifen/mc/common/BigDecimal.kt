/*
 * Formats BigDecimal values as price, percentage and quantity text, and sums nullable lists;
 * prices go through CurrencySingleton, the others truncate to two decimals or none.
 */
package com.torvifen.mc.common

import com.torvifen.mc.singleton.CurrencySingleton
import java.math.BigDecimal
import java.util.Currency

/**
 * True only when a nonzero fraction remains: 2.50 strips to 2.5 (true), 3.00 strips to 3 (false).
 */
fun BigDecimal.hasDecimalsPlaces() =
    this.stripTrailingZeros().toPlainString().indexOf(".") >= 0

/**
 * Appending ZERO keeps reduce from failing, so null or empty lists sum to 0; null elements are
 * skipped.
 */
fun List<BigDecimal?>?.sumBigDecimals() = listOfNotNull(*(this ?: emptyList()).toTypedArray(), BigDecimal.ZERO).reduce { acc, decimal -> acc.add(decimal) }

fun BigDecimal.toPriceString(currency: Currency? = null) = CurrencySingleton.get().toCurrencyString(this, currency)

fun BigDecimal.toSignedPriceString(currency: Currency? = null) = CurrencySingleton.get().toCurrencySignedString(this, currency)

@Suppress("DEPRECATION")
fun BigDecimal.toPercentageString() = this.setScale(if (hasDecimalsPlaces()) 2 else 0, BigDecimal.ROUND_DOWN).toPlainString() + " %"

fun BigDecimal.toPercentageSignedString() = (if (this >= BigDecimal.ZERO) "+" else "") + this.toPercentageString()

@Suppress("DEPRECATION")
fun BigDecimal.toQuantityString(): String = this.setScale(if (hasDecimalsPlaces()) 2 else 0, BigDecimal.ROUND_DOWN).toPlainString()

fun BigDecimal.toQuantitySignedString() = (if (this >= BigDecimal.ZERO) "+" else "") + this.toQuantityString()
