/*
 * Adapter implementing many unrelated callback interfaces; each callback casts the stored target
 * to the type it expects and forwards to it or to a static helper. Only invoke reads kind, so the
 * caller must pair each target with the interface the instance will actually be registered under,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import kotlin.jvm.functions.Function2;

public final class ListenerForwarder implements FragmentResultListener, ListenerSet.Event, com.applovin.impl.vb.a_2, com.applovin.impl.h4.c, ExoPlayerImplInternal.PlaybackInfoUpdateListener, com.google.android.exoplayer2.util.ListenerSet.Event, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, BreadcrumbSource {
    /**
     * Read only by invoke: 1 forwards to SimpleBasePlayer, 2 to DefaultAnalyticsCollector, and any
     * other value delivers Metadata to an exoplayer listener.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        // One method body serves both ListenerSet.Event interfaces, whose invoke receives the
        // listener as obj.
        int i = kind;
        Object obj2 = target;
        switch (i) {
            case 1:
                // Here target is the player state and obj the listener, passed to the helper in
                // that order.
                SimpleBasePlayer.ooooOoo((SimpleBasePlayer.State) obj2, (Player.Listener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.oOooooO((AnalyticsListener.EventTime) obj2, (AnalyticsListener) obj);
                return;
            default:
                ((com.google.android.exoplayer2.Player.Listener) obj).onMetadata((Metadata) obj2);
                return;
        }
    }

    @Override
    public final Object a() {
        return com.applovin.impl.adview.a_2.oooOooo((com.applovin.impl.adview.a_2) this.target);
    }

    @Override
    public final void a(com.applovin.impl.h4.b_2 item) {
        com.applovin.impl.h4.ooOoooo((com.applovin.impl.h4) this.target, item);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = (AnalyticsDeferredProxy) this.target;
        // Locking the proxy keeps the disabled check, the list add and the registration from
        // interleaving with other code synchronized on the same proxy.
        synchronized (analyticsDeferredProxy) {
            BreadcrumbSource breadcrumbSource = analyticsDeferredProxy.oOooooo;
            // While the source is a DisabledBreadcrumbSource, the handler is also kept in the
            // proxy's OOooooo list; it is registered with the current source in every case.
            if (breadcrumbSource instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.OOooooo.add(breadcrumbHandler);
            }
            breadcrumbSource.registerBreadcrumbHandler(breadcrumbHandler);
        }
    }

    public ListenerForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Target is a Kotlin Function2 that receives the request key and result bundle through
        // FragmentKt.
        FragmentKt.ooooooo((Function2) this.target, str, bundle);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.ooooooo((SearchBar) this.target, z);
    }

    @Override // com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        com.google.android.exoplayer2.ooooooo player = (com.google.android.exoplayer2.ooooooo) this.target;
        int i = com.google.android.exoplayer2.ooooooo.OOoOooO;
        // The update is not handled inline but wrapped in a DispatchRunnable of kind 3 and posted
        // through the player's OOOoooo field.
        player.OOOoooo.post(new DispatchRunnable(3, player, playbackInfoUpdate));
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        MaskableFrameLayout.ooooooo((MaskableFrameLayout) this.target, canvas);
    }
}
