/*
 * Two callbacks, each passing a float value and an optional tag.
 */
package app.vellatec.ringtone.maker.dialog.editaudio.listener

interface ScrollListener {
    fun scrolled(value: Float, tag: String?)
    fun scrollIng(value: Float, tag: String?)
}
