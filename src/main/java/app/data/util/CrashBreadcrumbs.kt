/*
 * Sends breadcrumbs to the crash reporter from CrashUtil: logCrumb sends error breadcrumbs, and
 * logFilteredCrumb sends debug ones after it may blank the BreadcrumbFilter keys. Once registered
 * on an Application, BreadcrumbLifecycleTracker logs a crumb on each activity creation. On an
 * AppCompatActivity's first creation it also hooks fragment callbacks that log fragment create,
 * start and stop. Lifecycle crumbs carry the saved instance state, flattened into string metadata.
 */
package app.data.util

import app.util.flattenBundle
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.ConfigKeys
import app.etsy.di.BaseApplication
import com.etsy.android.lib.util.CrashUtil
import java.util.HashMap

object CrashBreadcrumbs {

  /**
   * Always logs at error level; the lifecycle tracker also goes through here, so every lifecycle
   * crumb is an error breadcrumb.
   */
  @JvmStatic
  fun logCrumb(crumb: String, meta: Map<String, String>) {
    CrashUtil.getInstance().logBreadcrumb(CrashBreadcrumb.ErrorBreadcrumb(crumb, meta))
  }

  /**
   * Removes the response data from the breadcrumb metadata on soe builds when the config flag is on.
   */
  @JvmStatic
  fun logFilteredCrumb(crumb: String, meta: Map<String, String>) {
    val application = BaseApplication.getInstance()
    // Starts as the caller's map, so when either condition is false the metadata is passed through
    // unchanged.
    var filtered = meta
    if (application.isSoeBuild && application.configMap.isEnabled(ConfigKeys.BREADCRUMB_FILTERING)) {
      // Works on a copy so the caller's map is left as it was; keys that are already present are
      // overwritten, and none are added. For example, {"body": "<json>", "url": "x"} becomes body
      // mapped to the removal notice, with url kept.
      val copy = HashMap(meta)
      BreadcrumbFilter.sensitiveKeys.forEach {
        if (copy.containsKey(it)) {
          copy[it] = "$it removed to prevent large response data from being logged"
        }
      }
      filtered = copy
    }
    // Logs at debug level, unlike logCrumb.
    CrashUtil.getInstance().logBreadcrumb(CrashBreadcrumb.DebugBreadcrumb(crumb, filtered))
  }

  object BreadcrumbLifecycleTracker {

    /**
     * Matched against simple class names of both fragments and activities.
     */
    private val ignoredActivities = listOf("SupportRequestManagerFragment")

    /**
     * Only activities created after this call are seen.
     */
    fun register(application: Application) {
      application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Only the created, started and stopped callbacks log anything; all the others do nothing.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        // empty
      }

      override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        // empty
      }

      override fun onFragmentPreAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        // empty
      }

      override fun onFragmentPreCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        // empty
      }

      override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        // empty
      }

      override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
        // empty
      }

      override fun onFragmentActivityCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        // empty
      }

      override fun onFragmentSaveInstanceState(fm: FragmentManager, fragment: Fragment, outState: Bundle) {
        // empty
      }

      override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        // empty
      }

      override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        // empty
      }

      override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        // empty
      }

      override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        logCrumb(fragment::class.java.simpleName, mapOf("lifecycle" to "onStarted"))
      }

      override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        logCrumb(fragment::class.java.simpleName, mapOf("lifecycle" to "onStopped"))
      }

      override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        if (!ignoredActivities.contains(fragment::class.java.simpleName)) {
          val bundle = mutableMapOf<String, String>()
          // savedInstanceState is null on a first creation, so the map then holds only the
          // lifecycle entry.
          savedInstanceState?.run {
            flattenBundle(this, "", bundle)
          }
          // Set after flattening, so any flattened entry under the key lifecycle is overwritten.
          bundle["lifecycle"] = "onCreated"
          logCrumb(fragment::class.java.simpleName, bundle)
        }
      }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
      override fun onActivityPaused(activity: Activity) {
        // empty
      }

      override fun onActivityStarted(activity: Activity) {
        // empty
      }

      override fun onActivityDestroyed(activity: Activity) {
        // empty
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // empty
      }

      override fun onActivityStopped(activity: Activity) {
        // empty
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!ignoredActivities.contains(activity::class.java.simpleName)) {
          // Registers only when there is no saved state; passing true also covers fragments in
          // child fragment managers.
          if (savedInstanceState == null && activity is AppCompatActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
          }
          val bundle = mutableMapOf<String, String>()
          savedInstanceState?.run {
            flattenBundle(this, "", bundle)
          }
          // Unlike fragment crumbs, activity crumbs have no lifecycle entry, and on a first
          // creation the map is empty.
          logCrumb(activity::class.java.simpleName, bundle)
        }
      }

      override fun onActivityResumed(activity: Activity) {
        // empty
      }
    }
  }
}
