/*
 * String, CharSequence and Float extensions for turning HTML into plain text, blank and email
 * checks, locale-formatted distances and list permutations.
 */
package com.torvifen.mc.common

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import android.text.Html
import android.util.Patterns
import java.util.Locale
import kotlin.math.round
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
fun String.fromHtml() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    else Html.fromHtml(this).toString()

fun CharSequence?.isNullOrEmptyOrBlank() =
    this == null || this.isEmpty() || this.isBlank()

fun CharSequence?.isValidEmail() =
    Patterns.EMAIL_ADDRESS.matcher(this ?: "").matches()

fun Float.metersToDistanceString(): String =
    when {
        this < 1000 -> Measure(roundToInt(), MeasureUnit.METER)
        // From 1 km up to 100 km the value keeps two decimals, so 1234.5 m gives 1.23 km; from 100
        // km on it rounds to whole kilometers.
        this < 100000 -> Measure(round((this / 1000) * 100) / 100, MeasureUnit.KILOMETER)
        else -> Measure(round(this / 1000), MeasureUnit.KILOMETER)
    }.let { measure ->
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT).format(measure)
    }

fun String.nullIfBlank(): String? =
    if (isEmpty() || isBlank()) null
    else this

/**
 * Inserts the first element at every position of each permutation of the rest; distinct removes
 * repeats from duplicate elements, so [a, a] yields one list.
 */
fun List<String>.permute(): List<List<String>> {
    if (this.size <= 1) return listOf(this)
    val perms = mutableListOf<List<String>>()
    val toInsert = first()
    for (perm in drop(1).permute())
        for (i in 0..perm.size)
            perms.add(perm.toMutableList().apply { add(i, toInsert) })
    return perms.distinct()
}
