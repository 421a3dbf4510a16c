/*
 * Hosts a WebView whose content comes from the fragment arguments. onCreateView builds the views
 * and the WebView clients. onActivityCreated sets up the app bar and calls loadWebContent, which
 * either restores saved state, loads the "url" parameter, or POSTs to the configured base URL plus
 * /externalredirect. A load error hides the WebView and shows the no-internet view, whose retry
 * button runs loadWebContent again. A back press steps back through web history first.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.webview.EtsyWebViewClient;

import java.util.HashMap;

import net.melsatia.Marker;
import com.etsy.android.lib.api.handlers.BackPressHandler;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.sync.SoeHelpers;
import app.builder.AppBarHelper;
import app.builder.BaseActivity;
import app.ui.listeners.SafeClickListener;
import app.search.cookies.CookieHarvestSession;
import app.search.cookies.ProgressChromeClient;

public class SOEWebFragment extends SOEFragment implements Marker, BackPressHandler {

    /**
     * Returns true when a web history step used up the back press, and false otherwise so that the
     * host handles it.
     */
    @Override
    public boolean handleBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        super.handleBackPressed();
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host activity to be a BaseActivity.
        BaseActivity baseActivity = (BaseActivity)getActivity();
        AppBarHelper appBarHelper = baseActivity.appBarHelper;
        if (appBarHelper != null) {
            if (appBarHelper.actionBar != null) {
                // Mode 0 is the standard action-bar navigation, with no tabs or list.
                appBarHelper.actionBar.setNavigationMode(0);
            }
            if (getArguments() != null && getArguments().getString("title") != null) {
                appBarHelper.setTitleText(getArguments().getString("title"), null);
            }

        }
        loadWebContent(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instance retention defaults to true when there are no arguments or the
        // "retain_instance_on" key is absent.
        setRetainInstance(getArguments() != null ? getArguments().getBoolean("retain_instance_on", true) : true);
        // Resize mode lets the soft keyboard shrink the web content instead of covering it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_webview, null);
        webView = (WebView)v.findViewById(R.id.webview);
        progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
        SOEWebViewClient webViewClient = new SOEWebViewClient(getConfigMap(), progressBar, cookieSession, tracker);
        // Registered as an observer of the view lifecycle, so the client follows the view's
        // lifetime rather than the fragment's.
        getViewLifecycleOwner().getLifecycle().addObserver(webViewClient);

        ProgressChromeClient webChromeClient = new ProgressChromeClient(progressBar);
        SoeHelpers.configureWebView(webView, webViewClient, webChromeClient);

        noInternetView = v.findViewById(R.id.no_internet);
        View retryButton = noInternetView.findViewById(R.id.btn_retry_internet);
        retryButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View view) {
                // Retry reuses the bundle captured when the view was created, so a non-null bundle
                // restores saved WebView state instead of reloading the url.
                restoreFromBundle(SOEWebFragment.this, savedInstanceState);
            }
        });

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView state into the same bundle that loadWebContent later passes to
        // restoreState.
        webView.saveState(outState);
    }

    /**
     * Loads, restores url parameters, and post data from an arguments bundle.
     */
    public static void restoreFromBundle(SOEWebFragment fragment, Bundle savedInstanceState) {
        fragment.loadWebContent(savedInstanceState);
    }

    /**
     * Requires non-null arguments. The WebView is made visible and the no-internet view is hidden
     * first, so a retry clears an earlier error screen.
     */
    public final void loadWebContent(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        HashMap<String, String> params = (HashMap<String, String>) arguments.getSerializable("parameters");
        int postId = arguments.getInt("redirect_id", 0);

        webView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);

        webView.clearView();
        // Precedence: saved state first, then the "url" parameter, then a POST. For example, with
        // params null the POST is sent with a body built from null params and redirect_id, which
        // defaults to 0.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (params != null && params.containsKey("url")) {
            webView.loadUrl(params.get("url"));
        } else {
            String postUrl = AppConfig.getInstance().configMap.getStringValue(ConfigKeys2.WEB_BASE_URL) + "/externalredirect";
            webView.postUrl(postUrl, SoeHelpers.buildRequestBody(params, postId));
        }
    }

    public class SOEWebViewClient extends EtsyWebViewClient {
        public SOEWebViewClient(ConfigMap configProvider, ProgressBar progressBar, CookieHarvestSession cookieSession, SchedulerProvider tracker) {
            super(configProvider, progressBar, cookieSession, tracker);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error swaps the WebView for the no-internet view until a retry.
            webView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound in onCreateView; the methods that use it must not run before the view exists.
     */
    public WebView webView;
    public View noInternetView;
    public ProgressBar progressBar;

    public CookieHarvestSession cookieSession;

    public SchedulerProvider tracker;
}
