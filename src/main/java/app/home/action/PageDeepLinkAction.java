/*
 * Handles a tap on a page link of the PageDeepLink type: it logs a tapped-view-all event with the
 * link's event name and URL, then opens the URL. URLs that DeepLinkResolver recognises go to the
 * in-app notification activity. Any other URL is sent as a plain ACTION_VIEW intent for the system
 * to resolve.
 */
package app.home.action;

import android.content.Intent;
import android.net.Uri;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.IPageLink;
import com.etsy.android.lib.models.cardviewelement.PageDeepLink;
import com.etsy.android.soe.SOEApplication;
import com.etsy.android.soe.push.NotificationActivity;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

import app.card.ElementBinder;
import app.etsy.di.BaseApplication;
import app.shop.mobile.lib.deeplinks.DeepLinkResolver;
import app.log.AnalyticsTracker;

/**
 * Action that deep links to url specified in the link
 */
public class PageDeepLinkAction extends ElementBinder {

    public PageDeepLinkAction(FragmentActivity context, AnalyticsTracker tracker) {
        super(context, tracker);
    }

    @Override
    public void bind(final Object item) {
        IPageLink link = (IPageLink) item;
        if (link instanceof PageDeepLink) {
            HashMap data = new HashMap<>();
            data.put(AnalyticsLogAttribute.EVENT_NAME, link.getEventName());
            if (link instanceof PageDeepLink) {
                String url = ((PageDeepLink) link).getUrl();
                data.put(AnalyticsLogAttribute.URL, url);
            }
            // The event name is the tracker's name plus the suffix; for example, a tracker named
            // home logs home_tapped_view_all.
            tracker.logEvent(tracker.getName() + "_tapped_view_all", data);
            String url = ((PageDeepLink) link).getUrl();
            // Starts as an implicit view intent; setClass makes it explicit only for links the
            // resolver recognises.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (DeepLinkResolver.resolve(Uri.parse(url)) != null) {
                if ((SOEApplication) BaseApplication.getInstance() == null) {
                    throw null;
                }
                intent.setClass(context, NotificationActivity.class);
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
}
