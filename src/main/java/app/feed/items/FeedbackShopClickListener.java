/*
 * Click listener that opens the named shop through an activity navigator, with referrer, built
 * from the fragment's activity.
 */
package app.feed.items;

import android.view.View;

import com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment;

import app.widget.click.SafeClickListener;
import app.log.ActionHandler;
import app.ui.nav.Navigator;

public class FeedbackShopClickListener extends SafeClickListener {
    public final FeedItemFeedbackFragment fragment;
    public final String shopName;

    public FeedbackShopClickListener(FeedItemFeedbackFragment fragment, ActionHandler[] createActionHandler, String shopName) {
        // The action handlers go to the SafeClickListener base; only the shop name is needed when
        // the click runs.
        super(createActionHandler);
        this.fragment = fragment;
        this.shopName = shopName;
    }

    @Override
    public void onViewClick(View view) {
        Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer().openShop(shopName);
    }
}
