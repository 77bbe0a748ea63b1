package app.vellatec.ringtone.maker.service;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.ads.config.AdsConfigPreferences;
import app.vellatec.ringtone.maker.utils.LogUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

public class ServiceMessageFCM extends BaseServiceMessageFCM {

    /**
     * The base call runs first, so the shared topic is re-subscribed before the token is stored.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        try {
            // The token is stored under key_fcm_id and also used, percent-encoded (its colon is not
            // allowed in topic names), as a topic name, giving each install a topic of its own.
            // Failures are only printed.
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).put("key_fcm_id", token);
            FirebaseMessaging.getInstance().subscribeToTopic(Uri.encode(token));
            LogUtil.m("===== receiver token: "+ token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
