package com.torvifen.mc.common

/**
 * A value that may be null, for streams (RxJava 2 refuses null items) and results that must carry "nothing".
 */
data class Nullable<out T>(val value: T?)

/**
 * Null receivers are wrapped too; the result itself is never null.
 */
fun <T> T?.toNullable(): Nullable<T> = Nullable(this)
