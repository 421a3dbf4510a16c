/*
 * The notification type for announcements, with a lazily created singleton and no overrides of the
 * base behaviour.
 */
package app.push.notifications;

import com.etsy.android.lib.util.NotificationType;

/** Push notification for announcements
 *
 */
public class AnnouncementNotification extends BaseNotification {

    /**
     * This field hides BaseNotification.instance, so each class keeps its own singleton.
     */
    public static AnnouncementNotification instance = null;

    public AnnouncementNotification() {
        super(NotificationType.ETSY_ANNOUNCEMENT);
    }

    /**
     * Unlike the inbox subclasses, this does not call reset(); the inherited reset() does nothing.
     */
    public synchronized static AnnouncementNotification getInstance() {
        if (AnnouncementNotification.instance == null) {
            AnnouncementNotification.instance = new AnnouncementNotification();
        }
        return AnnouncementNotification.instance;
    }
}
