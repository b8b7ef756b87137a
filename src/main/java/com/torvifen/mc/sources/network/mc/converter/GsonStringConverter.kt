/*
 * Turns a value into Retrofit text by serializing it with Gson, then unwraps a quoted JSON string
 * back to raw text.
 */
package com.torvifen.mc.sources.network.mc.converter

import com.google.gson.Gson

import java.io.IOException

import retrofit2.Converter

internal class GsonStringConverter<T>(@Transient private val gson: Gson) : Converter<T, String> {
    @Throws(IOException::class)
    override fun convert(value: T?): String {
        var converted = gson.toJson(value)
        // A string such as a"b is encoded as "a\"b" and decoded back to a"b, while numbers and
        // objects keep their JSON form.
        if (converted.startsWith("\"") && converted.endsWith("\"")) {
            converted = gson.fromJson(converted, String::class.java) // unquote and unescape string type
        }
        return converted
    }
}
