/*
 * Binds the selection header row from a HeaderViewModel: the whole row, the selection text and the
 * helper text are each hidden when their strings are empty. The helper text is parsed as HTML with
 * link movement, so its links respond to taps. events() is empty, so this row never reaches the
 * adapter's click handling.
 */
package app.listing.attributes.selection;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.Observable;

import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class HeaderViewHolder extends SelectionViewHolder implements TaxonomyDividerDecoration.NoDividerItem {

    public TextView headerTextView;
    public TextView helperTextView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.headerTextView = (TextView) itemView.findViewById(R.id.textview_attribute_selection_header);
        this.helperTextView = (TextView) itemView.findViewById(R.id.textview_attribute_selection_helper_text);
    }

    @Override
    public Observable<AttributeValueClickEvent> events() {
        return Observable.empty();
    }

    @Override
    public void bind(Object obj) {
        HeaderViewModel model = (HeaderViewModel) obj;
        this.item = model;

        if (model.isEmpty()) {
            // GONE rather than INVISIBLE, so an empty header takes no space in the list.
            itemView.setVisibility(View.GONE);
        } else {
            // Visibility is set in both directions because holders are reused and an earlier bind
            // may have hidden this one.
            itemView.setVisibility(View.VISIBLE);
        }

        if (model.selectionText().isEmpty()) {
            headerTextView.setVisibility(View.GONE);
        } else {
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(model.selectionText());
        }

        if (model.helperText().isEmpty()) {
            helperTextView.setVisibility(View.GONE);
        } else {
            helperTextView.setMovementMethod(LinkMovementMethod.getInstance());
            helperTextView.setVisibility(View.VISIBLE);
            helperTextView.setText(Html.fromHtml(model.helperText()));
        }
    }
}
