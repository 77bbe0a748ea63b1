/*
 * Banner container that tries AdMob first and, if AdMob fails, falls back to Pangle when a Pangle
 * id is set, otherwise to AppLovin MAX. Every constructor calls initView, so loading starts when
 * the view is built, not when it is attached. The view starts GONE, becomes visible only once an
 * enabled placement config is found and the keyboard is closed, and is hidden again on failures.
 * While attached it receives KeyboardState events through EventBus; detaching unregisters it and
 * destroys the AdMob and AppLovin views.
 */
package app.vellatec.ringtone.maker.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.ads.AdsUtils;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryItem;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.base.AppPreference;
import app.vellatec.ringtone.maker.model.KeyboardState;
import app.vellatec.ringtone.maker.utils.DeviceUtil;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.well.designsystem.R;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PangleBannerLoadListener;

public abstract class BannerAdView extends RelativeLayout {
    /**
     * Alias of View.VISIBLE so the banner helper classes can write BannerAdView.VISIBLE next to
     * the inherited GONE.
     */
    public static final int VISIBLE = View.VISIBLE;
    /**
     * Set by loadAdMobBannerAd from the placement lookup. It stays null if loading returned early
     * because of a purchase or no network.
     */
    public AdsInventoryItem placementItem;
    protected AdListener adListener;

    /**
     * Created only by loadApplovinAd and then attached by AddViewRunnable after a successful load.
     */
    public MaxAdView applovinAdView;
    private AdView adMobAdView;
    /**
     * Field initializers run after the super constructor has set the context and before initView,
     * so getContext() is usable here.
     */
    public final RelativeLayout adContainer = new RelativeLayout(getContext());
    public final LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Last keyboard state received from EventBus, false at first. The AdMob and AppLovin paths
     * check it before showing the banner, so a load that finishes while the user is typing stays
     * hidden.
     */
    public boolean keyboardOpen = false;

    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach to match the unregister on detach; events sent while detached are
        // missed, so keyboardOpen keeps its last value.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
        // Each network view is destroyed if it was created. Exceptions are caught so a failing
        // destroy cannot crash detachment.
        try {
            if (applovinAdView != null) {
                applovinAdView.destroy();
            }
            if (adMobAdView != null) {
                adMobAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the screen width from pixels to dp, for example 1080 px at density 2.75 gives (int)
     * 392.7 = 392 dp, and asks AdMob for an anchored adaptive size of that width. The cast
     * requires the context to be an Activity, otherwise a ClassCastException is thrown.
     */
    private AdSize getAdSize() {
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public void initView() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_1));
        // Padding values are raw pixels, not dp, so the visible frame gets thinner on denser
        // screens.
        setPadding(6, 6, 6, 6);
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                setVisibility(GONE);
            }
        };

        // The view stays hidden until loadAdMobBannerAd finds an enabled placement, so purchased
        // users and offline devices never see an empty frame.
        setVisibility(View.GONE);
        loadAdMobBannerAd(adListener);
    }

    public void loadAdMobBannerAd(AdListener adListener) {
        // Both early returns leave the view GONE from initView, with placementItem unset and no
        // request made.
        if (new AppPreference(getContext()).isPurchased()) return;
        if (!DeviceUtil.isConnected(getContext())) {
            LogUtil.logDebug("===M init ads and hide view ads");
            return;
        }
        placementItem = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        LogUtil.logDebug("===M placementModel: " + placementItem);
        // A missing or AdMob-disabled placement stops everything: Pangle and AppLovin are reached
        // only from an AdMob load failure, so they are not tried either.
        if (placementItem == null || !placementItem.isEnableAdmob()) {
            setVisibility(View.GONE);
            return;
        }

        // The view is shown before the request so the loading text appears, unless the keyboard is
        // open.
        if (!keyboardOpen)
            setVisibility(VISIBLE);

        // With no AdMob unit id the banner is hidden and neither fallback is tried.
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }
        // A centered loading label acts as a placeholder. It is removed when a network's view
        // replaces the children on a successful load.
        if (getContext() != null) {
            TextView textView = new TextView(getContext());
            textView.setText(app.vellatec.ringtone.maker.R.string.loading_ads);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_4));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp14));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            textView.setLayoutParams(layoutParams);
            addView(textView);
        }
        AdSize adaptiveAdSize = getAdSize();
        AdView adView = new AdView(getContext());
        // Kept in a field so onDetachedFromWindow can destroy it.
        adMobAdView = adView;
        adView.setAdSize(adaptiveAdSize);
        adView.setAdUnitId(getAdMobUnitId());
        LogUtil.logDebug("===M init ads admob banner");

        AdRequest adRequest = new AdRequest.Builder().build();
        // For collapsible placements the request carries the bottom-anchor extra and a new random
        // request id, so every load sends a distinct collapsible request id.
        if (placementItem.isCollapseBanner()) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                LogUtil.logDebug("===M init ads admob onAdFailedToLoad " + loadAdError.getMessage());
                // AdMob failed: fall back to Pangle if configured, otherwise to AppLovin
                if (TextUtils.isEmpty(getPangleId())) {
                    loadApplovinAd();
                } else {
                    // Pangle always gets a fixed 320x50 size, independent of the adaptive AdMob
                    // size. Its outcome is handled by PangleBannerLoadListener, which receives
                    // this view.
                    PAGBannerSize size = PAGBannerSize.BANNER_W_320_H_50;
                    PAGBannerRequest bannerRequest = new PAGBannerRequest(size);
                    PAGBannerAd.loadAd(getPangleId(), bannerRequest, new PangleBannerLoadListener(BannerAdView.this));
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clears the loading text and any earlier container, then empties adContainer, so
                // exactly one AdMob view is shown even after repeated loads.
                removeAllViews();
                addView(adContainer, containerParams);
                adContainer.removeAllViews();
                adContainer.addView(adView, containerParams);
                LogUtil.logDebug("===M init ads admob onAdLoaded ");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardState event) {
        keyboardOpen = event.isOpen();
        if (event.isOpen())
            setVisibility(GONE);
        else {
            if (getContext() != null) {
                if (AdsUtils.INSTANCE.canShowAdsNative(getContext(), getConfigName())) {
                    setVisibility(VISIBLE);
                }else setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    public abstract String getUnityId();

    /**
     * Returning an empty value hides the banner if the AppLovin fallback is reached.
     */
    public abstract String getApplovinId();

    /**
     * Returning an empty value hides the banner before any network is tried.
     */
    public abstract String getAdMobUnitId();

    /**
     * An empty value sends an AdMob failure straight to AppLovin; a non-empty value sends it to
     * Pangle instead.
     */
    public abstract String getPangleId();

    /**
     * Key used both for the AdsInventoryManager placement lookup and for the canShowAdsNative
     * check on keyboard close.
     */
    public abstract String getConfigName();

    /**
     * Builds a new MaxAdView on each call and gives it an AdViewListener, which attaches it to
     * this banner when it loads. Its height is 90 dp on tablets and 50 dp otherwise, converted to
     * pixels, so 50 dp at density 3 is about 150 px.
     */
    public final void loadApplovinAd() {
        if (TextUtils.isEmpty(getApplovinId())) {
            setVisibility(GONE);
            return;
        }
        applovinAdView = new MaxAdView(getApplovinId(), getContext());
        applovinAdView.setListener(new AdViewListener(this));
        boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        int heightDp = isTablet ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(getContext(), heightDp);
        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        applovinAdView.setBackgroundColor(Color.BLACK);
        applovinAdView.loadAd();
    }
}
