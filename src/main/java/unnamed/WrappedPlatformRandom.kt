package unnamed

import java.util.Random

/**
 * Exposes a java.util.Random as a Kotlin Random.
 */
public class WrappedPlatformRandom(
    val impl: Random
) : kotlin.random.Random() {
    override fun nextBits(bitCount: Int): Int =
        impl.nextInt().ushr(32 - bitCount).and((-bitCount).shr(31))
}
