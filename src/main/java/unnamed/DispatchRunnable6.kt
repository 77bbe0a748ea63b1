/*
 * Runnable that chooses one action by the integer runnableType and applies it to target, cast to
 * the type that action needs. The caller must pair each type code with a matching target, or run
 * throws ClassCastException.
 */
package unnamed

import android.content.SharedPreferences
import android.widget.Toast

import androidx.lifecycle.ComputableLiveData
import androidx.media3.ui.PlayerControlView
import androidx.room.QueryInterceptorDatabase

import app.vellatec.ringtone.maker.dialog.editaudio.EditAudioPropertiesDialog

import com.airbnb.lottie.LottieCompositionFactory

import java.util.zip.ZipInputStream

import galrovan.split.SplitAudioView

 class DispatchRunnable6(@JvmField val target: Any, @JvmField val runnableType: Int) : Runnable {

    override fun run() {
        // Any code outside 0 to 12 falls to the else branch, which treats target as a
        // SplitAudioView.
        when(runnableType) {
            0 -> ComputableLiveData.ooooooo(target as ComputableLiveData<*>)
            1 -> PlayerControlView.oOooooo(target as PlayerControlView)
            2 -> QueryInterceptorDatabase.OOOoooo(target as QueryInterceptorDatabase)
            // Wraps target in a new LocationRequestRunnable and runs it at once on the current
            // thread.
            3 -> LocationRequestRunnable(target).run()
            4 -> {
                val dialog = target as EditAudioPropertiesDialog
                // Scrolls the dialog's list to the dialog's current position.
                dialog.binding.rcvDialogEditAudio.smoothScrollToPosition(dialog.currentPosition)
            }
            5 -> LottieCompositionFactory.OoOOooo(target as ZipInputStream)
            6 -> com.applovin.impl.sdk.j.Ooooooo(target as com.applovin.impl.sdk.j)
            7 -> com.applovin.impl.sdk.network.b_2.ooooooo(target as com.applovin.impl.sdk.network.b_2)
            8 -> com.applovin.impl.sm.Ooooooo(target as com.applovin.impl.sm)
            9 -> com.applovin.impl.u9.oooOooo(target as com.applovin.impl.u9)
            // commit writes synchronously on the calling thread, and its Boolean result is
            // discarded.
            10 -> (target as SharedPreferences.Editor).commit()
            11 -> com.applovin.impl.yp.ooooooo(target as com.applovin.impl.yp.b_2)
            12 -> (target as FlagReceiver).setFlag(true)
            else -> {
                val splitAudioView = target as SplitAudioView
                // Shows a short toast using the view's own context.
                Toast.makeText(splitAudioView.context, "try again", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
