/*
 * Holds the placement keys under which campaigns are stored and looked up.
 */
package app.vellatec.ringtone.maker.ads.cp;

public class CPCampaignUtils {
    public interface CampaignPlace {
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_INTRO = "cp_intro";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_RESULT = "cp_result";
        String CAMPAIGN_LANGUAGE = "cp_language";
    }



}
