package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.util.NotificationType;

import app.resources.StringRes;

/** Push notification when the ability to review a purchase has become available The text in the notification will
 * contain information about what is available to be reviewed
 *
 */
public class BuyerReviewAvailableNotification extends InboxNotification {

    public static BuyerReviewAvailableNotification instance = null;

    public BuyerReviewAvailableNotification() {
        super(NotificationType.BUYER_REVIEW_AVAILABLE);
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        // The plural title is chosen and formatted by the current inbox size.
        return context.getResources().getQuantityString(
                StringRes.buyer_reviews_available_big_title, getItemCount(),
                getItemCount());
    }

    @Override
    public String getSenderField() {
        // The dedup key is the "o" value, so repeat pushes with it update one inbox line.
        return "o";
    }

    @Override
    public String getUsernameField() {
        // The sender name in the inbox comes from the shop name, not a username.
        return "shop_name";
    }

    @Override
    public String getTextField() {
        return "item_name";
    }
}
