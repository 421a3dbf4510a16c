/*
 * Handles a tap on a social content creator card. Shop update cards log an analytics event and
 * open the main activity on the promote dashboard route; any other card opens the post editor with
 * the card's type and id. The card type must not be null, since equals is called on it.
 */
package app.socialcontent.hero;

import android.content.Intent;
import android.os.Bundle;

import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorBasicCard;
import com.etsy.android.soe.ui.dashboard.MainActivity;

import androidx.fragment.app.FragmentActivity;

import app.card.ElementBinder;
import app.dashboard.DashboardDestination;
import app.log.AnalyticsTracker;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

public class SocialCardActionHandler extends ElementBinder<SocialContentCreatorBasicCard> {

    public SocialCardActionHandler(FragmentActivity activity, AnalyticsTracker analyticsTracker) {
        super(activity, analyticsTracker);
    }

    @Override
    public void bind(SocialContentCreatorBasicCard card) {

        // Shop update cards open the dashboard; every other card opens the post editor
        if (card.getCardType().equals("shop_update")) {
            tracker.logEvent("scc_did_tap_shop_updates", null);

            AppNavigator nav = Navigator.createFromContext(context).createActivityNavigatorWithReferrer();
            Intent intent = new Intent(nav.context, MainActivity.class);
            // The main activity receives the promote route name under "dashboard_content".
            intent.putExtra("dashboard_content", DashboardDestination.Promote.INSTANCE.getRouteName());
            nav.navigate(intent);
        } else {
            // The editor receives the card under "card_type" and "card_id"; no tracking event is
            // logged on this branch.
            Bundle b = new Bundle();
            b.putString("card_type", card.getCardType());
            b.putString("card_id", card.getCardId());

            Navigator.createActivityNavigator(context).openEditPost(b);
        }
    }
}
