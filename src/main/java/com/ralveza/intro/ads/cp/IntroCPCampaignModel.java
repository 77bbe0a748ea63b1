/*
 * Gson fills the fields from the campaign JSON, and the campaign card reads them through the
 * getters. The three call-to-action fields start with defaults: a #FFAD31 background, #0F0F0F text
 * and the label Download Now.
 */
package com.ralveza.intro.ads.cp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cross-promotion campaign, read by Gson from the campaign JSON. It travels inside DataAds, so
 * it is Serializable.
 */
public class IntroCPCampaignModel implements Serializable {
    @SerializedName("place")
    String place;
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    @SerializedName("id")
    String id;
    @SerializedName("icon")
    String icon;
    @SerializedName("banner")
    String banner;
    /**
     * These initial values remain when the JSON omits the key, because Gson calls the class's
     * implicit no-argument constructor. The card passes them to Color.parseColor.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    /**
     * One shared instance with null text fields and only the default call-to-action values.
     */
    public static final IntroCPCampaignModel EMPTY = new IntroCPCampaignModel();

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getBanner() {
        return banner;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public String getName() {
        return name;
    }
}
