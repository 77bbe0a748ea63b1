package galrovan.merge

import java.io.File

/**
 * done receives both the saved file and its duration.
 */
interface SaveFileListener {
    /**
     * Success callback, when saving completed
     *
     * @param file file result
     */
    fun done(file: File, duration: Long)

    fun progress(progress: Int)
}
