/*
 * Serves as one callback object for several unrelated library interfaces, with each method
 * forwarding to a static helper. Only apply reads the kind set in the constructor, which picks one
 * of two conversions. Every other method behaves the same whatever kind is.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PercentageRating;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import app.vellatec.ringtone.maker.SplashActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class CallbackAdapter2
	implements Interpolator, Bundleable.Creator, TrackSelector.InvalidationListener, AppLovinSdk.SdkInitializationListener, Function<Object, Object>, SQLiteEventStore.ooooooo, SuccessContinuation {
    /**
     * Picks the branch in apply: 4 converts its input through the ad helper, and any other value
     * reads a Long from a Cursor.
     */
    public final int kind;

    public CallbackAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Rebuilds a PercentageRating from a Bundle through that class's static factory.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        PercentageRating percentageRating = PercentageRating.Ooooooo(bundle);

        return percentageRating;
    }

    /**
     * Passes the input through a static Transition helper and returns that value as the
     * interpolated result.
     */
    @Override
    public final float getInterpolation(float v) {
        float t = Transition.ooOoooo(v);

        return t;
    }

    /**
     * Forwards the ad SDK's initialization callback, with its configuration, to the splash
     * screen's static handler.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        SplashActivity.onSdkInitialized(configuration);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // Handles invalidated track selections by calling a static DownloadHelper method; no
        // instance state is used.
        DownloadHelper.Ooooooo();
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Object object = o;
        switch(kind) {
            case 4: { return com.applovin.impl.sdk.ad.b_2.oooOooo((com.applovin.impl.tl)object); }
            default: {
                Encoding encoding = SQLiteEventStore.OoOoooo;
                // The input must be a Cursor or a ClassCastException follows. If the next row
                // holds 42 in column 0, the result is Long 42. Because an exhausted cursor also
                // gives 0, an empty result cannot be told apart from a stored zero.
                Cursor cursor = (Cursor)object;
                // First column of the next row, or 0 when there is none
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
        
	}
    }

    @Override
    public final Task then(Object object) {
        // The cast still requires a FetchResponse, but the response plays no part in the result.
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse)object;
        // Returns an already completed task with a null result, so a chained continuation can go
        // on at once.
        return Tasks.forResult(null);
    }
}
