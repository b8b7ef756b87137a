/*
 * Reads one preference on demand as a Callable and wraps the value in Nullable, so a missing value
 * can still be emitted by an Observable. A stored Long.MIN_VALUE counts as missing, and an
 * unsupported type always yields an empty wrapper.
 */
package com.torvifen.mc.sources.preferences

import android.content.SharedPreferences
import com.torvifen.mc.common.Nullable
import java.util.concurrent.Callable
import kotlin.reflect.KClass

internal class GetValueNullableCallable<T : Any>(val source: PreferencesSource, val preferences: SharedPreferences, val key: String, val cls: KClass<T>) :
    Callable<Nullable<T>> {
    override fun call(): Nullable<T> {
        val storedValue: Any? = when (cls) {
            Long::class -> preferences.getLong(key, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }
            String::class -> preferences.getString(key, null)
            // A missing Boolean reads as false, so this branch never produces an empty wrapper.
            Boolean::class -> preferences.getBoolean(key, false)
            else -> null
        }
        return Nullable(@Suppress("UNCHECKED_CAST") (storedValue as T?))
    }
}
