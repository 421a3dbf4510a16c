/*
 * Holds the activity URI and one projection drawing columns from the activity, listing, shop,
 * user, treasury, feedback and receipt tables, so the provider behind that URI has to join them
 * all.
 */
package app.db.table;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class ActivityJoinTable {

    public static final Uri uri = SOEProvider.ActivityUri.contentUri;

    /**
     * Several entries share a bare column name, such as title in five tables and avatar_url in
     * two, so the array order, which fixes each column's cursor position, is what tells them
     * apart.
     */
    public static final String[] columns = new String[] {
            "activity._id",

            "activity.source_user_id",
            "activity.source_name",
            "activity.source_sentence",
            "activity.source_image",

            "listing.listing_id",
            "listing.title",
            "listing.price",
            "listing.currency",
            "listing.image_url",
            "listing.image_color",

            "shop.shop_id",
            "shop.user_id",
            "shop.title",
            "shop.avatar_url",

            "user.user_id",
            "user.title",
            "user.avatar_url",

            "activity.treasury_id",
            "treasury.title",

            "feedback.feedback_transaction_id",
            "feedback.rating",
            "feedback.review",

            "activity.type",
            "activity.creation_time",

            "activity.receipt_id",
            "receipt.title",
            "receipt.price",
            "receipt.currency",
            "receipt.image_url",
            "receipt.image_color",

            "feedback.is_approved",
            "feedback.photo_url",

            "activity.is_guest_user",
    };

}
