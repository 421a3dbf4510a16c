/*
 * Shows a terms-and-conditions line built from an HTML string that includes the shop name. When a
 * binder is present, link taps go to a TermsClickListener. When there is none, the URL spans are
 * stripped, so the text renders without links.
 */
package app.shophome.sections;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.etsy.android.lib.shophome.model.section.TermsAndConditionsSectionViewModel;

import app.card.ElementBinder;
import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.sync.SoeHelpers;

public class TermsViewHolder extends BaseCardViewHolder {
    public final ElementBinder listener;

    public final TextView termsText;

    public TermsViewHolder(ViewGroup parent, @Nullable ElementBinder listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.link_text, parent, false));

        termsText = (TextView) itemView.findViewById(ViewIds.link_text);
        this.listener = listener;
    }

    @Override
    public void bind(Object viewModel) {
        TermsAndConditionsSectionViewModel model = (TermsAndConditionsSectionViewModel) viewModel;
        String text = itemView.getResources().getString(StringIds.terms_and_conditions_read_more, model.getShopName());
        // fromHtml turns the markup in the string into spans, including the URLSpans that the
        // branches below act on.
        termsText.setText(Html.fromHtml(text));

        if (listener == null) {
            // Remove the URLSpans when there is no listener to handle them
            URLSpan[] spans = termsText.getUrls();
            // The spans are removed from a copy of the text, and that copy then replaces what the
            // view showed.
            SpannableStringBuilder ssb = new SpannableStringBuilder(termsText.getText());
            for (URLSpan span : spans) {
                ssb.removeSpan(span);
            }
            termsText.setText(ssb);
        } else {
            SoeHelpers.setLinkMovement(termsText, false, true, new TermsClickListener(this, model));
        }
    }
}
