/*
 * Stores cross-promotion campaigns in AppPreference, one JSON string per placement key, and turns
 * them back into CPCampaignModel objects. setData() splits a JSON array into entries keyed by each
 * entry's place. getCamp() reads a key and falls back to a built-in default string, decoded by
 * DeviceUtil.decodeBase64, when nothing is stored. A single lazily created instance holds the
 * injected preference.
 */
package app.vellatec.ringtone.maker.ads.cp;

import android.text.TextUtils;

import app.vellatec.ringtone.maker.base.AppPreference;
import app.vellatec.ringtone.maker.utils.DeviceUtil;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CPCampaignConfig {

    /**
     * Set on the first get() call. get() is synchronized, so only one instance is created.
     */
    public static volatile CPCampaignConfig instance = null;
    /**
     * Koin resolves AppPreference on the first getValue() call, not when this object is built.
     */
    public final Lazy<AppPreference> appPreference = KoinJavaComponent.inject(AppPreference.class);

    public CPCampaignConfig() {
    }

    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }
        return instance;
    }

    /**
     * Returns EMPTY for a null or empty place, the parsed model otherwise, and null when reading
     * or parsing throws. The card views treat null as nothing to show.
     */
    public CPCampaignModel getCamp(String place) {

        try {
            if (TextUtils.isEmpty(place)) {
                return CPCampaignModel.EMPTY;
            }
            // Every place with no stored entry receives this same default, whatever placement is
            // asked for.
            String json = appPreference.getValue().getString(place, DeviceUtil.decodeBase64("eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9"));
            if (TextUtils.isEmpty(json)) {
                return CPCampaignModel.EMPTY;
            }
            return new Gson().fromJson(json, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setData(String campaignData) {
        try {
            LogUtil.m(campaignData);
            if (TextUtils.isEmpty(campaignData)) {
                return;
            }
            Type type = new TypeToken<List<CPCampaignModel>>() {
            }.getType();
            // Expects a JSON array of campaign objects. A JSON null yields a null list, and
            // nothing is stored.
            List<CPCampaignModel> list = new Gson().fromJson(campaignData, type);
            if (list == null) {
                return;
            }
            for (CPCampaignModel pos : list) {
                try {
                    // Each entry overwrites the key named by its place, so a later duplicate place
                    // wins. An exception here is rethrown to the outer handler, which stops the
                    // loop and leaves the entries stored so far.
                    appPreference.getValue().putString(pos.getPlace(), new Gson().toJson(pos));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
