/*
 * Routes a tapped push notification or an opened link to a screen of the app. onCreate marks the
 * source as external or, for the notification action, tracks and then clears the matching
 * notification. It then parses the intent's data as an internal link and switches on its entity to
 * a router call. A missing intent, an unparseable link or an unhandled entity ends in
 * finishWithFallback, which goes home and finishes. getNavigator supplies the router, with an
 * animation picked from the intent.
 */
package com.etsy.android.soe.messaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.etsy.android.lib.core.AppContext;
import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.logger.LogSettings;
import com.etsy.android.lib.messaging.BaseNotification;
import com.etsy.android.lib.messaging.InternalLink;
import com.etsy.android.lib.messaging.NotificationFactory;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.NotificationType;
import com.etsy.android.soe.ui.nav.NavIntents;
import com.etsy.android.soe.ui.nav.SOEActivityNavigator;
import com.etsy.android.soe.util.ListingSyncTracker;
import com.etsy.android.uikit.nav.ActivityNavigator;

/**
 * Activity that handles notifications to open an internal view
 */
public class NotificationActivity extends Activity {

    private static final String TAG = EtsyLogger.getTag(NotificationActivity.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // A null intent skips all parsing and goes straight to the home fallback.
        if (intent != null) {
            // The source type is added to the link extras
            String sourceType = "external";

            // Send from a push notification.
            if ("com.etsy.android.action.NOTIFICATION".equals(intent.getAction())) {
                // Only the notification action changes the source type; any other action keeps
                // "external" and skips the clearing below.
                sourceType = "notifications";
                Bundle extras = intent.getExtras();
                // The type comes from the "t" extra, and the factory turns it into the
                // notification object that both tracking and clearing use.
                NotificationType type = NotificationType.fromString(extras.getString("t"));
                BaseNotification notification = NotificationFactory.create(type);

                ListingSyncTracker.track(notification);

                // Clear the notification
                notification.clear();
            }

            // Parse this as an Internal Link
            InternalLink internalLink = InternalLink.parse(intent.getData());

            // A null link, such as one from an intent with no data, falls to the else branch and
            // goes home.
            if (internalLink != null) {
                NavIntents navigator = getNavigator();
                // Holds the action type name when the link has one, plus the source type in every
                // case, for example "notifications" for a push tap.
                Bundle extras = buildExtras(internalLink);
                //Add the source type to the extras
                extras.putString("source_type", sourceType);

                // Redirect to appropriate location given the internal link
                switch (internalLink.getEntity()) {
                    // Of the handled entities, only ORDERS and SHOP_REVIEWS finish this activity
                    // right after routing; the rest leave it open.
                    case SALES:
                        navigator.getRouter().showSales();
                        break;
                    case SHOP_FAVORITES:
                    case SHOP_LISTING_FAVORITES:
                        navigator.getRouter().showFavorites();
                        break;
                    case ORDERS:
                        navigator.getRouter().showOrder(internalLink.getId());
                        finish();
                        break;
                    case CONVO:
                        openConversation(String.valueOf(internalLink.getId()));
                        break;
                    case ALL_CONVOS:
                        navigator.getRouter().showAllConversations();
                        break;
                    case READ_REVIEW:
                        navigator.getRouter().showReview("", "", internalLink.getId());
                        break;
                    case SHOP_REVIEWS:
                        navigator.getRouter().showShopReviews();
                        finish();
                        break;
                    // Entities with no case here go home and finish, the same as an unparseable
                    // link.
                    default:
                        finishWithFallback();
                        break;
                }
            } else {
                finishWithFallback();
            }
        } else {
            finishWithFallback();
        }
    }

    // Easy access to navigation helpers based on current activity
    final NavIntents getNavigator() {
        // Zoom is the default animation, and a true NAV_INTERNAL_LINK extra switches it to a slide
        // from the right. A null intent counts as not from an internal link.
        NavIntents navigator = SOEActivityNavigator.from(this)
                .withAnimation(ActivityNavigator.AnimationMode.ZOOM_IN_OUT);

        final Intent intent = getIntent();
        boolean isFromInternalLink = ((intent != null) &&
                intent.getBooleanExtra("NAV_INTERNAL_LINK", false));

        if (isFromInternalLink) {
            navigator.setAnimation(ActivityNavigator.AnimationMode.SLIDE_RIGHT);
        }

        if (((LogSettings.isEnabled() && ((!isFromInternalLink))))) {
            navigator.getRouter();
        }

        return navigator;
    }

    /**
     * With no action type on the link, this returns an empty bundle, so the caller can still add
     * keys to it.
     */
    private Bundle buildExtras(InternalLink link) {
        Bundle extras = new Bundle();

        if (link.getActionType() != null) {
            extras.putString("etsy_action_type", link.getActionType().getName());
        }

        return extras;
    }

    /**
     * Shared exit for every failure path: open the home screen, then close this activity.
     */
    private void finishWithFallback() {
        getNavigator().goHome();
        finish();
    }

    /**
     * Fetch the conversation with the given id
     */
    public void openConversation(String id) {
        NetworkUtils network = NetworkUtils.getInstance();
        // Offline, nothing is fetched and no conversation opens; online, only this id is fetched,
        // and the result goes to a ConversationCallback bound to this activity.
        if (network.isConnected()) {
            AppContext.getInstance().getConvoManager().fetchConvos(this, new ConversationCallback(this), new String[]{id});
        }
    }
}
