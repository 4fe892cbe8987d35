/*
 * Receives push SDK callbacks: the client id is only logged, and each message's payload, read as
 * UTF-8 text, is shown as a notification whose sound and vibration follow the "voice" and "shock"
 * preferences as they stand when the message arrives. On Android O and later the notification is
 * posted to a channel chosen by that pair of settings.
 */
package com.mimetia.freewaymanagement.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.orhanobut.logger.Logger;

import java.nio.charset.Charset;

/**
 * 个推消息接收服务: each pushed message (payload text) becomes a notification, with sound when
 * "voice" is set and vibration when "shock" is set.
 */
public class DemoIntentService extends GTIntentService {
    /**
     * Incremented before each notify, so messages get ids 1, 2, 3 and so on and none replaces an
     * earlier one; the count starts again at 0 when the process restarts.
     */
    private static int notificationId = 0;

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.d("clientid: " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload shows nothing.
        if (payload == null) {
            return;
        }
        String data = new String(payload, Charset.forName("UTF-8"));
        boolean voice = ShareUtils.getSharePreBoolean(context, "voice");
        boolean shock = ShareUtils.getSharePreBoolean(context, "shock");
        // Example: voice on and shock off gives DEFAULT_SOUND alone; both off gives 0, a silent
        // notification.
        int defaults = 0;
        if (voice) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (shock) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel's sound and vibration are fixed once made, so each combination has its own.
        String channelId = "push_" + (voice ? "voice" : "") + (shock ? "shock" : "");
        // Ids come out as push_, push_voice, push_shock or push_voiceshock; creating an id that
        // already exists keeps the sound and vibration it was first made with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "消息推送", NotificationManager.IMPORTANCE_DEFAULT);
            if (!voice) {
                // A new channel plays the default sound unless it is cleared, so it has to be
                // removed when voice is off.
                channel.setSound(null, null);
            }
            channel.enableVibration(shock);
            manager.createNotificationChannel(channel);
        }
        // setDefaults decides sound and vibration only below Android O; from O on, the channel's
        // settings decide.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.logo_app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(data)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(defaults);
        manager.notify(++notificationId, builder.build());
    }
}
