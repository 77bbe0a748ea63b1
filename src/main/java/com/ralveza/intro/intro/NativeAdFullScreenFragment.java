/*
 * Shows, as one pager page, the native ad held in the static IntroActivity.nativeAdFullScreen.
 * onCreateView inflates the binding, and onViewCreated then reads the ad once. An ad that arrives
 * after that is not shown on this page. With no ad, the whole ad layout is hidden. Otherwise each
 * child view is registered on the native ad view and filled from the ad, and the ad is attached
 * last.
 */
package com.ralveza.intro.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ralveza.intro.databinding.FragmentNativeAdFullScreenBinding;

/**
 * The pager page that shows the full-screen native ad preloaded by IntroActivity.loadNativeFullScreen.
 */
public class NativeAdFullScreenFragment extends Fragment {
    /**
     * Set in onCreateView and read in onViewCreated; nothing here clears it, so it keeps the last
     * inflated view.
     */
    private FragmentNativeAdFullScreenBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentNativeAdFullScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NativeAd nativeAd = IntroActivity.nativeAdFullScreen;
        if (nativeAd == null) {
            binding.layoutNativeFullScreen.setVisibility(View.GONE);
            return;
        }
        binding.layoutNativeFullScreen.setMediaView(binding.adMedia);
        binding.layoutNativeFullScreen.setHeadlineView(binding.adHeadline);
        binding.layoutNativeFullScreen.setBodyView(binding.adBody);
        binding.layoutNativeFullScreen.setCallToActionView(binding.adCallToAction);
        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adMedia.setMediaContent(nativeAd.getMediaContent());
        // A missing body or call to action uses INVISIBLE rather than GONE, so the view keeps its
        // space and the layout does not shift.
        binding.adBody.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        binding.adBody.setText(nativeAd.getBody());
        binding.adCallToAction.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        binding.adCallToAction.setText(nativeAd.getCallToAction());
        // The asset views are registered and filled before setNativeAd, so the ad view binds to
        // views that already hold their content.
        binding.layoutNativeFullScreen.setNativeAd(nativeAd);
    }
}
