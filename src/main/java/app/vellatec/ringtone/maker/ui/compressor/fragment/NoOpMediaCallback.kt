/*
 * A media callback taking an item, a flag and an index that does nothing.
 */
package app.vellatec.ringtone.maker.ui.compressor.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

object NoOpMediaCallback : (BaseMedia, Boolean, Int) -> Unit {
    override fun invoke(data: BaseMedia, flag: Boolean, index: Int) {
        // ignore
    }
}
