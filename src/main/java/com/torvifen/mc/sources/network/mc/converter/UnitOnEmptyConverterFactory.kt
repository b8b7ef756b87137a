package com.torvifen.mc.sources.network.mc.converter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Answers Unit for the responses of Unit endpoints, whose body may be empty; every other type is
 * left to the next converter.
 */
class UnitOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type == Unit::class.java) {
            // The body is closed without being read, so an empty body cannot fail parsing and the
            // connection is still released.
            Converter<ResponseBody, Unit> { body -> body.close() }
        } else {
            // Null lets Retrofit try the next factory.
            null
        }
    }
}
