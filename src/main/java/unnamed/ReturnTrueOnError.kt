/*
 * Answers true for any throwable and ignores the error itself.
 */
package unnamed

class ReturnTrueOnError {
    suspend operator fun invoke(error: Throwable): Boolean = true
}
