/*
 * Builds the inbox notification for a buyer favoriting an item or a shop. The title is a plural
 * string driven by the inbox item count. Each line's subject says an item was favorited, or the
 * shop was when the bundle has no item name. Entries are deduplicated by the "o" field, and the
 * sender name is read from "username".
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.util.NotificationType;

import app.resources.StringIds;
import app.resources.StringRes;

/** Push notification when a buyer has favorited something The text in the notification will contain information about
 * what was favorited
 *
 */
public class BuyerFavoriteNotification extends InboxNotification {

    public static BuyerFavoriteNotification instance = null;

    public BuyerFavoriteNotification() {
        super(NotificationType.BUYER_FAVORITE);
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        return context.getResources().getQuantityString(
                StringRes.buyer_favorite_big_title, getItemCount(),
                getItemCount());
    }

    @Override
    public CharSequence buildSubject(Context context, Bundle bundle) {
        StringBuilder formattedText = new StringBuilder();
        if (bundle.containsKey("item_name")) {
            String favoritedText = context.getResources().getString(StringIds.notification_action_favorited);
            formattedText.append(favoritedText).append(" ").append(bundle.getString("item_name"));
        } else {
            String favoritedShopText = context.getResources().getString(StringIds.notification_action_favorited_shop);
            formattedText.append(favoritedShopText);
        }
        return formattedText.toString();
    }

    @Override
    public String getSenderField() {
        return "o";
    }

    @Override
    public String getUsernameField() {
        return "username";
    }

    /**
     * Unused while buildSubject is overridden, since only the base buildSubject reads this field.
     */
    @Override
    public String getTextField() {
        return "item_name";
    }
}
