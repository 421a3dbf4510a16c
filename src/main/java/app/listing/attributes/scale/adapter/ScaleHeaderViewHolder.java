/*
 * Holder for a plain text header row in the scale list. It is a NoDividerItem so
 * TaxonomyDividerDecoration can skip it, and events() returns a subject that emits only what is
 * pushed onto clickSubject.
 */
package app.listing.attributes.scale.adapter;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.subjects.PublishSubject;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

import io.reactivex.Observable;

public class ScaleHeaderViewHolder extends BaseScaleViewHolder<Object> implements
        EventSource<ScaleAttributeClickEvent>, TaxonomyDividerDecoration.NoDividerItem {

    public final PublishSubject<ScaleAttributeClickEvent> clickSubject;
    public TextView headerTextView;

    public ScaleHeaderViewHolder(View itemView) {
        super(itemView);
        clickSubject = PublishSubject.create();
        headerTextView = (TextView) itemView.findViewById(R.id.scale_header_row_text);
    }

    @Override
    public Observable<ScaleAttributeClickEvent> events() {
        return clickSubject;
    }

    @Override
    public void bind(Object scaleRowViewModel) {
        // Only TextHeaderViewModel, row type 3, is valid here. The adapter's type switch is what
        // guarantees the match.
        final TextHeaderViewModel headerViewModel = (TextHeaderViewModel) scaleRowViewModel;
        super.bind(headerViewModel);
        this.headerTextView.setText(headerViewModel.headerText());
    }
}
