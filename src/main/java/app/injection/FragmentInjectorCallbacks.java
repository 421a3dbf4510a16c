/*
 * Fragment lifecycle listener that runs Dagger injection on Marker fragments in
 * onFragmentPreCreated, before the fragment's own onCreate, by locating a
 * HasSupportFragmentInjector and using its supportFragmentInjector. ActivityInjectorCallbacks
 * registers one for each qualifying activity, recursively, so nested fragments are covered as
 * well.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.melsatia.Marker;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

public final class FragmentInjectorCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        if (fragment instanceof Marker) {
            Preconditions.checkNotNull(fragment, "fragment");
            HasSupportFragmentInjector injector = null;
            // The walk starts at the fragment itself, but its first step moves to the parent, so a
            // fragment never serves as its own injector.
            Fragment parentFragment = fragment;
            // Nearest parent fragment providing an injector wins, then the activity, then the application
            while (true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    break;
                }
                if (parentFragment instanceof HasSupportFragmentInjector) {
                    injector = (HasSupportFragmentInjector) parentFragment;
                    break;
                }
            }
            if (injector == null) {
                // With a null activity the instanceof test is false and activity.getApplication()
                // throws a NullPointerException.
                Activity activity = fragment.getActivity();
                if (activity instanceof HasSupportFragmentInjector) {
                    injector = (HasSupportFragmentInjector) activity;
                } else if (activity.getApplication() instanceof HasSupportFragmentInjector) {
                    injector = (HasSupportFragmentInjector) activity.getApplication();
                } else {
                    // Reaching here means no holder exists anywhere up the chain, so creation of
                    // the Marker fragment fails with an IllegalArgumentException.
                    throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                }
            }
            // Level 3 is Log.DEBUG; the message naming the chosen holder is written only when this
            // tag is loggable at debug level.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
            }
            AndroidInjector<Fragment> fragmentInjector = injector.supportFragmentInjector();
            Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null", injector.getClass());
            fragmentInjector.inject(fragment);
        }
    }
}
