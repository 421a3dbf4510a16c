/*
 * Holder for helper-text rows (type 4). The text is parsed as HTML, and the TextView gets
 * LinkMovementMethod so links in it can be tapped. It is a NoDividerItem, and its event stream is
 * always empty.
 */
package app.listing.attributes.scale.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

import io.reactivex.Observable;

public class ScaleHelperViewHolder extends BaseScaleViewHolder<Object>
        implements EventSource<ScaleAttributeClickEvent>, TaxonomyDividerDecoration.NoDividerItem {
    public TextView helperText;

    public ScaleHelperViewHolder(View itemView) {
        super(itemView);
        this.helperText = (TextView) itemView.findViewById(R.id.textview_attribute_scale_helper_text);
    }

    @Override
    public Observable<ScaleAttributeClickEvent> events() {
        // helper rows never emit click events
        return Observable.<ScaleAttributeClickEvent>empty();
    }

    @Override
    public void bind(Object scaleRowViewModel) {
        final HelperTextViewModel helperTextViewModel = (HelperTextViewModel) scaleRowViewModel;
        super.bind(helperTextViewModel);
        // LinkMovementMethod is what makes link spans from Html.fromHtml respond to taps; without
        // it links render but do nothing.
        this.helperText.setMovementMethod(LinkMovementMethod.getInstance());
        this.helperText.setText(Html.fromHtml(helperTextViewModel.headerText()));
    }
}
