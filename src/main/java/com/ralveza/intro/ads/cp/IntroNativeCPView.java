package com.ralveza.intro.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralveza.intro.R;
import com.ralveza.intro.ads.utils.IntroUtils;

/**
 * The base for the intro's campaign cards. Subclasses give the layout; every layout holds ivIcon,
 * tvTitle, tvDes and btnGotoStore, and the large one also ivBanner.
 */
public abstract class IntroNativeCPView extends RelativeLayout {

    public IntroNativeCPView(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /**
     * Shows the campaign; with no campaign, no activity or no network the card is hidden. A tap
     * opens the campaign app, or its store page with source as the referrer campaign.
     */
    public void showView(Activity activity, IntroCPCampaignModel campaignModel, String source) {
        if (campaignModel == null || activity == null || !IntroUtils.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        ImageView ivIcon = findViewById(R.id.ivIcon);
        ImageView ivBanner = findViewById(R.id.ivBanner);
        TextView btnGotoStore = findViewById(R.id.btnGotoStore);
        if (!TextUtils.isEmpty(campaignModel.getIcon())) {
            Glide.with(activity.getApplicationContext()).load(campaignModel.getIcon()).into(ivIcon);
        }
        if (ivBanner != null && !TextUtils.isEmpty(campaignModel.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(campaignModel.getBanner()).into(ivBanner);
        }
        ((TextView) findViewById(R.id.tvTitle)).setText(campaignModel.getName());
        ((TextView) findViewById(R.id.tvDes)).setText(campaignModel.getDes());
        btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(campaignModel.getBackgroundCTA())));
        btnGotoStore.setTextColor(Color.parseColor(campaignModel.getColorCTA()));
        String textCTA = campaignModel.getTextCTA();
        if (!TextUtils.isEmpty(campaignModel.getId()) && IntroUtils.isInstalledPackage(campaignModel.getId(), activity)) {
            textCTA = "Open";
        }
        btnGotoStore.setText(textCTA);
        btnGotoStore.setOnClickListener(v -> openCampaign(activity, campaignModel.getId(), source));
    }

    private void openCampaign(Activity activity, String campaignId, String source) {
        try {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(campaignId);
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            } else {
                IntroUtils.openMarket(activity, campaignId, source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
