/*
 * Shows a web page in a WebView under the shipping title on the app bar. The parent web fragment
 * supplies the view. This class finds the web view and progress bar in it, builds a
 * SOEWebViewClient from the app-wide config map and the inherited cookieSession and tracker, ties
 * the client to the view lifecycle, and hands both clients to configureWebView.
 */
package com.etsy.android.soe.shipping

import app.sync.configureWebView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import net.melsatia.Marker
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEWebFragment
import app.builder.BaseActivity
import app.config.AppConfig
import app.search.cookies.ProgressChromeClient

/**
 * A fragment that loads the shipping URL in a web view
 */
class ShippingWebFragment : SOEWebFragment(), Marker {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be a BaseActivity; any other host makes this cast throw.
        val activity = activity as BaseActivity
        val appBarHelper = activity.appBarHelper
        appBarHelper.setTitleRes(R.string.buyer_promise_shipping_title)
    }

    /**
     * @param inflater a layout inflater
     * @param container a view group for this element
     * @param savedInstanceState any state saved from before
     * @return the resulting view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent must return a non-null view holding webview and progress_bar, or this line
        // throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val webview = view.findViewById<View>(R.id.webview) as WebView
        val progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar
        val config = AppConfig.getInstance().configMap

        val redirectRepository = cookieSession
        val schedulerProvider = tracker
        val client = SOEWebViewClient(config, progressBar, redirectRepository, schedulerProvider)
        // Registered on the view lifecycle rather than the fragment's, so the client follows this
        // view, which can be destroyed and rebuilt while the fragment lives on.
        @Suppress("RedundantGetter")
        viewLifecycleOwner.lifecycle.addObserver(client)
        configureWebView(webview, client, ProgressChromeClient(progressBar))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
