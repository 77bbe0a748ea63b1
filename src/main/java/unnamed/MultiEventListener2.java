/*
 * Routes several UI and player callbacks through one stored target and uses type only in invoke. A
 * touch-exploration change sets whether a non-editable field's container is important for
 * accessibility. Search close and fragment results go to static helpers. invoke replays player
 * state to listeners as a player error, as cues, or through a media3 state helper. Each method
 * casts target to the type it expects, so an instance serves only the callback that matches what
 * it was built with.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.vellatec.ringtone.maker.base.BaseFragmentNoneVM;
import app.vellatec.ringtone.maker.view.CustomSearchView;

import kotlin.jvm.functions.Function1;

public final class MultiEventListener2 implements ListenerSet.Event, FragmentResultListener, SearchView.OnCloseListener, com.google.android.exoplayer2.util.ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final int type;
    public final Object target;

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        TextView editText = ((InputFieldHolder) this.target).editText;
        // A holder without an edit text leaves accessibility unchanged.
        if (editText != null) {
            // only fields without an input type (not editable) are toggled
            boolean z2 = editText.getInputType() == 0;
            if (z2) {
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES. While touch exploration is on,
                // the container is hidden from accessibility services, and when it turns off the
                // container is exposed again.
                ViewCompat.setImportantForAccessibility(((InputFieldHolder) this.target).container, z ? 2 : 1);
            }
        }
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        return CustomSearchView.onSearchClose((CustomSearchView) this.target);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SimpleBasePlayer.OooOOoo((SimpleBasePlayer.State) obj2, (Player.Listener) obj);
                return;
            case 3:
                PlaybackState playbackState = (PlaybackState) obj2;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                int i2 = com.google.android.exoplayer2.ooooooo.OOoOooO;
                listener.onPlayerError(playbackState.playbackError);
                return;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) obj2;
                com.google.android.exoplayer2.Player.Listener listener2 = (com.google.android.exoplayer2.Player.Listener) obj;
                // Sends both the plain cue list and the full cue group, so listeners that override
                // either onCues overload receive the cues.
                listener2.onCues(state.currentCues.cues);
                listener2.onCues(state.currentCues);
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        BaseFragmentNoneVM.invokeFragmentResultAction((Function1) this.target, str, bundle);
    }

    public MultiEventListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
