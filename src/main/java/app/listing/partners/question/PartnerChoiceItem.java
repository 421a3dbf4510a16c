package app.listing.partners.question;

import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerChoice;

import app.ui.item.Item;

/**
 * Holds a partner choice, its checked state and an optional callback.
 */
public class PartnerChoiceItem implements Item {
    public final ProductionPartnerChoice choice;
    /**
     * callback may be null. The choice adapter then still updates checked but does not select the
     * choice. checked starts false.
     */
    public final ChoiceCallback callback;
    public boolean checked;

    public interface ChoiceCallback {
    }

    public PartnerChoiceItem(ProductionPartnerChoice choice, ChoiceCallback callback) {
        this.choice = choice;
        this.callback = callback;
    }
}
