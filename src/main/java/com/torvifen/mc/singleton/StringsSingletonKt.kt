@file:JvmName("StringsSingletonKt")

package com.torvifen.mc.singleton

import androidx.annotation.StringRes

/**
 * Top-level shortcut; throws like StringsSingleton.get if init has not run.
 */
fun getString(@StringRes resId: Int): String =
        StringsSingleton.get().getString(resId)

fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        StringsSingleton.get().getString(resId, *formatArgs)

/**
 * The same as [getString], called on the resource id: `R.string.x.getString(args)`. Without arguments the string is
 * returned as is (no formatting).
 */
@JvmName("getStringOf")
fun @receiver:StringRes Int.getString(vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) StringsSingleton.get().getString(this)
        else StringsSingleton.get().getString(this, *formatArgs)
