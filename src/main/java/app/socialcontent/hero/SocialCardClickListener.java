/*
 * Forwards a card click to the action handler held by the card's view holder. The handler is read
 * at click time, so a replaced handler is used, and when it is null the click does nothing.
 */
package app.socialcontent.hero;

import android.view.View;

import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorBasicCard;

import app.ui.listeners.SafeClickListener;

public class SocialCardClickListener extends SafeClickListener {

    public final SocialCardViewHolder adapterCallback;
    public final SocialContentCreatorBasicCard card;

    public SocialCardClickListener(SocialCardViewHolder cb, SocialContentCreatorBasicCard c) {
        super();
        adapterCallback = cb;
        card = c;
    }

    @Override
    public void onViewClick(View v) {
        if (adapterCallback.listener != null) {
            adapterCallback.listener.bind(card);
        }
    }
}
