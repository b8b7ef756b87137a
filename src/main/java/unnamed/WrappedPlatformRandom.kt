package unnamed

import java.util.Random
import kotlin.random.AbstractPlatformRandom

/**
 * Exposes a java.util.Random as a Kotlin Random through the platform wrapper.
 */
public class WrappedPlatformRandom(
    override val impl: Random
) : AbstractPlatformRandom()
