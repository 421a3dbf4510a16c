/*
 * Shows one shop activity item in a dialog chosen by the ordinal of the type parsed from the
 * "type" extra. One case opens OrderDetailsFragment for the receipt in "feed_other_id", another
 * opens FeedItemFeedbackFragment with the feed sentence and ids, and other types show nothing.
 * showDialog stores the type, and getParentActivityIntent reads it to open MainActivity on the
 * matching dashboard section.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;

import app.dashboard.DashboardDestination;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import net.melsatia.Marker;

public class FeedActivity extends SOEDialogActivity implements Marker {

    /**
     * Written by showDialog from the intent and null until then.
     */
    public ChannelItem.ShopActivityItemType itemType;

    /**
     * Parses the same kind of json type string as showDialog and returns true only for
     * LEFT_FEEDBACK or PURCHASED_ITEM.
     */
    public static boolean isFeedbackOrPurchase(String jsonString) {
        ChannelItem.ShopActivityItemType itemType = ChannelItem.ShopActivityItemType.getTypForJsonString(jsonString);
        return itemType == ChannelItem.ShopActivityItemType.LEFT_FEEDBACK
                || itemType == ChannelItem.ShopActivityItemType.PURCHASED_ITEM;
    }

    @Override
    public void showDialog(DialogInterface.OnDismissListener dismissListener) {
        // ordinal() is called on the parsed type, so the lookup must return a non-null type.
        itemType = ChannelItem.ShopActivityItemType.getTypForJsonString(getIntent().getStringExtra("type"));
        String feedSentence = getIntent().getStringExtra("feed_sentence");
        String feedId = getIntent().getStringExtra("feed_id");
        // ordinal 1 opens the order, ordinal 4 the left feedback
        switch (itemType.ordinal()) {
            case 1: {
                // Wrapped as an EtsyId and passed to the order fragment as "receipt_id".
                String feedOtherId = getIntent().getStringExtra("feed_other_id");
                DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
                dialogBuilder.dismissListener = dismissListener;
                EtsyId receiptId = new EtsyId(feedOtherId);
                Fragment fragment = new OrderDetailsFragment();
                dialogBuilder.args.putSerializable("receipt_id", receiptId);
                // Keys are put into the builder's args bundle before it becomes the fragment's
                // arguments.
                fragment.setArguments(dialogBuilder.args);
                String title = dialogBuilder.activity.getString(R.string.order);
                dialogBuilder.tag = "order";
                // The tag and dismiss listener are set before showDialog is called, and the
                // animation style is set on the object it returns.
                dialogBuilder.showDialog(title, fragment, "x", null, true).dialogAnimation = R.style.DialogAnimBottom;
                break;
            }
            case 4: {
                String feedOtherId = getIntent().getStringExtra("feed_other_id");
                DialogBuilder dialogBuilder = Navigator.createFromContext(this).createDialog();
                dialogBuilder.dismissListener = dismissListener;
                Fragment fragment = new FeedItemFeedbackFragment();
                // The three intent strings pass through unchanged, and each is null if its extra
                // is missing.
                dialogBuilder.args.putString("feed_sentence", feedSentence);
                dialogBuilder.args.putString("feed_id", feedId);
                dialogBuilder.args.putString("feed_other_id", feedOtherId);
                fragment.setArguments(dialogBuilder.args);
                String title = dialogBuilder.activity.getString(R.string.review);
                dialogBuilder.tag = "feedback";
                dialogBuilder.showDialog(title, fragment, "x", null, true).dialogAnimation = R.style.DialogAnimBottom;
                break;
            }
            // Other types show no dialog.
            default:
                break;

        }
    }

    /**
     * Up navigation opens MainActivity on the orders or reviews section matching the dialog.
     * Precondition: showDialog has already set itemType.
     */
    @Override
    public Intent getParentActivityIntent() {
        Intent intent = new Intent(this, MainActivity.class);

        switch (itemType.ordinal()) {
            case 1:
                // Sends up navigation to the orders section, matching the order dialog.
                intent.putExtra("dashboard_content", DashboardDestination.Orders.INSTANCE.getRouteName());
                break;
            case 4:
                intent.putExtra("dashboard_content", DashboardDestination.Reviews.INSTANCE.getRouteName());
                break;
            // Other types open MainActivity with no "dashboard_content" extra.
            default:
                intent = new Intent(this, MainActivity.class);
                break;
        }

        return intent;
    }
}
