/*
 * Float and Int helpers: a damped step from one value toward another, and a dp-to-pixel
 * conversion.
 */
package app.vellatec.ringtone.maker.view.audiorecordview

import android.content.res.Resources

// Moves this value toward [compareWith] by (difference / scaleFactor) when their ratio exceeds [allowedDiff].
fun Float.softTransition(
    compareWith: Float,
    allowedDiff: Float,
    scaleFactor: Float,
): Float = if (scaleFactor == 0f) this
else {
    // The max minus min gives the absolute gap; e.g. this=10, compareWith=30, allowedDiff=2,
    // scaleFactor=4 gives 30/10=3>2, so the result is 10+20/4=15.
    if (compareWith > this && compareWith / this > allowedDiff) {
        this + (coerceAtLeast(compareWith) - coerceAtMost(compareWith)) / scaleFactor
    } else if (this > compareWith && this / compareWith > allowedDiff) {
        this - (coerceAtLeast(compareWith) - coerceAtMost(compareWith)) / scaleFactor
    } else this
}

/**
 * Uses the system display density rather than a view's context; at density 2.0, 8.dp() is 16f.
 */
fun Int.dp(): Float =
    this * Resources.getSystem().displayMetrics.density
