/*
 * Split-pane controller that turns a feed item's config bundle into a detail fragment, picking the
 * screen from the item type string.
 */
package app.feed.items;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;

import app.ui.nav.AppFragmentNavigator;
import app.split.pane.controller.SplitPaneController;

public class FeedItemFragmentFactory extends SplitPaneController {

    @Override
    public Fragment createFragment(AppFragmentNavigator nav, int position, Bundle config) {
        // Missing keys come back null; sentence and feedId are handed unchanged to the navigator
        // in cases 0, 4 and the default.
        final String type = config.getString("type");
        final String sentence = config.getString("feed_sentence");
        final String feedId = config.getString("feed_id");

        // Cases are ShopActivityItemType ordinals
        switch (ChannelItem.ShopActivityItemType.getTypForJsonString(type).ordinal()) {
            case 1:
                // For order items, feed_other_id holds the receipt id; it is put into the
                // navigator's shared arguments bundle, which becomes this fragment's arguments,
                // and this branch navigates itself instead of calling a show method.
                final String feedOtherId = config.getString("feed_other_id");
                final EtsyId receiptId = new EtsyId(feedOtherId);
                Fragment fragment = new OrderDetailsFragment();
                nav.arguments.putSerializable("receipt_id", receiptId);
                fragment.setArguments(nav.arguments);
                nav.navigate(fragment);
                return fragment;
            case 0:
                return nav.showFeedItemFavoriteListings(sentence, feedId);
            case 4:
                return nav.showFeedItemFeedback(sentence, feedId, config.getString("feed_other_id"));
            // Any other ordinal, including 2 and 3, falls back to favorite shops.
            default:
                return nav.showFeedItemFavoriteShops(sentence, feedId);
        }
    }
}
