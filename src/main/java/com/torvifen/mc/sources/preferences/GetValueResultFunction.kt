/*
 * Reads one preference as a plain function and throws McException.NullField carrying the key when
 * nothing usable is stored. PreferencesSource wraps the call in fromCallableResult. A stored
 * Long.MIN_VALUE counts as missing, and an unsupported type always throws.
 */
package com.torvifen.mc.sources.preferences

import android.content.SharedPreferences
import com.torvifen.mc.model.result.McException
import kotlin.reflect.KClass

internal class GetValueResultFunction<T : Any>(val source: PreferencesSource, val preferences: SharedPreferences, val key: String, val cls: KClass<T>) :
    () -> T {
    override fun invoke(): T {
        val storedValue: Any? = when (cls) {
            Long::class -> preferences.getLong(key, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }
            String::class -> preferences.getString(key, null)
            Boolean::class -> preferences.getBoolean(key, false)
            else -> null
        }
        // Booleans never reach the throw, because a missing Boolean reads as false.
        @Suppress("UNCHECKED_CAST")
        return storedValue as T? ?: throw McException.NullField(key)
    }
}
