package com.etsy.android.soe.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.etsy.android.lib.messaging.BaseGcmHandler;
import com.etsy.android.soe.R;

import app.config.InstallInfo;

/**
 * Shows a push message as a notification: its "title" (the app's name when absent) over its
 * "message", on the channel of its "type"; tapping it opens the app with the message's extras.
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
        String type = extras.getString("type");
        String channelId = TextUtils.isEmpty(type) ? DEFAULT_CHANNEL : type;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            open = new Intent();
        }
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
