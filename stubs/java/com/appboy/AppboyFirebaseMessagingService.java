// Stand-in for Braze/Appboy android-sdk-base (com.appboy.AppboyFirebaseMessagingService): tells
// Braze's own push messages apart from the app's. A Braze push carries the "_ab" data key.
package com.appboy;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppboyFirebaseMessagingService {
    public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        return data != null && "true".equals(data.get("_ab"));
    }
}
