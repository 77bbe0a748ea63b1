/*
 * Performs one deferred action on target, picked by kind; each branch casts target to the type it
 * needs, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.RoomTrackingLiveData
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.BaseMediaFragment
import app.vellatec.ringtone.maker.ui.homeoutput.fragment.MediaListLoadedHandler
import app.vellatec.ringtone.maker.ui.selectphoto.fragment.SelectPhotoFragment
import galrovan.mix.MixAudioView

class InitRunnable(val target: Any, val kind: Int) :
    Runnable {

    // kind selects which deferred action runs on target
    override fun run() {
        // Kinds 0 to 3 have their own branches; any other value takes the mix-view branch.
        when (kind) {
            0 -> ProfileInstallerInitializer.Ooooooo(target as Context)
            2 -> {
                val fragment = target as BaseMediaFragment

                // Observing with the view lifecycle owner removes the observer once the fragment's
                // view is destroyed.
                fragment.viewModel.medias.observe(fragment.viewLifecycleOwner,
                    BaseMediaFragment.FunctionObserver(MediaListLoadedHandler(fragment)))
            }
            3 -> SelectPhotoFragment.showDeniedPermissionDialog(target as SelectPhotoFragment)
            1 -> RoomTrackingLiveData.Ooooooo(target as RoomTrackingLiveData)
            else -> MixAudioView.runPosted(target as MixAudioView)
        }
    }
}
