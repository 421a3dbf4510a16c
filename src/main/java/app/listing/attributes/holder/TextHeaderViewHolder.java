/*
 * Shows a header row in the same list as the value rows. bind casts the item to
 * TextHeaderViewModel and renders its text as HTML, and events() is empty, so this row never emits
 * clicks.
 */
package app.listing.attributes.holder;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.Observable;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class TextHeaderViewHolder extends ScaleViewHolder<Object> implements EventSource<ScaleEvent>, TaxonomyDividerDecoration.NoDividerItem {

    public TextView headerTextView;

    public TextHeaderViewHolder(View itemView) {
        super(itemView);
        headerTextView = (TextView) itemView.findViewById(R.id.scale_header_row_text);
    }

    @Override
    public Observable<ScaleEvent> events() {
        return Observable.empty();
    }

    @Override
    public void bind(Object obj) {
        TextHeaderViewModel model = (TextHeaderViewModel) obj;
        this.item = model;
        // Link movement makes anchors in the HTML text clickable inside the text view.
        headerTextView.setMovementMethod(LinkMovementMethod.getInstance());
        headerTextView.setText(Html.fromHtml(model.headerText()));
    }

}
