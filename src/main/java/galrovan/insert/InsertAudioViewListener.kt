/*
 * Declares press, drag-delta, release-position and single-tap callbacks for an audio view.
 */
package galrovan.insert

interface InsertAudioViewListener {
    fun onTouchDown()

    fun onTouchMove(deltaX: Float)

    fun onTouchUp(startPos: Float)

    fun singleTap(rawX: Float)
}
