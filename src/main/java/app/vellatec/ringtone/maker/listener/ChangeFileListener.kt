/*
 * Single callback taking a BaseMedia.Type; its empty default body makes overriding optional.
 */
package app.vellatec.ringtone.maker.listener

import app.vellatec.ringtone.maker.model.BaseMedia

interface ChangeFileListener {
    fun onFileChange(typeFile: BaseMedia.Type) {
    }
}
