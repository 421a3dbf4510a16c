/*
 * Answers ServiceClassProvider with NotificationActivity's class, the same fixed value on every
 * call.
 */
package app.notification;

import app.push.service.ServiceClassProvider;

import com.etsy.android.soe.push.NotificationActivity;

public class NotificationActivityProvider implements ServiceClassProvider {
    @Override
    public Class<?> getServiceClass() {
        return NotificationActivity.class;
    }
}
