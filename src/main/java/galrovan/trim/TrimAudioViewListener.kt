/*
 * Trim view events; only canNotOpenFile has a default, which does nothing.
 */
package galrovan.trim

interface TrimAudioViewListener {
    fun viewTouchStart()
    fun waveFormTouchMove()
    fun markerViewTouchEnd(changeByMarker: Boolean)
    fun mediaPlayPause()
    fun mediaPlayPlay()
    fun loadFileFinish()
    fun canNotOpenFile() {}
}
