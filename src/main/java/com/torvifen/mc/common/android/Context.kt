/*
 * Reads the input method service and theme attributes from a Context; the attribute helpers return
 * 0 when the context is null, since the TypedValue keeps its defaults.
 */
package com.torvifen.mc.common.android

import android.content.Context
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Returns null when getSystemService returns null.
 */
fun Context.getInputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

/** The same as [getInputMethodManager], read as a property. */
val Context.inputMethodManager: InputMethodManager?
    @JvmName("inputMethodManagerOf") get() = getInputMethodManager()

@DrawableRes
fun getAttributeResourceId(context: Context?, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references, so resourceId names the final resource.
    context?.theme?.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

@ColorInt
fun Context?.resolveColorAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    this?.theme?.resolveAttribute(attr, typedValue, true)
    // For a color attribute, data holds the resolved ARGB value.
    return typedValue.data
}
