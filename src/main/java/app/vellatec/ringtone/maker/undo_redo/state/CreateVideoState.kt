/*
 * Mutable snapshot of video settings, stored as StateManager history entries.
 */
package app.vellatec.ringtone.maker.undo_redo.state

data class CreateVideoState(
    var start: Long,
    var end: Long,
    var volume: Float,
    var imagePath: String? = null,
    var duration: Long,
    var title: String,
)
