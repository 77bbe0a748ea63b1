/*
 * Runnable that performs one of eight actions on its target, chosen by kind. 0 to 5 call static
 * helpers on the Fragment, DashMediaSource, QueryInterceptorStatement and ad SDK classes that the
 * target is cast to. 6 focuses a SearchView and shows its keyboard if needed, and any other value
 * goes to MixAudioView.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.room.QueryInterceptorStatement;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.search.SearchView;

import galrovan.mix.MixAudioView;

public final class RunnableDispatcher implements Runnable {
	public final int kind;
	public final Object target;

	/**
	 * The argument order is target first, then kind.
	 */
	public RunnableDispatcher(Object object, int some) {
		this.kind = some;
		this.target = object;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				Fragment.ooooooo((Fragment) target);
				return;
			case 1:
				DashMediaSource.Ooooooo((DashMediaSource) target);
				return;
			case 2:
				QueryInterceptorStatement.ooooooo((QueryInterceptorStatement) target);
				return;
			case 3:
				com.applovin.impl.adview.a_2.OOoOooo((com.applovin.impl.adview.a_2) target);
				return;
			case 4:
				com.applovin.impl.sdk.j.OOOoooo((com.applovin.impl.sdk.j) target);
				return;
			case 5:
				MaxAdPlacer.Ooooooo((MaxAdPlacer) target);
				return;
			case 6:
				((SearchView) target).requestFocusAndShowKeyboardIfNeeded();
				return;
			default:
				MixAudioView.onPostedRun((MixAudioView) target);
				return;
		}
	}
}
