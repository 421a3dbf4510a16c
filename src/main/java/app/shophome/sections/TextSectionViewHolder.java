/*
 * Generic holder for a SectionText. The caller supplies the layout and the id of the TextView
 * inside it. bind shows the text the model builds from the context, then converts its URL spans to
 * links when linkable is set.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import app.card.view.BaseCardViewHolder;
import shophome.faq.model.SectionText;
import app.sync.SoeHelpers;

/**
 * Renders the text of a {@link SectionText}, optionally linkifying it.
 */
public class TextSectionViewHolder extends BaseCardViewHolder {
    public final TextView textView;
    public final boolean linkable;

    public TextSectionViewHolder(ViewGroup parent, @LayoutRes int layout, int textViewId,
            boolean linkable) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));

        textView = (TextView) itemView.findViewById(textViewId);
        this.linkable = linkable;
        // The whole row is made focusable for screen readers, so it is announced as one item.
        ViewCompat.setScreenReaderFocusable(itemView, true);
    }

    @Override
    public void bind(Object viewModel) {
        SectionText faq = (SectionText) viewModel;
        textView.setText(faq.getText(itemView.getContext()));
        if (linkable) {
            // Runs after setText, because it works on the spans of the text just set.
            SoeHelpers.linkifyUrlSpans(itemView.getContext(), textView, false);
        }
    }
}
