/*
 * Shows a single shop-activity feed item on its own screen. onCreate reads the item type from the
 * launching intent's "type" extra and stores it in itemType. It then sets a matching title and, on
 * first creation only, adds the fragment for that type. getParentActivityIntent later reads the
 * same itemType to point Up navigation at the matching dashboard section, so it relies on onCreate
 * having run first.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.dashboard.DashboardDestination;
import app.ui.nav.Navigator;

public class FeedPanelessActivity extends SOEActivity implements Marker {
    /**
     * Parsed once in onCreate and read again by getParentActivityIntent; it holds null until
     * onCreate assigns it.
     */
    public ChannelItem.ShopActivityItemType itemType;

    @Override
    public Intent getParentActivityIntent() {
        // The Up target is always MainActivity; the extras added below tell it which dashboard
        // section to open.
        Intent intent = new Intent(FeedPanelessActivity.this, MainActivity.class);
        // Types without a case here open the dashboard without a destination.
        switch (itemType) {
            case FAVORITED_LISTING:
            case FAVORITED_SHOP:
                // Both favorite types open the dashboard route and pass tab index 1 in a nested
                // bundle under "fragment_bundle".
                intent.putExtra("dashboard_content", DashboardDestination.Dashboard.INSTANCE.getRouteName());
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 1);
                intent.putExtra("fragment_bundle", bundle);
                break;
            case PURCHASED_ITEM:
                intent.putExtra("dashboard_content", DashboardDestination.Orders.INSTANCE.getRouteName());
                break;
            case LEFT_FEEDBACK:
                intent.putExtra("dashboard_content", DashboardDestination.Reviews.INSTANCE.getRouteName());
                break;
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemType = ChannelItem.ShopActivityItemType.getTypForJsonString(getIntent().getStringExtra("type"));
        // This switch has no default, so a type without a case keeps the activity's default title.
        switch (itemType) {
            case PURCHASED_ITEM:
                setTitle(R.string.order);
                break;
            case FAVORITED_LISTING:
                setTitle(R.string.item_favorited);
                break;
            case FAVORITED_SHOP:
                setTitle(R.string.shop_favorited);
                break;
            case ADDED_TO_TREASURY:
                setTitle(R.string.added_to_treasury);
                break;
            case LEFT_FEEDBACK:
                setTitle(R.string.review);
                break;
        }

        // Runs only on first creation: after a configuration change the fragment manager restores
        // the existing fragment, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            String sentence = getIntent().getStringExtra("feed_sentence");
            String itemId = getIntent().getStringExtra("feed_id");
            switch (itemType) {
                case PURCHASED_ITEM:
                    // For purchases, "feed_other_id" holds the receipt id. It is wrapped in an
                    // EtsyId and stored under "receipt_id" in the navigator's own argument bundle,
                    // which then becomes the fragment's arguments before navigate is called.
                    String orderId = getIntent().getStringExtra("feed_other_id");
                    FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                    EtsyId orderReceiptId = new EtsyId(orderId);
                    Fragment fragment = new OrderDetailsFragment();
                    navigator.arguments.putSerializable("receipt_id", orderReceiptId);
                    fragment.setArguments(navigator.arguments);
                    navigator.navigate(fragment);
                    break;
                // The default label matches every type without its own case wherever it appears in
                // the switch. So FAVORITED_LISTING, ADDED_TO_TREASURY and any other unlisted type
                // all show the favorited-listings view.
                default:
                    Navigator.createFromContext(this).addFragment().
                            showFeedItemFavoriteListings(sentence, itemId);
                    break;
                case FAVORITED_SHOP:
                    Navigator.createFromContext(this).addFragment().
                            showFeedItemFavoriteShops(sentence, itemId);
                    break;
                case LEFT_FEEDBACK:
                    // For feedback, the same "feed_other_id" extra is passed on as a receipt id,
                    // together with the sentence and item id.
                    String receiptId = getIntent().getStringExtra("feed_other_id");
                    Navigator.createFromContext(this).addFragment().
                            showFeedItemFeedback(sentence, itemId, receiptId);
                    break;
            }
        }
    }
}
