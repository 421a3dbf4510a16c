/*
 * The default push notification behaviour that the typed notifications override. A notification
 * carries a NotificationType that supplies its id. It builds a BigTextStyle from getContentText,
 * takes its title from the bundle's "title" entry, and offers empty hooks for reset, builder setup
 * and item counting.
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.etsy.android.lib.deeplinks.EtsyEntity;
import com.etsy.android.lib.util.NotificationType;

import app.push.service.ServiceClassProvider;

public class BaseNotification {

    public static final long[] VIBRATION_PATTERN = {500L, 500L, 500L};
    /**
     * Stays UNKNOWN when the no-argument constructor is used, as getInstance() does.
     */
    public NotificationType type = NotificationType.UNKNOWN;
    public static BaseNotification instance = null;
    /**
     * Passed into each InboxItem created by InboxNotification.
     */
    public String tag;

    public BaseNotification(NotificationType type) {
        this.type = type;
    }

    public BaseNotification() {
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public synchronized static BaseNotification getInstance() {
        if (BaseNotification.instance == null) {
            BaseNotification.instance = new BaseNotification();
        }

        return BaseNotification.instance;
    }

    public void reset() {
    }


    /**
     * Returns null when the bundle has no "title" key; the other parameters are ignored here.
     */
    public CharSequence getTitle(Context context, ServiceClassProvider applicationClassProvider, Bundle bundle, String alert) {
        if (bundle.containsKey("title")) {
            return bundle.getString("title");
        } else {
            return null;
        }
    }

    public CharSequence getContentText(Context context, String alert) {
        return alert;
    }

    /**
     * The style's big text comes from getContentText, so subclasses that override that method
     * change the expanded text too.
     */
    public NotificationCompat.Style buildNotification(NotificationBuilders builders, Context context, Bundle bundle, String alert) {
        NotificationCompat.BigTextStyle textStyle = builders.createBuilder();
        textStyle.bigText(getContentText(context, alert));
        return textStyle;
    }

    /**
     * Every notification of the same type gets the same id.
     */
    public int getNotificationId() {
        return type.getId();
    }

    /**
     * An empty hook for subclasses to adjust the builder.
     */
    public void configureBuilder(NotificationCompat.Builder builder, Context context, ServiceClassProvider applicationClassProvider,
            Bundle bundle, EtsyEntity pushFunction, String alert) {

    }

    /**
     * The base class keeps no items, so it always reports zero.
     */
    public int getItemCount() {
        return 0;
    }
}
