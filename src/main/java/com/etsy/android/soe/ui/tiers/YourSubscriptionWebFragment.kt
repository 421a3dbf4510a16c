package com.etsy.android.soe.ui.tiers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import app.sync.configureWebView
import com.etsy.android.soe.R
import app.config.ConfigKeys
import app.config.ConfigMap
import net.melsatia.Marker
import app.convo.factory.SchedulerProvider
import com.etsy.android.soe.ui.SOEWebFragment
import app.builder.BaseActivity
import app.search.cookies.CookieHarvestSession
import app.search.cookies.ProgressChromeClient

/**
 * Web view for the subscription page.
 */
class YourSubscriptionWebFragment : SOEWebFragment(), Marker {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Assumes the host activity is a BaseActivity; any other host fails with
        // ClassCastException.
        val activity = this.activity as BaseActivity
        activity.appBarHelper.setTitleRes(R.string.your_subscription_webview_header)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)!!
        val webview = result.findViewById<View>(R.id.webview) as WebView
        val progressBar = result.findViewById<View>(R.id.progress_bar) as ProgressBar
        // The custom client decides which links stay in this WebView and which leave it.
        configureWebView(
            webview,
            Client(progressBar, configMap, cookieSession, tracker),
            ProgressChromeClient(progressBar)
        )
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class Client(
        progressBar: ProgressBar,
        private val config: ConfigMap,
        redirectCookiesRepository: CookieHarvestSession,
        schedulers: SchedulerProvider
    ) : SOEWebFragment.SOEWebViewClient(
        config,
        progressBar,
        redirectCookiesRepository,
        schedulers
    ) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                // The subscription page on the configured site stays here; anything else goes to a browser.
                val baseUrl = config.getStringValue(ConfigKeys.WEB_BASE_URL)
                // Scheme, host and port must match the base URL's and the path must contain the
                // subscription path, ignoring case. If no base URL is configured, every link leaves the WebView.
                val uri = Uri.parse(url)
                val base = baseUrl?.let { Uri.parse(it) }
                if (base?.host != null && base.scheme.equals(uri.scheme, true) && base.host.equals(uri.host, true) &&
                    base.port == uri.port && uri.path?.contains("/your/shops/me/your-subscription", true) == true) {
                    // Returning false lets the WebView load the subscription page itself.
                    return false
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URI; nothing is opened.
                } catch (e: IllegalStateException) {
                    // The fragment is no longer attached; nothing is opened.
                }
            }
            // True means the WebView never loads this URL. A null URL is consumed without opening
            // anything.
            return true
        }
    }

}
