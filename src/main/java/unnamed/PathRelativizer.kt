/*
 * Returns path expressed relative to base, after normalizing both. It rejects a base whose leading
 * ".." segments the path does not match, and it trims a trailing separator from the result.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

import kotlin.math.min
import kotlin.text.dropLast

object PathRelativizer {
    @JvmField
    val emptyPath: Path = Paths.get("")
    @JvmField
    val dotPath: Path = Paths.get("..")

    @JvmStatic
    fun relativize(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val normalizedPath = path.normalize()

        // Computed before the check, so relativize's own exceptions come first.
        val relativePath = normalizedBase.relativize(normalizedPath)

        // Every leading ".." of the base must be matched by a ".." in the path
        val sharedSequenceCount = min(normalizedBase.nameCount, normalizedPath.nameCount)
        // Scans only up to the shorter name count and stops at the first base segment that is not
        // "..".
        for (i in 0 until sharedSequenceCount) {
            if (normalizedBase.getName(i) == dotPath) {
                // For example, base "../a" with path "b" throws, because segment 0 is ".." in base
                // but "b" in path.
                if (normalizedPath.getName(i) != dotPath) {
                    throw IllegalArgumentException("Unable to compute relative path")
                }
            } else {
                break
            }
        }

        // Against an empty base a different path is returned as it is
        if (normalizedPath == normalizedBase || normalizedBase != emptyPath) {
            val relativePathStr = relativePath.toString()
            // A result such as "a/" becomes "a", dropping one separator's length.
            if (relativePathStr.endsWith(relativePath.fileSystem.separator)) {
                return relativePath.fileSystem.getPath(relativePathStr.dropLast(relativePath.fileSystem.separator.length))
            }
            return relativePath
        }

        return normalizedPath
    }
}
