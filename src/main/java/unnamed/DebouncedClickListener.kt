/*
 * Runs action on clickedView only when debounceInterval milliseconds have passed since the time in
 * the shared lastClickTime.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val debounceInterval: Long,
    val action: (View) -> Unit,
    val clickedView: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // With an interval of 500 and a last click at 1000, a click at 1400 is dropped and one at
        // 1500 runs.
        if (currentTime - lastClickTime.element >= debounceInterval) {
            lastClickTime.element = currentTime

            action(clickedView)

        }
    }
}
