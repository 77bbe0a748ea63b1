/*
 * Ignores every media callback, and is passed to PlayAudioAdapter when item events need no
 * handling.
 */
package app.vellatec.ringtone.maker.ui.boostvolume.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

object NoOpMediaCallback : (BaseMedia, Boolean, Int) -> Unit {
    override fun invoke(data: BaseMedia, state: Boolean, index: Int) = Unit
}
