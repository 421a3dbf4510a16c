package app.injection;

import com.etsy.android.soe.push.NotificationActivity;

/**
 * No body; its only content is the NotificationActivity type argument.
 */
public abstract class NotificationActivityModule extends q.a.a.a_2<NotificationActivity> {}
