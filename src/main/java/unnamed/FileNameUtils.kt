package unnamed

import java.io.File

object FileNameUtils {
    /**
     * "song.mp3" gives "mp3"; a name without a dot gives "".
     */
    @JvmStatic
    fun getExtension(file: File): String = file.extension

    /**
     * "a.b.mp3" gives "a.b"; a name without a dot is returned unchanged.
     */
    @JvmStatic
    fun getNameWithoutExtension(file: File): String = file.nameWithoutExtension
}
