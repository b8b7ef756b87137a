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
