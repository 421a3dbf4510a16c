/*
 * Builds the inbox notification for sold orders. Each subject is chosen from the bundle's
 * "quantity", "num_items" and "item_name" values: a plural count, a count with the item title, or
 * a single item title. Entries are keyed by the "o" field with the sender from "username", and the
 * singleton starts with an empty inbox through reset().
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.util.NotificationType;

import app.resources.StringIds;
import app.resources.StringRes;
import app.data.util.TextUtils2;

public class SoldOrderNotification extends InboxNotification {

    public static SoldOrderNotification instance = null;

    public SoldOrderNotification() {
        super(NotificationType.SOLD_ORDER);
    }

    public synchronized static SoldOrderNotification getInstance() {
        if (SoldOrderNotification.instance == null) {
            SoldOrderNotification.instance = new SoldOrderNotification();
            // Gives the new singleton an empty inbox list under the lock.
            SoldOrderNotification.instance.reset();
        }
        return SoldOrderNotification.instance;
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        // With four sold-order items the plural form for 4 is chosen and 4 is filled in.
        return context.getResources().getQuantityString(StringRes.sold_order_big_title, getItemCount(), getItemCount());
    }

    @Override
    public CharSequence buildSubject(Context context, Bundle bundle) {
        StringBuilder formattedText = new StringBuilder();

        String quantityStr = bundle.getString("quantity");
        int quantity = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so a
            // missing value also leaves 0.
            quantity = Integer.parseInt(quantityStr);
        } catch (NumberFormatException nfe) {
        }

        String numItemsStr = bundle.getString("num_items");
        int numItems = 0;
        try {
            numItems = Integer.parseInt(numItemsStr);
        } catch (NumberFormatException nfe) {
        }

        String itemTitle = bundle.getString("item_name");

        // check if there are multiple items on the order
        // or no meaningful title
        if ((numItems > 1 && quantity > 0) || (!TextUtils2.hasMeaningfulText(itemTitle))) {
            formattedText.append(context.getResources().getQuantityString(
                    StringRes.sold_order_subject_item_different_plural, quantity, quantity));
        }

        else if (quantity > 1) {
            // Reached only with a meaningful title: num_items "1", quantity "4" and item_name
            // "Mug" fill in 4 and "Mug".
            String multipleItemsText = context.getResources().getString(StringIds.sold_order_subject_item_multiple,
                    quantity, itemTitle);
            formattedText.append(multipleItemsText);
        } else {
            // Covers a quantity of 0 or 1, including a missing or unparseable quantity, as long as
            // the title is meaningful.
            String singleItemText = context.getResources().getString(StringIds.sold_order_subject_item_one, itemTitle);
            formattedText.append(singleItemText);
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

    @Override
    public String getTextField() {
        // Not read, because buildSubject is overridden and reads "item_name" directly.
        return "item_name";
    }
}
