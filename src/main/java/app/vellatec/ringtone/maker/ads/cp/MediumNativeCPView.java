/*
 * Shows a stored campaign as a medium card with an icon, title, description and store button but
 * no banner. Construction inflates the layout once. showView() looks up the campaign for a
 * placement, fills the views and sends clicks to openCampaign() in the base class.
 */
package app.vellatec.ringtone.maker.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.vellatec.ringtone.maker.databinding.ViewMediumNativeCpBinding;
import app.vellatec.ringtone.maker.utils.DeviceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MediumNativeCPView extends NativeCPView {

    /**
     * Has no initializer, so the value set during the base constructor's initView() call is kept
     * and the guard in initView() prevents a second inflation.
     */
    public ViewMediumNativeCpBinding binding;

    public MediumNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        // Attaches the inflated layout directly under this view, once.
        if (binding != null) {
            return;
        }
        binding = ViewMediumNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(Activity activity, String place) {
        CPCampaignModel campaignModel = CPCampaignConfig.get().getCamp(place);
        // Hides the card when the campaign is null, the activity is null or the device is offline.
        // Visibility is never set back to VISIBLE here.
        if (campaignModel == null || activity == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        if (!TextUtils.isEmpty(campaignModel.getIcon())) {
            // Loaded only when an icon is given, with corners rounded to a 22-pixel radius.
            Glide.with(activity.getApplicationContext())
                    .load(campaignModel.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(binding.ivIcon);
        }

        binding.tvTitle.setText(campaignModel.getName());
        binding.tvDes.setText(campaignModel.getDes());

        // Both colours come from the model's defaults unless the JSON overrides them. An
        // unparsable value throws out of showView().
        binding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(campaignModel.getBackgroundCTA())));
        binding.btnGotoStore.setTextColor(Color.parseColor(campaignModel.getColorCTA()));
        try {
            String textCTA = campaignModel.getTextCTA();
            // Shows Open when the promoted package is installed, because the click will then
            // launch it.
            if (DeviceUtil.isInstalledPackage(campaignModel.id, getContext())) {
                textCTA = "Open";
            }
            binding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        binding.btnGotoStore.setOnClickListener(v -> {
            openCampaign(activity, campaignModel.getId());
        });
    }
}
