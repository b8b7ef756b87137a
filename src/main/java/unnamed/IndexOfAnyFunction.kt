package unnamed

// Finds the next delimiter at or after the start index; each match is one character long.
class IndexOfAnyFunction(
    val delimiters: CharArray,
    val ignoreCase: Boolean,
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(p1: CharSequence, p2: Int): Pair<Int, Int>? {
        val index = p1.indexOfAny(delimiters, p2, ignoreCase)
        // A miss gives null, not -1. A hit is (index, 1), since each delimiter is one character.
        return if (index < 0) null else index to 1
    }
}
