/*
 * Wraps one no-argument call on a stored object as a Runnable, with an integer selector choosing
 * the call. Each case casts the target to a different class and invokes one static hook on it. The
 * final branch instead calls an instance method on a FirebaseInstallations object with false.
 */
package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.offline.DownloadHelper;

import app.vellatec.ringtone.maker.SplashActivity;

import com.airbnb.lottie.LottieDrawable;
import com.google.firebase.installations.FirebaseInstallations;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Cast to a different class in each case, so its runtime type must match the selector given at
     * construction or run() throws ClassCastException.
     */
    public final Object target;
    // selects which callback run() invokes
    public final int type;

    public CallbackRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Carousel.ooooooo((Carousel) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.oOoOooo((DefaultAnalyticsCollector) obj);
                return;
            case 2:
                DownloadHelper.ooooooo((DownloadHelper) obj);
                return;
            case 3:
                SplashActivity.onShowBottomView((SplashActivity) obj);
                return;
            case 4:
                LottieDrawable.oOoOooo((LottieDrawable) obj);
                return;
            case 5:
                com.applovin.impl.adview.a_2.ooOoooo((com.applovin.impl.adview.a_2) obj);
                return;
            case 6:
                com.applovin.impl.sdk.k.ooooooo((com.applovin.impl.sdk.k) obj);
                return;
            // Any selector not matched above, including negative ones, takes this branch and
            // treats the target as FirebaseInstallations.
            default:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) obj;
                Object lock = FirebaseInstallations.ooOOooo;
                firebaseInstallations.ooooooo(false);
                return;
        }
    }
}
