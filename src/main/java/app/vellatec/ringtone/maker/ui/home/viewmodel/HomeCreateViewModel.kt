/*
 * Supplies the fixed, ordered list of entries for the home create screen. It holds three section
 * headers, each followed by the tool entries under it, plus one ADS entry after the first section.
 * The list is built once for each view model instance and nothing here changes it, so every reader
 * gets the same order.
 */
package app.vellatec.ringtone.maker.ui.home.viewmodel

import android.app.Application

import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.model.HomeItem
import app.vellatec.ringtone.maker.model.HomeItem.Type

class HomeCreateViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Headers carry id -1, so that id repeats three times and cannot tell headers apart. Tool
     * entries use 0 through 10 in list order, and the ADS entry uses 11. The ADS entry reuses the
     * merge string and icon, and all headers reuse ic_cut. Only entries 3, 5 and 9 pass isNew =
     * true; every other entry keeps that parameter's default.
     */
    val itemsHome: List<HomeItem> = listOf(
        HomeItem(
            -1,
            Type.TITLE,
            R.string.audio_editing,
            R.drawable.ic_cut
        ),
        HomeItem(
            0,
            Type.FOCUS_MERGE2,
            R.string.trim,
            R.drawable.ic_trim_home
        ),
        HomeItem(
            1,
            Type.DEFAULT,
            R.string.merge,
            R.drawable.ic_merge_home
        ),
        HomeItem(
            11,
            Type.ADS,
            R.string.merge,
            R.drawable.ic_merge_home
        ),
        HomeItem(
            -1,
            Type.TITLE,
            R.string.audio_processing,
            R.drawable.ic_cut
        ),
        HomeItem(
            2,
            Type.DEFAULT,
            R.string.video_to_mp3,
            R.drawable.ic_video_to_mp3_home
        ),
        HomeItem(
            3,
            Type.DEFAULT,
            R.string.mp3_to_video,
            R.drawable.ic_mp3_to_video_home, isNew = true,
        ),
        HomeItem(
            4,
            Type.DEFAULT,
            R.string.volume_booster,
            R.drawable.ic_volume_booster_home
        ),
        HomeItem(
            -1,
            Type.TITLE,
            R.string.home_enhanced_audio,
            R.drawable.ic_cut
        ),
        HomeItem(
            5,
            Type.DEFAULT,
            R.string.mix,
            R.drawable.ic_equalizer, isNew = true,
        ),
        HomeItem(
            6,
            Type.DEFAULT,
            R.string.split,
            R.drawable.ic_separate
        ),
        HomeItem(
            7,
            Type.DEFAULT,
            R.string.insert,
            R.drawable.ic_insert_home
        ),


        HomeItem(
            8,
            Type.DEFAULT,
            R.string.format_converter,
            R.drawable.ic_change_format
        ),
        HomeItem(
            9,
            Type.DEFAULT,
            R.string.compressor,
            R.drawable.ic_compressed, isNew = true,
        ),

        HomeItem(
            10,
            Type.DEFAULT,
            R.string.recorder,
            R.drawable.ic_micro
        )

    )



}
