package unnamed

// Finds the next delimiter at or after the start index; each match is one character long.
class IndexOfAnyFunction(
    val delimiters: CharArray,
    val ignoreCase: Boolean,
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = text.indexOfAny(delimiters, startIndex, ignoreCase)
        // A miss gives null, not -1. A hit is (index, 1), since each delimiter is one character.
        return if (index < 0) null else index to 1
    }
}
