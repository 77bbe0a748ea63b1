/*
 * Implements three unrelated callbacks over a single source object, whose type must match the
 * callback in use. That is an ExtractorsFactory for building extractors, a player State for volume
 * events, or a SearchView for window insets. A mismatched source fails with ClassCastException
 * only when that callback runs.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class MultiInterfaceAdapter implements ListenerSet.Event, ProgressiveMediaExtractor.Factory, ViewUtils.OnApplyWindowInsetsListener {
	public final Object source;

	@Override
	public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
		final ExtractorsFactory extractorsFactory;
		extractorsFactory = (ExtractorsFactory) source;
		// Each call wraps the same factory in a new BundledExtractorsAdapter; playerId is not
		// used.
		return new BundledExtractorsAdapter(extractorsFactory);
	}

	@Override
	public final void invoke(Object p0) {
		// Reports the State's volume to each player listener this event is invoked for.
		final SimpleBasePlayer.State state = (SimpleBasePlayer.State) source;
		((Player.Listener) p0).onVolumeChanged(state.volume);
	}

	public MultiInterfaceAdapter(Object object) {
		this.source = object;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
		return SearchView.ooooooo((SearchView) source, view, windowInsetsCompat, relativePadding);
	}
}
