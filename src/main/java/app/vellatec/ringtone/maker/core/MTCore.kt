package app.vellatec.ringtone.maker.core

/**
 * The second gate of the tools; it holds only while the installed app carries the release
 * signature (see Cpc).
 */
object MTCore {

    @JvmStatic
    fun isn(): Boolean = Cpc.isReleaseSigned()

    /**
     * The script the downloader runs in its hidden web view. The code keeps it hidden and the
     * project holds no copy, so this is empty and the web view runs nothing.
     */
    @JvmStatic
    fun jains(): String = ""
}
