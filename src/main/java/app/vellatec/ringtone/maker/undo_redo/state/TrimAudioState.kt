/*
 * Mutable snapshot of trim settings, kept as undo/redo history entries, in which trimMiddleMode
 * defaults to false.
 */
package app.vellatec.ringtone.maker.undo_redo.state

data class TrimAudioState(
    var start: Float,
    var end: Float,
    var startMsec: Long,
    var endMsec: Long,
    var volume: Float,
    var fadeIn: Float,
    var fadeOut: Float,
    var speed: Float,
    var trimMiddleMode: Boolean = false
)
