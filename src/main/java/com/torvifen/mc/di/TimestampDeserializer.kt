/*
 * Reads a Timestamp from a JSON number through asLong and passes the value unchanged to the
 * constructor. Non-numeric text throws NumberFormatException, and a non-primitive element throws
 * IllegalStateException.
 */
package com.torvifen.mc.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torvifen.commons.util.date.Timestamp

import java.lang.reflect.Type

class TimestampDeserializer : JsonDeserializer<Timestamp> {

    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Timestamp {
     return  Timestamp(element.asJsonPrimitive.asLong)
    }
    companion object {
        val instance = TimestampDeserializer()
    }
}
