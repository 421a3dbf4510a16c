/*
 * Hosts the Square sign-up flow in a WebView inside the shared web fragment and sets the screen
 * title once the activity exists. onCreateView takes the view built by the superclass, finds its
 * WebView and progress bar, and wires them to a custom page client and a progress chrome client.
 * The client keeps pages in the WebView only when they are on the configured web base and their
 * URL contains "square" in any case. Every other URL goes to the system as an ACTION_VIEW intent.
 * The superclass's cookieSession and tracker pass straight through to the client.
 */
package com.etsy.android.soe.ui.ipp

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
import app.config.AppConfig
import app.config.ConfigKeys
import app.convo.factory.SchedulerProvider
import net.melsatia.Marker
import app.builder.BaseActivity
import app.search.cookies.CookieHarvestSession
import app.search.cookies.ProgressChromeClient
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEWebFragment

class SignUpWithSquareWebFragment : SOEWebFragment(), Marker {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as BaseActivity).appBarHelper.apply {
            setTitleRes(R.string.menu_sign_with_square)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass must return a view holding the webview and progress_bar ids, or the !!
        // and later calls fail here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        val webView = view.findViewById<WebView>(R.id.webview)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        configureWebView(webView,
                SquareWebViewClient(progressBar,
                        cookieSession, tracker), ProgressChromeClient(progressBar))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SquareWebViewClient(progressBar: ProgressBar?,
                                    redirectCookiesRepository: CookieHarvestSession,
                                    schedulers: SchedulerProvider)
        : SOEWebViewClient(AppConfig.getInstance().configMap, progressBar, redirectCookiesRepository, schedulers) {

        /**
         * Returning false lets the WebView load the URL itself, and returning true stops that
         * load. A null URL skips the block and returns true, so nothing is loaded.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                // Square pages on the configured web host stay in the WebView; anything else opens externally.
                val webBaseUrl: String? = AppConfig.getInstance().configMap.getStringValue(ConfigKeys.WEB_BASE_URL)
                // The "square" check is a plain case-insensitive substring match anywhere in the
                // URL, including the query.
                if (webBaseUrl !== null && isOnWebBase(it, webBaseUrl) && it.contains("square",true)) {
                    return false
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this URI; nothing is opened.
                    } catch (e: IllegalStateException) {
                        // The fragment is no longer attached; nothing is opened.
                    }
                }
            }

            // This is reached for a null URL and for every URL sent to an external app, so the
            // WebView never loads those itself.
            return true
        }

        /**
         * Scheme and host are compared without case and the port exactly. An absent port parses as
         * -1, so an explicit default port does not match an implicit one. The path must start with
         * the base path, compared without case.
         */
        private fun isOnWebBase(url: String, webBaseUrl: String): Boolean {
            val target = Uri.parse(url)
            val base = Uri.parse(webBaseUrl)
            // A base with no host makes every URL count as external.
            val baseHost = base.host ?: return false
            // Trailing slashes are trimmed, so a base path "/a/" becomes "/a" and a target "/a/b"
            // passes. A base with no path yields "", which every target path starts with.
            val basePath = base.path?.trimEnd('/') ?: ""
            return target.scheme.equals(base.scheme, true) &&
                    baseHost.equals(target.host, true) &&
                    target.port == base.port &&
                    (target.path ?: "").startsWith(basePath, true)
        }
    }
}
