/*
 * Bundles the intro settings into one Serializable value, so it can travel in an Intent extra. The
 * constructor copies the given page list into its own ArrayList, so later changes to the caller's
 * list do not reach it. getIntros, however, returns that internal list itself, so changes made
 * through the getter do reach it. Every other field is stored and returned exactly as given, with
 * no checks and no copies.
 */
package com.ralveza.intro.intro.model;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What IntroActivity reads from its Intent: the pages, the activity opened at the end, and the ad
 * set-up. adsInventoryItem and cpCampaignModel may be null (IntroActivity keeps its defaults).
 */
public class DataAds implements Serializable {
    /**
     * Typed as ArrayList because ArrayList is Serializable, whereas the List interface does not
     * declare it.
     */
    private final ArrayList<Intro> intros;
    private final Class<?> classIntent;
    private final String adsId;
    private final boolean showAds;
    private final String source;
    private final String userID;
    private final String linkRecordLog;
    private final IntroAdsInventoryItem adsInventoryItem;
    private final IntroCPCampaignModel cpCampaignModel;

    public DataAds(List<Intro> intros, Class<?> classIntent, String adsId, boolean showAds, String source,
                   String userID, String linkRecordLog, IntroAdsInventoryItem adsInventoryItem,
                   IntroCPCampaignModel cpCampaignModel) {
        // A null intros list throws NullPointerException here, from the ArrayList copy
        // constructor.
        this.intros = new ArrayList<>(intros);
        this.classIntent = classIntent;
        this.adsId = adsId;
        this.showAds = showAds;
        this.source = source;
        this.userID = userID;
        this.linkRecordLog = linkRecordLog;
        this.adsInventoryItem = adsInventoryItem;
        this.cpCampaignModel = cpCampaignModel;
    }

    public List<Intro> getIntros() {
        return intros;
    }

    public Class<?> getClassIntent() {
        return classIntent;
    }

    public String getAdsId() {
        return adsId;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getSource() {
        return source;
    }

    public String getUserID() {
        return userID;
    }

    public String getLinkRecordLog() {
        return linkRecordLog;
    }

    public IntroAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public IntroCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }
}
