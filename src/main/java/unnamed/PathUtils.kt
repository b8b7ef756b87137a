package unnamed

import java.nio.file.Path
import java.nio.file.Paths

/**
 * Helper for computing the relative path between two [Path]s.
 */
object PathUtils {

    val EMPTY_PATH = Paths.get("")
    val PARENT_PATH = Paths.get("..")

    /**
     * Both paths are normalized first, e.g. "a/./b" under "a" gives "b". Leading ".." segments of
     * base that path lacks make the result undefined, so that throws.
     */
    fun relativeTo(path: Path, base: Path): Path {
        val baseNormalized = base.normalize()
        val pathNormalized = path.normalize()

        val suffix = baseNormalized.relativize(pathNormalized)

        val baseNameCount = baseNormalized.nameCount
        val pathNameCount = pathNormalized.nameCount
        val minNameCount = minOf(baseNameCount, pathNameCount)
        // Every leading ".." of the base must also lead the path.
        for (i in 0 until minNameCount) {
            if (baseNormalized.getName(i) != PARENT_PATH) {
                break
            }
            if (pathNormalized.getName(i) != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // The string form is checked because relativize can leave a trailing separator.
        val first = suffix.toString()
        // Relative to an empty base, a different path stays as it is; otherwise drop a trailing separator.
        return if (pathNormalized == baseNormalized || baseNormalized != EMPTY_PATH) {
            if (first.endsWith(suffix.fileSystem.separator)) {
                suffix.fileSystem.getPath(first.dropLast(suffix.fileSystem.separator.length))
            } else {
                suffix
            }
        } else {
            pathNormalized
        }
    }
}
