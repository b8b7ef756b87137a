/*
 * Converts an enum to type T through its toString text.
 */
package com.torvifen.mc.model.mapping

/**
 * Unmatched text throws IllegalArgumentException.
 */
internal inline fun <reified T: Enum<T>> Enum<*>.convert() = enumValueOf<T>(toString())
