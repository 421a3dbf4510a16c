package com.etsy.android.uikit.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.search.cookies.CookieHarvestSession;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Web client of the app's web screens: shows the progress bar while a page loads, and holds the
 * config, the cookie session and the schedulers that its subclasses use. Observes the view's
 * lifecycle and drops its pending work when the view is destroyed.
 */
public class EtsyWebViewClient extends WebViewClient implements LifecycleObserver {

    public final ConfigMap configProvider;
    public final ProgressBar progressBar;
    public final CookieHarvestSession cookieSession;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EtsyWebViewClient(ConfigMap configProvider, ProgressBar progressBar,
                             CookieHarvestSession cookieSession, SchedulerProvider schedulers) {
        this.configProvider = configProvider;
        this.progressBar = progressBar;
        this.cookieSession = cookieSession;
        this.schedulers = schedulers;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The chrome client hides the bar again when the page reaches 100%.
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.clear();
    }
}
