/*
 * Builds a bottom-anchored, non-cancelable exit dialog that holds either a cross-promotion view or
 * an AdMob native ad, and shows it on request. loadNativeExit must run first: it creates the
 * dialog and picks its content. It also sets cpShown when the cross-promotion view is used.
 * isShowExitAds then shows the dialog only in that case and reports whether it did. onDestroyView
 * dismisses a dialog that is showing. The context is cast to Activity, so the class expects an
 * Activity context.
 */
package app.vellatec.ringtone.maker.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.applovinads.adsnative.NativeExitLarge;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.ads.cp.NativeCPView;
import app.vellatec.ringtone.maker.utils.DeviceUtil;

import com.well.channel.admob.AdMobNativeAd;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.channelmanager.nativead.NativeAdViewOptions;

import unnamed.AdLoadListener;
import unnamed.BackKeyListener;
import unnamed.ExitDialogClickListener;

public class ExitAdDialog {
    /**
     * Created by loadNativeExit and null until then, in which case isShowExitAds returns false.
     */
    public Dialog dialog;

    public NativeAdView nativeAdView;

    public NativeExitLarge nativeExitLarge;

    public FrameLayout nativeExitLayout;
    public final Context context;

    public NativeCPView cpView;
    /**
     * Set only when the cross-promotion view is displayed; isShowExitAds shows the dialog only
     * when this is true.
     */
    public boolean cpShown;

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Shows the dialog and returns true only when the dialog exists and cpShown is set; otherwise
     * it returns false and shows nothing.
     */
    public boolean isShowExitAds() {
        if (dialog == null) {
            return false;
        }
        if (dialog != null && cpShown) {
            dialog.show();
            return true;
        }
        return false;
    }

    public void loadNativeExit() {
        // When the "nt_exit" placement has AdMob disabled, the method returns here and the dialog
        // is never built.
        if (!AdsInventoryManager.get().getAdsPlacement("nt_exit").isEnableAdmob()) {
            return;
        }
        Activity act = (Activity) context;
        // An activity that is finishing or destroyed, or a device without a connection, leaves
        // dialog null.
        if (act.isFinishing() || act.isDestroyed() || !DeviceUtil.isConnected(context)) {
            return;
        }
        nativeExitLarge = new NativeExitLarge();
        try {
            Dialog dialog2 = new Dialog(context);
            this.dialog = dialog2;
            // Inflated with no root, so the window size is set explicitly further down.
            View view = LayoutInflater.from(context).inflate(R.layout.ex_ad_exit_view, null, false);
            nativeAdView = view.findViewById(R.id.nativeAdView);
            cpView = view.findViewById(R.id.nativeCpViewExit);
            nativeExitLayout = view.findViewById(R.id.layoutNativeExit);
            view.findViewById(R.id.tv_quit).setOnClickListener(new ExitDialogClickListener(this, act));
            Window window = dialog2.getWindow();
            if (window != null) {
                // A transparent window background lets only the inflated layout show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // The platform requires this before setContentView.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(view);
            // Not cancelable, so key events go to the BackKeyListener set on the next line.
            dialog2.setCancelable(false);
            dialog2.setOnKeyListener(new BackKeyListener());
            // Full width and content height, anchored to the bottom of the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nativeAdView != null && context != null) {
            // When the test cross-promotion placement is active it replaces the native ad: the ad
            // view is hidden and no AdMob request is made.
            if (AdsInventoryManager.get().getTestCPPlacement(context).isActive()) {
                nativeAdView.setVisibility(View.GONE);
                if (cpView != null) {
                    cpView.setVisibility(View.VISIBLE);
                    cpView.showView((Activity) context, "cp_exit");
                    cpShown = true;
                }
            } else {
                try {
                    // Otherwise an AdMob native ad is requested into nativeAdView under placement
                    // "nt_exit", and AdLoadListener receives the result along with this dialog.
                    new AdMobNativeAd.Builder(context).setEnabled(true).setAdUnitId("YOUR_ADMOB_NATIVE_EXIT_ID").setAdView(nativeAdView, 1).setAdViewOptions(new NativeAdViewOptions.Builder().build()).setAdPlacementName("nt_exit").setListener(new AdLoadListener(this)).build().load();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public void onDestroyView() {
        // Dismisses only a dialog that is showing; a dialog that was never built or is hidden is
        // left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
