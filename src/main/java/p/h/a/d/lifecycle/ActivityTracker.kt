/*
 * Once registered as activity lifecycle callbacks, reports the resumed activity's and fragment's
 * simple class names to AppEnvironment.instance and pushes them with sendUpdate, but only while
 * AppEnvironment.DebugFlags is enabled. onActivityCreated attaches a FragmentTracker to each
 * FragmentActivity that also implements HasSupportFragmentInjector, so fragments in other
 * activities are never reported. onActivityResumed also records the activity in
 * AppEnvironment.currentActivity, which RecreateReceiver reads. The remaining callbacks do
 * nothing.
 */
package p.h.a.d.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import dagger.android.support.HasSupportFragmentInjector

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    class FragmentTracker : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            val debugFlags = AppEnvironment.DebugFlags
            val fragmentName: String = f.javaClass.simpleName
            // Fragments whose simple name is SupportRequestManagerFragment are skipped and never
            // overwrite the reported fragment name.
            if (debugFlags.isEnabled && fragmentName != "SupportRequestManagerFragment") {
                // Throws a NullPointerException if the flag is enabled while
                // AppEnvironment.instance is still null.
                val appEnvironment = AppEnvironment.instance!!
                appEnvironment.fragmentName = fragmentName
                AppEnvironment.sendUpdate(appEnvironment)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is FragmentActivity && activity is HasSupportFragmentInjector) {
            (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTracker(), true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val debugFlags = AppEnvironment.DebugFlags
        if (debugFlags.isEnabled) {
            // Held weakly so the recorded activity can still be garbage collected. It is updated
            // only while the flag is enabled, so otherwise the stored value can be stale or
            // absent.
            AppEnvironment.currentActivity = WeakReference<Activity>(activity)
            val activityName: String = AppEnvironment.currentActivity!!.get()!!.javaClass.simpleName
            if (debugFlags.isEnabled) {
                val appEnvironment = AppEnvironment.instance!!
                appEnvironment.activityName = activityName
                AppEnvironment.sendUpdate(appEnvironment)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // No op
    }

    override fun onActivityPaused(activity: Activity) {
        // No op
    }

    override fun onActivityStopped(activity: Activity) {
        // No op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No op
    }
}
