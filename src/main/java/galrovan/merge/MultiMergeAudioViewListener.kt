/*
 * Callbacks for file add or delete with full or empty state, playback, load completion and
 * selection.
 */
package galrovan.merge

interface MultiMergeAudioViewListener {
    fun addFile(isFull: Boolean)
    fun deleteFile(isEmpty: Boolean)
    fun isPlay(isPlay :Boolean)
    fun isLoadFileDone()
    fun viewSelected(index: Int)
}
