/*
 * Touch callbacks for a mix view; a tap passes the tapped MixAudioView itself.
 */
package galrovan.mix

interface MixAudioViewListener {
    fun onTouchDown()
    fun onTouchMove(deltaX: Float)
    fun onTouchUp(startPos: Float)
    fun singleTap(mixAudioView: MixAudioView)
}
