/*
 * Builds the inbox notification for a buyer leaving a review. Each line's subject is the star
 * rating, drawn as repeated star characters, followed by the review text. Entries are keyed by
 * username plus sender field, so different senders under one username stay separate. The singleton
 * is reset when it is created, which gives it an empty inbox.
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.etsy.android.lib.util.NotificationType;

import app.resources.StringRes;
import app.log.Logger;
import app.data.util.TextUtils2;

/** Push notification when a buyer has left a review. The text in the notification will contain the star rating
 * followed by the review text
 *
 */
public class BuyerLeftReviewNotification extends InboxNotification {

    public static BuyerLeftReviewNotification instance = null;

    public synchronized static BuyerLeftReviewNotification getInstance() {
        if (BuyerLeftReviewNotification.instance == null) {
            BuyerLeftReviewNotification.instance = new BuyerLeftReviewNotification();
            // Replaces the inbox list with a fresh empty one under the lock.
            BuyerLeftReviewNotification.instance.reset();
        }
        return BuyerLeftReviewNotification.instance;
    }

    public BuyerLeftReviewNotification() {
        super(NotificationType.BUYER_LEFT_REVIEW);
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        return context.getResources().getQuantityString(
                StringRes.buyer_left_review_big_title, getItemCount(),
                getItemCount());
    }

    @Override
    public String getDedupKey(Bundle bundle) {
        // Joins the two bundle values with an underscore: username "ann" and o "42" give "ann_42".
        // A missing value becomes the text "null" through string concatenation.
        return bundle.getString(getUsernameField()) + "_" + bundle.getString(getSenderField());
    }

    @Override
    public CharSequence buildSubject(Context context, Bundle bundle) {
        SpannableStringBuilder reviewText;
        String ratingString = bundle.getString("rating");
        int rating = 0;
        if (TextUtils2.hasMeaningfulText(ratingString)) {
            try {
                rating = Integer.parseInt(ratingString);
            } catch (NumberFormatException nfe) {
            }
        }

        String reviewString = bundle.getString("review");

        Logger.DEFAULT.logDebug("Parsed review int: " + rating);
        reviewText = new SpannableStringBuilder();
        for (int i = 0; i < rating; i++) {
            reviewText.append("\u2605");
        }

        SpannableStringBuilder subject = new SpannableStringBuilder();
        subject.append(reviewText);
        if (TextUtils2.hasMeaningfulText(reviewString)) {
            // The separating space is added only when there is review text, so a rating-only
            // review has no trailing space.
            subject.append(" ").append(reviewString);
        }

        return subject;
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
        // Never read, since buildSubject is overridden and builds its own text from "rating" and
        // "review".
        return null;
    }
}
