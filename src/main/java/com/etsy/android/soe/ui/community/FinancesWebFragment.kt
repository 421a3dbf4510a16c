/*
 * Shows the finances web pages in a WebView and titles the app bar from the redirect_id argument.
 * onActivityCreated sets the title and moves accessibility focus. onCreateView wires a
 * FinanceWebViewClient, tied to the view lifecycle, into the web view. For each link, the client
 * checks the configured web host in a fixed order: offsite-ads stats open in another app screen,
 * other host pages stay in the WebView, and everything else goes out as an ACTION_VIEW intent.
 */
package com.etsy.android.soe.ui.community

import app.sync.configureWebView
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import app.config.ConfigMap
import com.etsy.android.lib.config.EtsyConfigKeys
import net.melsatia.Marker
import app.convo.factory.SchedulerProvider
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEWebFragment
import app.ui.nav.Navigator
import app.builder.BaseActivity
import com.etsy.android.uikit.nav.FragmentNavigator
import app.search.cookies.CookieHarvestSession
import app.search.cookies.ProgressChromeClient

import java.util.Locale

/*
 * Fragment for the Finances web pages.
 * The "redirect_id" argument selects the title (bill, payment account, payment settings or finances).
 */
class FinancesWebFragment : SOEWebFragment(), Marker {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity as BaseActivity
        val appBarHelper = activity.appBarHelper

        // A missing argument gives null, and any value other than 15, 16 or 17 falls to the
        // general finances title.
        val redirect_id = arguments?.getInt("redirect_id")
        when (redirect_id) {
            15 -> appBarHelper.setTitleRes(R.string.bill)
            16 -> appBarHelper.setTitleRes(R.string.payment_account)
            17 -> appBarHelper.setTitleRes(R.string.payment_settings)
            else -> appBarHelper.setTitleRes(R.string.finances)
        }
        val window = (this.activity as BaseActivity).window
        // Move accessibility focus to the window content
        window.decorView.sendAccessibilityEvent(32768)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent must return a non-null view holding webview and progress_bar, or this line
        // throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val webview = view.findViewById<View>(R.id.webview) as WebView
        val progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar

        val config = configMap
        val redirectRepository = cookieSession
        val schedulerProvider = tracker
        val client = FinanceWebViewClient(config, progressBar, redirectRepository, schedulerProvider)

        @Suppress("RedundantGetter")
        viewLifecycleOwner.lifecycle.addObserver(client)

        configureWebView(webview, client, ProgressChromeClient(progressBar))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Web client to customize loading in the SOE WebView.
     */
    inner class FinanceWebViewClient(
        val config: ConfigMap,
        progressBar: ProgressBar,
        redirectCookiesRepository: CookieHarvestSession,
        schedulers: SchedulerProvider,
    ) : SOEWebViewClient(config, progressBar, redirectCookiesRepository, schedulers) {

        private fun isOnHost(url: String, configured: String): Boolean {
            val expected = (Uri.parse(configured).host ?: Uri.parse("https://$configured").host)
                ?.lowercase(Locale.ROOT)
            if (expected.isNullOrEmpty()) return false
            val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
            return host == expected || host.endsWith(".$expected")
        }

        /**
         * Returning false lets the WebView load the URL itself; returning true means this method
         * handled it and the WebView loads nothing. A null URL is swallowed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                // -> Stay in app and open offsite ads stats in a fragment
                val offsiteAdsHost = config.getStringValue(EtsyConfigKeys.HTTP_HOST_ETSY_WEB)
                val isOffsiteAds = offsiteAdsHost != null &&
                    isOnHost(url, offsiteAdsHost) &&
                    url.contains("your/shops/me/stats/offsite-ads", true)
                // This check must come before the general web-host check, because offsite-ads
                // pages are on the same host and would otherwise stay in the WebView. With no
                // attached activity, the page is left to the WebView instead.
                if (isOffsiteAds) {
                    val activity = activity
                    if (activity != null) {
                        val navigator = Navigator.createFromContext(activity).replaceFragment()
                        navigator.containerId = R.id.content
                        navigator.animationMode = FragmentNavigator.AnimationMode.FADE
                        navigator.showOffsiteAd(url, null)
                        return true
                    }
                    return false
                }
                // Other pages on the web host, except autobilling, stay in the WebView
                val webHost = config.getStringValue(EtsyConfigKeys.HTTP_HOST_ETSY_WEB)
                val isWebPage = webHost != null &&
                    isOnHost(url, webHost) &&
                    !url.contains("your/bill/autobilling", true)
                // Autobilling pages on the web host skip this branch and go to an ACTION_VIEW
                // intent below.
                if (isWebPage) {
                    return false
                }
                // -> Send all other uris to the general URI interpreter.
                val uri = Uri.parse(url)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URI; nothing is opened.
                } catch (e: IllegalStateException) {
                    // The fragment is no longer attached; nothing is opened.
                }
                return true
            }
            return true
        }
    }
}
