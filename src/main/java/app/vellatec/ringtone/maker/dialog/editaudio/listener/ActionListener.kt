/*
 * Callback pair telling whether a float-valued edit was cancelled or finished.
 */
package app.vellatec.ringtone.maker.dialog.editaudio.listener

interface ActionListener {
    fun cancel(tag: String?)
    fun done(value: Float, tag: String?)
}
