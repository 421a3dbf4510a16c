/*
 * Declares an abstract Dagger AndroidInjector builder type for FirebasePushService, with no
 * members.
 */
package app.push.service;

import com.etsy.android.lib.push.handler.FirebasePushService;

public abstract class PushServiceBase extends dagger.android.AndroidInjector.Builder<FirebasePushService> {
}
