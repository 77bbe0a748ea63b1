/*
 * One adapter class implements several unrelated callback interfaces, and each method casts the
 * single payload to whatever its callback needs. Only invoke reads kind; every other method uses
 * payload directly. An instance therefore makes sense only for the interface it was built for, and
 * a mismatched payload fails with ClassCastException when that callback runs.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.vellatec.ringtone.maker.ui.boostvolume.fragment.BoostVolumeFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.well.billing.FetchPurchaseHistoryListener;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class CallbackDispatcher implements ListenerSet.Event, StatisticsCallback, Function, com.google.android.exoplayer2.util.ListenerSet.Event, Deferred.DeferredHandler, Continuation, PurchaseHistoryResponseListener {
	public final int kind;
	public final Object payload;

	@Override
	public final void handle(Provider provider) {
		// Once the deferred RemoteConfig provider is available, subscribes the payload listener to
		// rollout state under the "firebase" namespace.
		final CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) payload;
		((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", crashlyticsRemoteConfigListener);
		Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
	}

	@Override
	public final void invoke(Object p0) {
		final int i = this.kind;
		Object object = this.payload;
		// kind picks the player event. 0 passes the State to media3's SimpleBasePlayer helper, 3
		// delivers a VideoSize, and any other value reports the State's seek-back increment in
		// milliseconds.
		switch (i) {
			case 0:
				SimpleBasePlayer.oOOoOoo((SimpleBasePlayer.State) object, (Player.Listener) p0);
				return;
			case 3:
				final VideoSize videoSize = (VideoSize) object;
				((com.google.android.exoplayer2.Player.Listener) p0).onVideoSizeChanged(videoSize);
				return;
			default:
				final com.google.android.exoplayer2.SimpleBasePlayer.State state = (com.google.android.exoplayer2.SimpleBasePlayer.State) object;
				((com.google.android.exoplayer2.Player.Listener) p0).onSeekBackIncrementChanged(state.seekBackIncrementMs);
		}
	}

	@Override
	public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
		final FetchPurchaseHistoryListener fetchPurchaseHistoryListener = (FetchPurchaseHistoryListener) payload;
		// Response code 0 is the Play Billing OK code. Either outcome is dropped without notice
		// when no listener was given.
		if (billingResult.getResponseCode() == 0) {
			if (fetchPurchaseHistoryListener != null) {
				fetchPurchaseHistoryListener.onFetchPurchaseHistorySuccess(list);
			}
		}
		else if (fetchPurchaseHistoryListener != null) {
			fetchPurchaseHistoryListener.onFetchPurchaseHistoryFailed();
		}
	}

	@Override
	public final Object then(Task task) {
		final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
		final ExecutorService executorService = Utils.ooooooo;
		// Copies the task's outcome into the payload source. A task that neither succeeded nor
		// holds an exception, such as a cancelled one, leaves the source unset.
		if (task.isSuccessful()) {
			taskCompletionSource.setResult(task.getResult());
		} else if (task.getException() != null) {
			taskCompletionSource.setException(task.getException());
		}
		return null;
	}

	/**
	 * The argument order is payload first, then kind.
	 */
	public CallbackDispatcher(Object object, int i) {
		this.kind = i;
		this.payload = object;
	}

	@Override
	public final Object apply(Object p0) {
		// Passes the payload and the argument to a static helper on the payload's class and
		// returns that helper's result.
		return com.applovin.impl.sdk.ad.b_2.OOOoooo((com.applovin.impl.sdk.ad.b_2) payload, (com.applovin.impl.tl) p0);
	}

	@Override
	public final void apply(Statistics statistics) {
		// Passes each mobile-ffmpeg Statistics update to the fragment given as payload.
		BoostVolumeFragment.onStatisticsReceived((BoostVolumeFragment) payload, statistics);
	}
}
