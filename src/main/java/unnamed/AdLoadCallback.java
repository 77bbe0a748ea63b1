/*
 * Adapts a one-method callback to a static method on MediationServiceImpl. The constructor
 * captures the request context, and when the callback fires, its flag and two untyped results are
 * passed on with that context in one call.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback implements fi.b_2 {
    public final MediationServiceImpl mediationService;
    public final long requestTime;
    public final com.applovin.impl.mediation.g mediationListener;
    public final String adUnitId;
    public final zj adRequest;
    public final MaxAdFormat adFormat;
    public final yj.a_2 callback;

    public AdLoadCallback(MediationServiceImpl mediationService, com.applovin.impl.mediation.g mediationListener, String adUnitId, long j, zj adRequest, MaxAdFormat adFormat, yj.a_2 callback) {
        this.mediationService = mediationService;
        // requestTime comes from the unnamed long parameter j, which sits between adUnitId and
        // adRequest in the constructor's argument order.
        this.requestTime = j;
        this.mediationListener = mediationListener;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adFormat = adFormat;
        this.callback = callback;
    }

    /**
     * The second argument is cast to String and the third to MaxError, so any other runtime type
     * throws ClassCastException before anything is passed on.
     */
    @Override
    public final void a(boolean z, Object str, Object maxError) {
        MediationServiceImpl.ooooooo(this.mediationService, this.requestTime, this.mediationListener, this.adUnitId, this.adRequest, this.adFormat, this.callback, z, (String) str, (MaxError) maxError);
    }
}
