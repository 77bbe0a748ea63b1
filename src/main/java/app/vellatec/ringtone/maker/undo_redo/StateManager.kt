/*
 * Keeps a generic undo/redo history in two stacks. saveState pushes onto the undo stack and
 * empties the redo stack. undo moves the top entry to the redo stack and returns the new top. redo
 * moves an entry back. Each change reports the new availability to the optional listener.
 */
package app.vellatec.ringtone.maker.undo_redo

import java.util.Stack

class StateManager<T>(var listener: IStateManager? = null) {

    private val undoStack = Stack<T>()
    private val redoStack = Stack<T>()


    fun saveState(state: T?) {
        undoStack.push(state)
        // A new save discards any pending redo branch.
        redoStack.clear()
        listener?.onStateUndoChange(canUndo())
        listener?.onStateRedoChange(canRedo())
    }

    fun currentState(): T? {
        return if (undoStack.isNotEmpty()) undoStack.peek() else null
    }

    fun redo(): T? {
        if (redoStack.isNotEmpty()) {
            val redoState = redoStack.pop()
            undoStack.push(redoState)
            listener?.onStateRedoChange(canRedo())
            listener?.onStateUndoChange(canUndo())
            return redoState
        } else {
            listener?.onStateRedoChange(canRedo())
        }
        return null
    }

    fun undo(): T? {
        var state: T? = null
        if (undoStack.isNotEmpty()) {
            val lastState = undoStack.pop()
            redoStack.push(lastState)
            listener?.onStateUndoChange(canUndo())
            listener?.onStateRedoChange(canRedo())

            state = if (undoStack.isNotEmpty()) undoStack.peek() else null
        }
        return state
    }

    fun canRedo() = redoStack.isNotEmpty()

    /**
     * For example, one saved state gives size 1 and false, and a second saveState gives size 2 and
     * true.
     */
    fun canUndo() = undoStack.size > 1
}
