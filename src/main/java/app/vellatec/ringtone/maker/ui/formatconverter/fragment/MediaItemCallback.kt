package app.vellatec.ringtone.maker.ui.formatconverter.fragment

import app.vellatec.ringtone.maker.model.BaseMedia

// Callback for a media item that does nothing.
val emptyMediaItemCallback: (BaseMedia, Boolean, Int) -> Unit = { data: BaseMedia, _: Boolean, _: Int -> }
