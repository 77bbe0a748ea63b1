/*
 * StateManager calls this listener with its current undo and redo availability.
 */
package app.vellatec.ringtone.maker.undo_redo

interface IStateManager {
    fun onStateUndoChange(canUndo: Boolean)
    fun onStateRedoChange(canRedo: Boolean)
}
