package app.client.mobile.widgets.anim;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The animators a screen started; they are all cancelled when the screen's activity is destroyed,
 * so none runs on views that are gone.
 */
public class AnimatorList implements Application.ActivityLifecycleCallbacks {

    public final List<Animator> list = new ArrayList<>();
    public final Activity activity;

    public AnimatorList(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    /** Cancels every animator still held (a null entry is skipped) and forgets them. */
    public void cancelAll() {
        for (Animator animator : new ArrayList<>(list)) {
            if (animator != null) {
                animator.cancel();
            }
        }
        list.clear();
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            cancelAll();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
