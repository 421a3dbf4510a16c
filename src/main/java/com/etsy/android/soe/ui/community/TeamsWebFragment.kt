/*
 * Shows team and community web pages in a WebView under the teams title and keeps only those pages
 * inside it. onCreateView wires a TeamsWebViewClient, tied to the view lifecycle, into the web
 * view. For each link, the client asks isTeamsUrl, which reads the site host and the teams and
 * community paths from the fragment's config map and uses isOnHost for the host test. Matching
 * links load in the WebView, and any other link goes to the system as an ACTION_VIEW intent.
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
import app.builder.BaseActivity
import app.search.cookies.CookieHarvestSession
import app.search.cookies.ProgressChromeClient

import java.util.Locale

/**
 * A fragment that loads a given URL in a web view
 */
class TeamsWebFragment : SOEWebFragment(), Marker {

    companion object {
        private fun isOnHost(url: String, configured: String): Boolean {
            val expected = (Uri.parse(configured).host ?: Uri.parse("https://$configured").host)
                ?.lowercase(Locale.ROOT)
            if (expected.isNullOrEmpty()) return false
            val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
            return host == expected || host.endsWith(".$expected")
        }

        private fun isTeamsUrl(fragment: TeamsWebFragment, url: String): Boolean {
            val wooKSite = fragment.configMap.getStringValue(EtsyConfigKeys.HTTP_HOST_ETSY_WEB)!!
                .lowercase(Locale.ROOT)
            val teamsPath = fragment.configMap.getStringValue(EtsyConfigKeys.TEAMS_HOME)!!
                .lowercase(Locale.ROOT)
            val communityPath = fragment.configMap.getStringValue(EtsyConfigKeys.COMMUNITY_HOME)!!
                .lowercase(Locale.ROOT)
            val uri = url.lowercase(Locale.ROOT)
            val onSite = isOnHost(url, wooKSite)
            val communityHost = Uri.parse(communityPath).host
            val onCommunityHost = if (communityHost.isNullOrEmpty()) onSite else isOnHost(url, communityHost)
            return (onCommunityHost && uri.contains(communityPath)) || (onSite && uri.contains(teamsPath))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity as BaseActivity
        val appBarHelper = activity.appBarHelper

        appBarHelper.setTitleRes(R.string.teams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val webview = view.findViewById<WebView>(R.id.webview)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        val config = configMap
        val client = TeamsWebViewClient(config, progressBar, cookieSession, tracker)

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
    inner class TeamsWebViewClient(
        configMap: ConfigMap,
        bar: ProgressBar?,
        redirectCookiesRepository: CookieHarvestSession,
        schedulers: SchedulerProvider,
    ) : SOEWebViewClient(configMap, bar, redirectCookiesRepository, schedulers) {
        /**
         * False lets the WebView load a teams or community page. Every other URL is passed to the
         * system, and returning true stops the WebView from loading it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val urlMatches = isTeamsUrl(this@TeamsWebFragment, url)

            if (!urlMatches) {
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

            return false
        }
    }
}
