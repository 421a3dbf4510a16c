/*
 * Shows marketing tools in a web fragment. After the activity is created, it picks an app-bar
 * title from the redirect_id argument and requests accessibility focus. When the view is built, it
 * attaches the inherited WebView to a lifecycle-aware client that loads every link inside the
 * WebView.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.widget.ProgressBar

import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEWebFragment
import app.builder.BaseActivity

import app.config.ConfigMap
import app.convo.factory.SchedulerProvider
import app.search.cookies.CookieHarvestSession
import app.search.cookies.ProgressChromeClient
import app.sync.configureWebView
import net.melsatia.Marker

class MarketingToolsWebFragment : SOEWebFragment(), Marker {

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The host must be a BaseActivity; any other host makes this cast throw.
    val activity = activity as BaseActivity
    val appBarHelper = activity.appBarHelper
    // getInt returns 0 for a missing key, and redirect is null only when there are no arguments.
    // In both cases no branch matches and the title stays unchanged.
    val redirect = arguments?.getInt("redirect_id")
    // The title depends on the redirect the fragment was opened with
    when (redirect) {
      26 ->
        appBarHelper.setTitleRes(R.string.dashboard_overview_marketing_tools_web_title_main)
      27 ->
        appBarHelper.setTitleRes(R.string.dashboard_overview_marketing_tools_web_title_onboarding)
    }

    // Request accessibility focus on the window's decor view
    activity.window.decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding: View
    // The parent layout must contain R.id.webview and R.id.progress_bar, or the assertion and
    // casts throw.
    val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
    val webView = rootView.findViewById<View>(R.id.webview) as WebView
    val progressBar = rootView.findViewById<View>(R.id.progress_bar) as ProgressBar

    // configMap, cookieSession and tracker are inherited, and tracker fills the client's
    // SchedulerProvider parameter.
    val viewClient = MarketingToolsViewClient(configMap, progressBar,
        cookieSession,
        tracker)
    // Observing the view lifecycle ties the client to this view instance, which each onCreateView
    // call creates anew.
    viewLifecycleOwner.lifecycle.addObserver(viewClient)
    // The web client and the chrome client share one progress bar.
    configureWebView(webView, viewClient, ProgressChromeClient(progressBar))
    binding = rootView
    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  inner class MarketingToolsViewClient(
      config: ConfigMap,
      progressBar: ProgressBar,
      redirectCookiesRepository: CookieHarvestSession,
      schedulers: SchedulerProvider
  ) : SOEWebFragment.SOEWebViewClient(config, progressBar, redirectCookiesRepository, schedulers) {
    /**
     * Returning false makes the WebView load every URL itself, bypassing the parent client's
     * override.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      return false
    }
  }
}
