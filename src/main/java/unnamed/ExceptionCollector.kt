package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class ExceptionCollector {
    val maxSize: Int = 64

    val exceptions = ArrayList<Exception>()

    /** The number of actual errors, which can be greater than exceptions size. */
    var errorCount = 0

    /** Collect additional error represented by this [exception]. */
    fun addException(exception: Exception) {
        // Counted even when the list is full, so errorCount can exceed maxSize (64).
        errorCount++
        if (exceptions.size < maxSize) {
            val file = path
            @Suppress("NAME_SHADOWING")
            val exception = if (file != null) FileSystemException(file.toString()).initCause(exception) as FileSystemException else exception
            exceptions.add(exception)
        }
    }

    /** The file path attached to collected exceptions, if any. */
    var path: Path? = null
}
