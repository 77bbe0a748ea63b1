/*
 * Declares two boolean callbacks: one for select-all and one for switching selection mode.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.listener

interface FragmentFileMainListener {
    fun actionSelectAll(isSelect: Boolean)

    fun changeSelectMode(isOn: Boolean)
}
