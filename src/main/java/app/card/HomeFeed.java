/*
 * Supplies a home feed's message card and its list of sections.
 */
package app.card;

import com.etsy.android.lib.models.homescreen.MessageCard;

import java.util.List;

public interface HomeFeed {

    MessageCard getMessageCard();

    List<? extends Section> getListSections();

}
