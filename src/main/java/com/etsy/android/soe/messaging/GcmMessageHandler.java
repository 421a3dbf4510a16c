package com.etsy.android.soe.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.etsy.android.lib.messaging.BaseGcmHandler;
import com.etsy.android.soe.R;

import app.config.InstallInfo;
import app.notification.NotificationActivityProvider;

/**
 * Shows a push message as a notification: its "title" (the app's name when absent) over its
 * "message", on the channel of its type ("t"); tapping it opens the notification screen with the
 * message's link ("url") and extras.
 * A message without text shows nothing.
 */
public class GcmMessageHandler extends BaseGcmHandler {

    private static final String DEFAULT_CHANNEL = "push";

    @Override
    public void onMessage(Context context, Bundle extras) {
        String text = extras.getString("message");
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String title = extras.getString("title", context.getString(R.string.sell_on_etsy));
        String type = extras.getString("t");
        String channelId = TextUtils.isEmpty(type) ? DEFAULT_CHANNEL : type;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Tapped, it goes to the notification screen (the notification handlers' service class),
        // which routes the message's link ("url") by its type ("t").
        Intent open = new Intent(context, new NotificationActivityProvider().getServiceClass());
        open.setAction("com.etsy.android.action.NOTIFICATION");
        open.setData(Uri.parse(extras.getString("url", "")));
        open.putExtras(extras);
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(InstallInfo.getInstance().notificationIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(id, builder.build());
    }
}
