/*
 * Holds one campaign in the shape Gson reads and writes, with each field's JSON key given by its
 * annotation. The CTA colour and text fields have defaults that remain when the JSON omits those
 * keys, because Gson builds the object through the implicit no-argument constructor. EMPTY is a
 * single shared blank instance, returned for empty placement keys.
 */
package app.vellatec.ringtone.maker.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {
    @SerializedName("place")
    String place;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    /**
     * Package name of the promoted app. The views check whether it is installed, and
     * openCampaign() either launches it or looks it up in the store.
     */
    @SerializedName("id")
    String id;
    /**
     * Passed to Glide as a load source. An empty or null value skips loading, for this field and
     * for banner.
     */
    @SerializedName("icon")
    String icon;
    @SerializedName("banner")
    String banner;

    /**
     * These colour strings must be in a form Color.parseColor accepts, such as #RRGGBB, because
     * the views parse them without a guard.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    /**
     * Shared and mutable, with null text fields, active false and the default CTA values. A setter
     * called on it changes what every later caller receives.
     */
    public static  CPCampaignModel EMPTY = new CPCampaignModel();


    @Override
    public String toString() {
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }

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

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }
}
