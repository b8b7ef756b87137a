/*
 * Writes a Timestamp as a JSON number taken from toSeconds(), so the field holds seconds.
 * CoreProviderModule registers the shared companion instance.
 */
package com.torvifen.mc.di

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.torvifen.commons.util.date.Timestamp

import java.lang.reflect.Type

class TimestampSerializer : JsonSerializer<Timestamp> {

    override fun serialize(
        src: Timestamp,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(src.toSeconds())

    companion object {
        val instance = TimestampSerializer()
    }
}
