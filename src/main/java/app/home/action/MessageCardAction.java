/*
 * Opens a message card's deep link: when the card is non-null and has a non-empty URL, it starts
 * the notification activity with that URL as the intent data; otherwise the tap does nothing.
 */
package app.home.action;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.etsy.android.lib.models.homescreen.MessageCard;
import com.etsy.android.soe.SOEApplication;
import com.etsy.android.soe.push.NotificationActivity;

import androidx.fragment.app.FragmentActivity;

import app.card.ElementBinder;
import app.etsy.di.BaseApplication;
import app.log.AnalyticsTracker;

/**
 * Action that deep links to url specified in the card
 */
public class MessageCardAction extends ElementBinder {

    public MessageCardAction(FragmentActivity context, AnalyticsTracker tracker) {
        super(context, tracker);
    }

    @Override
    public void bind(final Object item) {
        MessageCard card = (MessageCard) item;
        if (card != null && !TextUtils.isEmpty(card.getDeepLinkUrl())) {
            if ((SOEApplication) BaseApplication.getInstance() == null) {
                throw null;
            }
            // The explicit intent targets the activity inside the app rather than asking the
            // system to resolve the URL.
            Intent intent = new Intent(context, NotificationActivity.class);
            intent.setData(Uri.parse(card.getDeepLinkUrl()));
            context.startActivity(intent);
        }
    }
}
