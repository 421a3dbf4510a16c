/*
 * Abstract AndroidInjector.Builder fixed to NotificationActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.push.NotificationActivity;

public abstract class NotificationActivityModule extends dagger.android.AndroidInjector.Builder<NotificationActivity> {}
