/*
 * Holds one ad placement's settings as read from JSON by Gson, with the short JSON keys mapped to
 * fields through SerializedName. Field initializers give the defaults, and Gson keeps them for
 * keys missing from the JSON because the class has a no-argument constructor. isEnableAdmob is the
 * one getter that combines state: it joins the active flag, a global allow switch from
 * SourceHelper and the network name.
 */
package app.vellatec.ringtone.maker.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {

    /**
     * A single shared, non-final instance with the default values; a setter called on it changes
     * what every later reader of EMPTY sees.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @SerializedName("name") private String name = "";
    /**
     * JSON key an. It defaults to admob, the exact value isEnableAdmob requires.
     */
    @SerializedName("an") private String adNetwork = "admob";
    @SerializedName("active") private boolean active = true;
    @SerializedName("cap") private int cap = 2;
    @SerializedName("cap_second") private int capSecond = 60;
    @SerializedName("when") private String when = "before";
    @SerializedName("enable_unity") private boolean enableUnityAds = true;
    @SerializedName("country_special") private String countrySpecial = "";
    @SerializedName("cap_country") private int capCountry = 2;
    @SerializedName("is_collapse_banner") private boolean isCollapseBanner = true;


    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + adNetwork + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

    //getters & setters start
    public String getAn() {
        return adNetwork;
    }

    public int getCap() {
        return cap;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public String getName() {
        return name;
    }

    public String getWhen() {
        return when;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    public boolean isEnableAdmob() {
        // equals is case-sensitive, so an of Admob gives false. getAn() is the receiver, so a null
        // network throws NullPointerException once the first two checks have passed.
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAn(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWhen(String when) {
        this.when = when;
    }
}
