/*
 * Holds either a value or a Throwable in an Arrow Either; fold picks the branch and every other
 * member is built on it.
 */
package com.torvifen.mc.model.result

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right

typealias McError = McException

class McResult<out T> {

    val result: Either<Throwable, T>

    constructor(t: T) {
        this.result = Right(t)
    }

    constructor(e: Throwable) {
        this.result = Left(e)
    }

    /**
     * Apply corresponding function
     */
    fun <C> fold(ifError: (Throwable) -> C, ifSuccess: (T) -> C): C =
            when (result) {
                is Either.Left -> ifError(result.a)
                is Either.Right -> ifSuccess(result.b)
            }

    fun isSuccess(): Boolean = fold({ false }, { true })
    fun isError(): Boolean = fold({ true }, { false })

    fun successOrNull(): T? = fold({ null }, { o -> o })
    private fun errorOrNull(): Throwable? = fold({ error -> error }, { null })

    /**
     * Passes the other result's value from its own branch to this result's accessor for that
     * branch and compares the two.
     */
    override fun equals(other: Any?) = if (this === other) true else
        if (other?.javaClass != McResult::class.java) false else
            (other as McResult<*>).fold(
                { error -> error == errorOrNull() },
                { success -> success == successOrNull() })

    /**
     * Only one side is present, so the other adds 0; a success of 5 gives 31*(31*17+5) = 16492.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (successOrNull()?.hashCode() ?: 0)
        result = 31 * result + (errorOrNull()?.hashCode() ?: 0)
        return result
    }
}

/**
 * A receiver of unconstrained type R resolves to the success constructor, even if it is a
 * Throwable at runtime.
 */
fun <R> R.toMcSuccess(): McResult<R> = McResult(this)

fun <R> Throwable.toMcError(): McResult<R> = McResult(this)
