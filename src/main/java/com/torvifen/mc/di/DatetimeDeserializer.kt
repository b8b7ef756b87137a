/*
 * Turns a JSON primitive into a Datetime by passing its string text to the Datetime constructor;
 * an array or object element throws.
 */
package com.torvifen.mc.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torvifen.commons.util.date.Datetime

import java.lang.reflect.Type

class DatetimeDeserializer : JsonDeserializer<Datetime> {

    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Datetime =
        Datetime(element.asJsonPrimitive.asString)

    companion object {
        val instance = DatetimeDeserializer()
    }
}
