/*
 * Turns screen requests into fragment navigations inside the nav_content_frame container, with no
 * transition animation. Each show method writes its options into the navigator's single arguments
 * bundle, which the constructor creates, attaches that same bundle to a new fragment, calls
 * navigate and returns the fragment. Web screens get a serializable parameters map, and some also
 * get a redirect_id; showWebUrl and showOffsiteAd both end in showWebPage. openExternalUrl leaves
 * the app instead, sending a view intent built from the configured web base URL.
 */
package app.ui.nav;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.config.InstallInfo;
import app.etsy.di.BaseApplication;
import app.log.AnalyticsTracker;
import app.log.TrackerProvider;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.shipping.ShippingWebFragment;
import com.etsy.android.soe.ui.SOEWebFragment;
import com.etsy.android.soe.ui.community.FinancesWebFragment;
import com.etsy.android.soe.ui.community.TeamsWebFragment;
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadFragment2;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteListingsFragment;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment;
import com.etsy.android.soe.ui.settings.AccountActionFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import androidx.fragment.app.FragmentActivity;

public class AppFragmentNavigator extends FragmentNavigator<AppFragmentNavigator> {

    /**
     * The container, animation mode and shared arguments bundle are set after the superclass
     * constructor, so every later show call writes into this one bundle.
     */
    public AppFragmentNavigator(FragmentActivity activity, FragmentManager manager, FragmentTransactionMode transactionMode) {
        super(activity, manager, transactionMode);
        this.containerId = R.id.nav_content_frame;
        this.animationMode = AnimationMode.NONE;
        this.arguments = new Bundle();
    }

    public ConvoThreadFragment2 showConvoThread(long cid, boolean forced, boolean marketingOverride, boolean showCountMeta) {
        arguments.putLong("convo_id", cid);
        arguments.putBoolean("convo_change_read_state", forced);
        arguments.putBoolean("marketing_override", marketingOverride);
        arguments.putBoolean("show_count_meta", showCountMeta);

        ConvoThreadFragment2 convoThreadFragment = new ConvoThreadFragment2();
        convoThreadFragment.setArguments(arguments);
        navigate(convoThreadFragment);

        // The tracker is chosen after navigate, from whatever currentFragment returns at that
        // point: a fragment implementing TrackerProvider supplies its own tracker, otherwise the
        // application's appCache is used. The conversation id is logged as a string under CONVO_ID
        // in a convo_view event.
        AnalyticsTracker tracker;
        if (currentFragment() instanceof TrackerProvider) {
            tracker = ((TrackerProvider) currentFragment()).getTracker();
        } else {
            tracker = BaseApplication.getInstance().appCache;
        }

        tracker.track("convo_view", kotlin.collections.MapsKt.mapOf(
            new Pair<>(AnalyticsLogAttribute.CONVO_ID, String.valueOf(cid))
        ));

        return convoThreadFragment;
    }

    public FeedItemFeedbackFragment showFeedItemFeedback(String feedSentence, String feedId, String feedOtherId) {
        FeedItemFeedbackFragment fragment = new FeedItemFeedbackFragment();
        arguments.putString("feed_sentence", feedSentence);
        arguments.putString("feed_id", feedId);
        arguments.putString("feed_other_id", feedOtherId);
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }

    public FeedItemUserFavoriteListingsFragment showFeedItemFavoriteListings(String feedSentence, String feedId) {
        FeedItemUserFavoriteListingsFragment fragment = new FeedItemUserFavoriteListingsFragment();
        arguments.putString("feed_sentence", feedSentence);
        arguments.putString("feed_id", feedId);
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }

    public FeedItemUserFavoriteShopsFragment showFeedItemFavoriteShops(String feedSentence, String feedId) {
        FeedItemUserFavoriteShopsFragment fragment = new FeedItemUserFavoriteShopsFragment();
        arguments.putString("feed_sentence", feedSentence);
        arguments.putString("feed_id", feedId);
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }

    /**
     * An empty parameters map is sent, so only redirectId and the retain flag shape the finances
     * page.
     */
    public FinancesWebFragment showFinances(int redirectId) {
        this.arguments.putBoolean("retain_instance_on", false);
        this.arguments.putInt("redirect_id", redirectId);
        HashMap<String, String> params = new HashMap<>();
        this.arguments.putSerializable("parameters", params);
        FinancesWebFragment fragment = new FinancesWebFragment();
        fragment.setArguments(this.arguments);
        navigate(fragment);
        return fragment;
    }

    /**
     * urlTail is appended to the configured base URL with no separator added, so the tail supplies
     * its own leading slash, as the shipping tail does. The result goes to whichever app handles
     * ACTION_VIEW.
     */
    public final void openExternalUrl(String urlTail) {
        String url = AppConfig.getInstance().configMap.getValue(ConfigKeys2.WEB_BASE_URL);
        Uri uri = Uri.parse(url + urlTail);

        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public SOEWebFragment showOffsiteAd(final String url, String referralSource) {
        Uri uri = Uri.parse(url);
        String refOverride = uri.getQueryParameter("ref");
        if (refOverride != null) {
            referralSource = refOverride + "-android";
        } else if (referralSource == null) {
            referralSource = "android";
        }

        Uri.Builder builder = uri.buildUpon();

        if (refOverride != null) {
            builder.clearQuery();
            Set<String> params = uri.getQueryParameterNames();

            // Each name is copied once through getQueryParameter, which yields only its first
            // value, so a repeated name keeps a single value. ref is replaced where it sat rather
            // than moved to the end.
            for (String param : params) {
                if ("ref".equals(param)) {
                    builder.appendQueryParameter("ref", referralSource);
                } else {
                    builder.appendQueryParameter(param, uri.getQueryParameter(param));
                }
            }
        } else {
            builder.appendQueryParameter("ref", referralSource);
        }

        // The page title comes from the offsite_ads string resource.
        return showWebPage(builder.toString(), this.activity.getString(R.string.offsite_ads));
    }

    /**
     * With external true the settings open outside the app and null is returned, so callers must
     * handle a null fragment. The in-app branch builds its own fresh Bundle rather than the shared
     * arguments, with redirect_id 25 and an empty parameters map.
     */
    public Fragment showShippingSettings(boolean external) {
        if (external) {
            openExternalUrl("/your/shops/me/tools/shipping/settings?buyer-promise-enabler=true");
            return null;
        }
        ShippingWebFragment fragment = new ShippingWebFragment();
        Bundle args = new Bundle();
        args.putInt("redirect_id", 25);
        args.putSerializable("parameters", new HashMap());
        fragment.setArguments(args);
        navigate(fragment);
        return fragment;
    }

    /**
     * The fragment gets the shared arguments bundle as it stands; nothing is added here.
     */
    public AccountActionFragment showAccountAction() {
        AccountActionFragment fragment = new AccountActionFragment();
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }

    /**
     * Team identifiers are read from the URL path, optionally after a leading view-trees segment.
     * Example: /view-trees/teams/42/makers/discuss/7 gives team_id 42, team_name makers and
     * thread_id 7; /teams/42 gives only team_id; a path with no teams segment leaves only the
     * version entry.
     */
    public TeamsWebFragment showTeams(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", InstallInfo.getInstance().versionName);

        List<String> paths = Uri.parse(url).getPathSegments();
        int index = 0;

        if (paths.size() > index && paths.get(index).equalsIgnoreCase("view-trees")) {
            index++;
        }

        if (index < paths.size() && paths.get(index).equalsIgnoreCase("teams")) {
            index++;

            if (index < paths.size()) {
                params.put("team_id", paths.get(index));
                index++;

                if (index < paths.size()) {
                    params.put("team_name", paths.get(index));
                    index++;

                    // Comparing against size minus one guarantees that a segment follows discuss
                    // before index plus one is read.
                    if (index < paths.size() - 1 && paths.get(index).equalsIgnoreCase("discuss")) {
                        params.put("thread_id", paths.get(index + 1));
                    }
                }
            }
        }

        arguments.putBoolean("retain_instance_on", false);
        arguments.putSerializable("parameters", params);
        arguments.putInt("redirect_id", 10);

        TeamsWebFragment fragment = new TeamsWebFragment();
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }

    public SOEWebFragment showWebUrl(final String url) {
        return showWebPage(url, null);
    }

    /**
     * Every generic web page receives the app version and the target URL in its parameters map.
     * title may be null, which is what showWebUrl passes.
     */
    public SOEWebFragment showWebPage(final String url, String title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", InstallInfo.getInstance().versionName);
        params.put("url", url);
        arguments.putBoolean("retain_instance_on", false);
        arguments.putSerializable("parameters", params);
        arguments.putString("title", title);
        SOEWebFragment fragment = new SOEWebFragment();
        fragment.setArguments(arguments);
        navigate(fragment);
        return fragment;
    }
}
