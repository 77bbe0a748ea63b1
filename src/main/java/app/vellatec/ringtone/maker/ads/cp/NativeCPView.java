/*
 * Base for the campaign card views. Each constructor calls the subclass's initView(), subclasses
 * fill themselves in showView(), and openCampaign() is the shared click action.
 */
package app.vellatec.ringtone.maker.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.vellatec.ringtone.maker.utils.DeviceUtil;

public abstract class NativeCPView extends RelativeLayout {

    public NativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Runs from the base constructors before subclass field initializers. Implementations must
     * therefore work without those fields and ignore repeat calls.
     */
    public abstract void initView(Context context);

    public abstract void showView(Activity activity, String place);

    /**
     * Launches the promoted app when the package manager has a launch intent for campaignId, and
     * otherwise passes the id to DeviceUtil.openMarket. A null activity does nothing, and errors
     * are logged.
     */
    public void openCampaign(Activity activity, String campaignId) {
        if (activity == null) {
            return;
        }
        try {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(campaignId);
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            } else {
                DeviceUtil.openMarket(activity, campaignId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
