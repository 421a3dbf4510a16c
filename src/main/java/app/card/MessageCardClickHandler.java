/*
 * Opens a message card's deep link on click. It builds an intent for the notification activity
 * from the fragment's activity, sets the card's link as its data and starts it from that activity.
 */
package app.card;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.etsy.android.lib.models.homescreen.MessageCard;
import com.etsy.android.soe.push.NotificationActivity;
import com.etsy.android.vespa.VespaBaseFragment;

import app.ui.click.SafeClickListener;

public class MessageCardClickHandler extends SafeClickListener {

    public final VespaBaseFragment fragment;
    public final MessageCard card;

    public MessageCardClickHandler(VespaBaseFragment fragment, MessageCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void onSafeClick(View view) {
        // Open the card's deep link through the notification activity
        Intent intent = new Intent(fragment.getActivity(), NotificationActivity.class);
        // The link goes in as the intent's data URI rather than as an extra.
        intent.setData(Uri.parse(card.getDeepLinkUrl()));
        fragment.getActivity().startActivity(intent);
    }

}
