/*
 * Hands Retrofit the Gson-based string converter for every type, whatever the type or annotations
 * are, so all query, path and header values go through Gson.
 */
package com.torvifen.mc.sources.network.mc.converter

import com.google.gson.Gson

import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.Converter
import retrofit2.Retrofit

class GsonStringConverterFactory @Inject constructor(
    @Transient private val gson: Gson
) : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return GsonStringConverter<Any>(gson)
    }
}
