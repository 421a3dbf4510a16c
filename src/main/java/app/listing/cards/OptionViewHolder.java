/*
 * Row with an optional button and an optional title, each shown according to a bit in the bound
 * OptionItem's flags. bind sets their text and visibility from the flags and gives the button a
 * listener that reports the item to the binder.
 */
package app.listing.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.card.ElementBinder;
import app.card.view.BaseCardViewHolder;
import app.resources.ViewIds;
import app.util2.TextHelpers;

public class OptionViewHolder extends BaseCardViewHolder {
    public final ElementBinder listener;
    public final Button button;
    public final TextView title;

    /**
     * flags starts at 0, so an item whose flags are never set hides both the button and the title.
     * Bit 1 shows the button with buttonText, and bit 2 shows the title with text; flags 3 shows
     * both.
     */
    public static class OptionItem {
        public int flags;
        public String text = "";    /* optional */
        public String buttonText;
        public Object payload;

        public OptionItem(String buttonText, String text, Object payload) {
            this.buttonText = buttonText;
            this.text = text;
            this.payload = payload;
        }

        /**
         * Leaves payload null.
         */
        public OptionItem(String buttonText, String text) {
            this.buttonText = buttonText;
            this.text = text;
        }
    }


    public OptionViewHolder(ViewGroup parent, ElementBinder listener, int layout) {
        super(TextHelpers.inflateLayout(parent, layout, parent, false));

        final TextView optionTitle = (TextView)findView(android.R.id.text1);
        // Made visible here, but bind then sets the title's visibility from the flags.
        optionTitle.setVisibility(TextView.VISIBLE);

        this.listener = listener;
        button = (Button)findView(ViewIds.button);
        title = optionTitle;
    }

    @Override
    public void bind(Object object) {
        OptionItem card = (OptionItem)object;

        if ((card.flags & 1) == 1) {
            button.setText(card.buttonText);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        if ((card.flags & 2) == 2) {
            title.setText(card.text);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden.
        button.setOnClickListener(new OptionClickListener(this, card));
    }
}
