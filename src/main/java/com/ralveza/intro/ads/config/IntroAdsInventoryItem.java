/*
 * Holds one placement record. Gson fills the fields from short JSON keys such as an, cap and when
 * through the SerializedName annotations, or the constructor sets them directly. Only active has a
 * getter, and toString prints every field.
 */
package com.ralveza.intro.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The intro's ad placement. It travels inside DataAds, so it is Serializable.
 */
public class IntroAdsInventoryItem implements Serializable {
    @SerializedName("name") private String name;
    @SerializedName("an") private String adNetwork;
    /**
     * This field is read through isActive; no other field has an accessor in this class.
     */
    @SerializedName("active") private boolean active;
    @SerializedName("cap") private int cap;
    @SerializedName("when") private String when;
    @SerializedName("enable_unity") private boolean enableUnityAds;
    @SerializedName("country_special") private String countrySpecial;
    @SerializedName("cap_country") private int capCountry;

    /**
     * Sets all eight fields at once, in the same order as the JSON keys above.
     */
    public IntroAdsInventoryItem(String name, String adNetwork, boolean active, int cap, String when,
                                 boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.adNetwork = adNetwork;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than its field name; for example, adNetwork
        // prints as an= and enableUnityAds prints as enable_unity=.
        return "IntroAdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + adNetwork + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enable_unity=" + enableUnityAds +
                ", country_special='" + countrySpecial + '\'' +
                ", cap_country=" + capCountry +
                '}';
    }
}
