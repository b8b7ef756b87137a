/*
 * Writes a Datetime to JSON as a string primitive holding its toString() text. CoreProviderModule
 * registers the companion instance.
 */
package com.torvifen.mc.di

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.torvifen.commons.util.date.Datetime

import java.lang.reflect.Type

class DatetimeSerializer : JsonSerializer<Datetime> {

    override fun serialize(
        src: Datetime,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonPrimitive(src.toString())

    companion object {
        val instance = DatetimeSerializer()
    }
}
