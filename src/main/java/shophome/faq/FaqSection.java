/*
 * Wraps an FAQ's text as a translatable item. A click on its row asks the state manager to
 * translate that FAQ, passing this item along.
 */
package shophome.faq;

import com.etsy.android.lib.models.apiv3.FAQs;
import com.etsy.android.lib.shophome.ShopHomeStateManager;

import app.listing.cards.TextRowViewHolder;
import app.listing.cards.TranslatableViewHolder;

/**
 * {@link TranslatableViewHolder.TranslatableItem} for shop home faq sections
 */
public class FaqSection extends TranslatableViewHolder.TranslatableItem {

    public FaqSection(CharSequence text, FAQs faq, final ShopHomeStateManager stateManager) {
        super(text, faq);
        listener = new TextRowViewHolder.RowClickListener() {
            @Override
            public void onClick(TextRowViewHolder viewHolder) {
                // FaqSection.this names the item itself, because plain this here refers to the
                // anonymous listener.
                stateManager.translateFAQs(faq, FaqSection.this);
            }
        };
    }
}
