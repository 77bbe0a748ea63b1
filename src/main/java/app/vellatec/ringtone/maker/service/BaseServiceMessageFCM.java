/*
 * Receives push messages and, unless Utils reports a VIP user, turns their data payload into a
 * system notification that opens SplashActivity. handleIntent runs the library's own handling,
 * stores the NotificationManager, then calls provideLocationNotification. That field must be set
 * first, because createHighChannel reads it to create the high-importance channel. A payload
 * carries either a single title, body, icon and target, or a JSON list from which one entry is
 * picked at random, and a fetched image becomes the large icon and big picture. Static helpers
 * subscribe to topics and request the notification permission.
 */
package app.vellatec.ringtone.maker.service;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.SplashActivity;
import app.vellatec.ringtone.maker.utils.BitmapHelper;
import app.vellatec.ringtone.maker.utils.LogUtil;
import app.vellatec.ringtone.maker.utils.Utils;

import com.google.firebase.messaging.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BaseServiceMessageFCM extends FirebaseMessagingService {
    public static final String FCM_TITLE = "title";
    public static final String FCM_BODY = "body";
    public static final String FCM_GROUP_NOTIFY = "VellatecNotification";
    public static final String FCM_TOPIC = "fcm_vellatec";
    public static final String FCM_TARGET = "target";
    public static final String FCM_ICON = "icon";
    public static final String FCM_LIST_CONTENT = "listContent";
    public static final String FCM_IS_PIN = "isPin";
    public NotificationManager notificationManager;
    public static void checkNotifyPermission(Activity context) {
        // Runs on every call, before and regardless of the permission outcome.
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
        boolean enable = true;
        // Only API 33 and later have the POST_NOTIFICATIONS runtime permission; older versions
        // keep enable true and request nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            enable = false;
        }
        if (!enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The answer arrives in the activity's onRequestPermissionsResult under request
                // code 2342.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2342);
            }
        }
    }

    public static void subscribeToTopic(List<String> topicList) {
        String topicName;
        // Each name is subscribed on its own; an empty list does nothing.
        for (String t : topicList) {
            topicName = t;
            FirebaseMessaging.getInstance().subscribeToTopic(topicName);
        }
    }

    public String createHighChannel(Context context) {
        String channelID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelID = "C" + context.getString(R.string.app_name);
            boolean createNewChannel = true;
            if (notificationManager != null) {
                NotificationChannel channel1 = notificationManager.getNotificationChannel(channelID);
                // An existing channel is left as it is, and the system keeps its importance once
                // created, so the settings below only take effect where the channel does not exist
                // yet.
                if (channel1 != null) {
                    createNewChannel = false;
                }
            } else {
                // Without a manager no channel is created, yet the id is still returned and used
                // by the builder.
                createNewChannel = false;
            }
            if (createNewChannel) {
                NotificationChannel channel = new NotificationChannel(channelID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{500, 500, 500, 500});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } else {
            // Before API 26 there are no channels, and NotificationCompat ignores the id.
            channelID = "";
        }
        return channelID;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The library's own dispatch runs first; the notification below is posted in addition to
        // whatever that does.
        super.handleIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && !Utils.INSTANCE.isVip()) {
                Map<String, String> data = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(bundle);
                // A message needs a title or a body key to be shown; other payloads are ignored
                // here.
                if (data.get(FCM_TITLE)!= null || data.get(FCM_BODY) != null) {
                    // Assigned before provideLocationNotification so that createHighChannel can
                    // find or create the channel.
                    notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
                    Notification notification = provideLocationNotification(this, data);
                    if (notificationManager != null) {
                        boolean isPin = false;
                        try {
                            // parseBoolean gives true only for "true" in any letter case; a
                            // missing or other value gives false.
                            isPin = Boolean.parseBoolean(data.get(FCM_IS_PIN));
                        } catch (Exception e) {

                        }
                        // Reusing fixed ids means a new pinned message replaces the previous
                        // pinned one, and likewise for unpinned ones, so at most one of each is
                        // shown.
                        notificationManager.notify(isPin ? 8888 : 6688, notification);
                    }
                }
            }
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }
            Bitmap bitmap;
            // Drawables without a size, such as solid colors that report -1, are rendered into a
            // 1x1 bitmap.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception ignored) {
        }
        // A null drawable throws on getIntrinsicWidth, is caught, and ends here with null, leaving
        // the notification without the launcher large icon.
        return null;
    }

    public Notification provideLocationNotification(Context context, Map<String, String> data) {
        String strChannelID = createHighChannel(this);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String target = data.get(FCM_TARGET);
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added to
        // FLAG_UPDATE_CURRENT there.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        String titleNotify = data.get(FCM_TITLE);
        String contentNotify = data.get(FCM_BODY);
        String imgNotify = data.get(FCM_ICON);

        List<NotifyModel> listNotify = new ArrayList<>();
        String listContent = data.get(FCM_LIST_CONTENT);
        if (!TextUtils.isEmpty(listContent)) {
            // listContent is a JSON array of NotifyModel entries with title, body, target and
            // icon.
            listNotify = new Gson().fromJson(listContent, new TypeToken<List<NotifyModel>>() {}.getType());
        }
        if (!listNotify.isEmpty()) {
            Random rand = new Random();
            // One entry is picked uniformly: with three entries n is 0, 1 or 2, and that entry's
            // fields replace the single title, body, target and icon.
            int  n = rand.nextInt(listNotify.size());
            LogUtil.m("==== position: " + n);
            NotifyModel notifyModel = listNotify.get(n);
            if(notifyModel != null){
                titleNotify = notifyModel.title;
                contentNotify = notifyModel.body;
                target = notifyModel.target;
                imgNotify = notifyModel.icon.trim();
            }
        }

        // If the chosen entry has no target, the payload's target added above stays in the intent.
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        Bundle options = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions opts = ActivityOptions.makeBasic();
            // From API 34, whoever creates a PendingIntent must opt in before the creator's
            // background-start privilege applies to the activity it launches; this does so.
            opts.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            options = opts.toBundle();
        }

        // Request code 350 is fixed and PendingIntent matching ignores extras, so
        // FLAG_UPDATE_CURRENT rewrites the one shared intent, and tapping an older notification
        // opens with the newest target.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 350, intent, flag, options);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, strChannelID)
                .setContentTitle(titleNotify)
                .setContentText(contentNotify)
                .setLargeIcon(drawableToBitmap(drawable))
                .setSmallIcon(R.drawable.ic_noti)
                .setAutoCancel(true)
                .setGroup(FCM_GROUP_NOTIFY)
                .setColor(ContextCompat.getColor(context, R.color.color_notify))
                .setOngoing(Boolean.parseBoolean(data.get(FCM_IS_PIN)))
                .setContentIntent(pendingIntent);
        // The launcher icon set above stays unless the remote image loads; an IOException or a
        // null result keeps the plain style.
        Bitmap bitmapNotify = null;
        try {
            bitmapNotify = BitmapHelper.fetchAndRescaleBitmap(imgNotify, 200, 200);
        } catch (IOException e) {
        }
        if (bitmapNotify != null) {
            builder.setLargeIcon(bitmapNotify);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmapNotify)
                    .bigLargeIcon(bitmapNotify)
            );
        }
        return builder.build();
    }

}
