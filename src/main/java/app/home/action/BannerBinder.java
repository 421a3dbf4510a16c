package app.home.action;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.etsy.android.soe.push.NotificationActivity;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.AdapterConfig;
import app.log.AnalyticsTracker;

/**
 * Handles the taps on banners: a button opens its URL (web pages in the browser, app links through
 * NotificationActivity) and may take the banner out of the list; the dismiss button sends the
 * banner's server-driven action.
 */
public class BannerBinder extends PositionedActionDispatcher {

    public final AdapterCallbacks callbacks;

    public BannerBinder(FragmentActivity activity, AnalyticsTracker tracker, AdapterConfig config,
            AdapterCallbacks callbacks) {
        super(activity, tracker, config);
        this.callbacks = callbacks;
    }

    /**
     * position is the banner's adapter position at the time of the tap.
     */
    public void onBannerButtonClick(String url, boolean dismissBannerOnTap, int position) {
        openUrl(url, dismissBannerOnTap, position);
    }

    /**
     * Opens the URL; with dismissBanner and a known position the banner is then removed.
     */
    public void openUrl(String url, boolean dismissBanner, Integer position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            removeBanner(dismissBanner, position);
        } else {
            openDeepLink(url, dismissBanner, position);
        }
    }

    /**
     * Routes an app link through NotificationActivity, which opens the screen it names.
     */
    public void openDeepLink(String url, boolean dismissBanner, Integer position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
        removeBanner(dismissBanner, position);
    }

    private void removeBanner(boolean dismissBanner, Integer position) {
        if (dismissBanner && position != null && position >= 0 && callbacks != null) {
            callbacks.removeItemAt(position);
        }
    }
}
