/*
 * Shared activity lifecycle listener that runs Dagger injection when an activity is created.
 * Activities implementing Marker are injected through the application's activity injector.
 * Activities that are both a FragmentActivity and a HasSupportFragmentInjector also get a
 * FragmentInjectorCallbacks registered, so their fragments are injected as they are created. Only
 * onActivityCreated does any work; every other callback is empty.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.melsatia.Marker;
import app.log.Logger;
import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

public class ActivityInjectorCallbacks {
    /**
     * One static instance serves every activity, and it keeps no state between calls.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Marker) {
                Logger.DEFAULT.logWarning("Performing dagger injection on: " + activity.getClass().getName());
                Preconditions.checkNotNull(activity, "activity");
                Application application = activity.getApplication();
                // An application that does not implement HasActivityInjector is a hard failure:
                // the RuntimeException aborts creation of any Marker activity.
                if (application instanceof HasActivityInjector) {
                    AndroidInjector<Activity> activityInjector = ((HasActivityInjector) application).activityInjector();
                    Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());
                    activityInjector.inject(activity);
                } else {
                    throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasActivityInjector.class.getCanonicalName()));
                }
            }
            // This check is independent of Marker, so a fragment host is wired even when the
            // activity itself is not injected; each created activity gets its own new callbacks
            // object.
            if (activity instanceof FragmentActivity && activity instanceof HasSupportFragmentInjector) {
                FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentInjectorCallbacks callbacks = new FragmentInjectorCallbacks();
                // Registers the callbacks recursively for child fragments as well
                supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    };
}
