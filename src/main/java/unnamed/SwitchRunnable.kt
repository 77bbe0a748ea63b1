/*
 * Runs one of five actions on target, chosen by kind: PurchaseActivity.onPackageLoadCounted, a
 * video file-change notice to the main activity, the a_2 or j helper calls, or scrolling a merge
 * view to its start. target must match the type cast for its kind, or the cast throws.
 */
package unnamed

import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import app.vellatec.ringtone.maker.ui.download.fragment.DownloadFragment

import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.j

import galrovan.merge.MultipleMergeAudioView

class SwitchRunnable(private val target: Any, private val kind: Int) : Runnable {

    // kind selects which action this shared runnable performs on target
    override fun run() {
        when (kind){
            0 ->  PurchaseActivity.onPackageLoadCounted(target as PurchaseActivity)
            // Does nothing when the fragment has no activity or that activity is not a
            // MainActivity.
            1 ->  (target as DownloadFragment).activity?.let {
                if (it is MainActivity) {
                    it.notificationFileChange(BaseMedia.Type.VIDEO)
                }
            }
            2 ->  a_2.OooOooo(target as a_2)
            3 ->  j.oOoOooo(target as j)
            else -> MultipleMergeAudioView.scrollToStart(target as MultipleMergeAudioView)
        }

    }
}
