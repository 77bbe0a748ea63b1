/*
 * Runs one of several deferred actions chosen by an integer type, using the two stored objects as
 * arguments. Each case casts first and second to the types it expects, so the creator must pair
 * the type code with matching objects or run throws ClassCastException. The cases cover
 * network-type listeners, renderer error dispatch, profile installation, transaction execution and
 * DRM and download events. The rest handle ad playback state updates, a FirebaseMessaging result
 * delivered into a task and rollouts-state changes.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.io.IOException;
import java.util.Arrays;

public final class EventRunnable2 implements Runnable {
    public final int type;
    public final Object second;
    public final Object first;

    public EventRunnable2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The stored fields are swapped into locals: obj is second and obj2 is first.
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                NetworkTypeObserver.ooooooo((NetworkTypeObserver) obj2, (NetworkTypeObserver.Listener) obj);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.OooOooo((AudioRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.OOooooo((VideoRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                return;
            case 3:
                ProfileInstallerInitializer.ooooooo((ProfileInstallerInitializer) obj2, (Context) obj);
                return;
            case 4:
                TransactionExecutor.ooooooo((Runnable) obj2, (TransactionExecutor) obj);
                return;
            case 5:
                MediaSourceList.ooooooo eventListener = (MediaSourceList.ooooooo) obj2;
                Pair pair = (Pair) obj;
                // The Pair supplies the window index as an Integer and the media period id.
                eventListener.this$0.OOOoooo.onDrmSessionReleased(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second);
                return;
            case 6:
                DownloadHelper helper = (DownloadHelper) obj2;
                IOException iOException = (IOException) obj;
                // checkNotNull throws if helper.oooOooo is null, so the error reaches no one in
                // that case.
                Assertions.checkNotNull(helper.oooOooo).onPrepareError(helper, iOException);
                return;
            case 7:
                AdsMediaSource.b_2 adsListener = (AdsMediaSource.b_2) obj2;
                AdPlaybackState adPlaybackState2 = (AdPlaybackState) obj;
                boolean z = adsListener.Ooooooo;
                // When the flag is set, the state is discarded and nothing else happens.
                if (!z) {
                    AdsMediaSource adsMediaSource = adsListener.this$0;
                    AdPlaybackState adPlaybackState3 = adsMediaSource.ooOoOoo;
                    // For the first state, one empty array per ad group is allocated. Later states
                    // must keep the same group count, or checkState throws.
                    if (adPlaybackState3 == null) {
                        adsMediaSource.OoOoOoo = new AdsMediaSource.ooooooo[adPlaybackState2.adGroupCount][];
                        Arrays.fill(adsMediaSource.OoOoOoo, new AdsMediaSource.ooooooo[0]);
                    } else {
                        Assertions.checkState(adPlaybackState2.adGroupCount == adPlaybackState3.adGroupCount);
                    }
                    // The new state is stored before the two follow-up calls so that they see it.
                    adsMediaSource.ooOoOoo = adPlaybackState2;
                    adsMediaSource.ooooooo();
                    adsMediaSource.Ooooooo();
                    return;
                }
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                String str = FirebaseMessaging.INSTANCE_ID_SCOPE;
                // getClass() throws NullPointerException right away if the instance is null.
                firebaseMessaging.getClass();
                // Any exception from the call is stored in the task rather than escaping run.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.ooooooo());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            // Every type code not matched above is treated as a rollouts-state change.
            default:
                ((RolloutsStateSubscriber) obj2).onRolloutsStateChanged((RolloutsState) obj);
                return;
        }
    }
}
