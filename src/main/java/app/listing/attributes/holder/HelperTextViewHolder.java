/*
 * Shows a helper text row, rendering its HTML with tappable links.
 */
package app.listing.attributes.holder;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.soe.R;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import app.listing.attributes.taxonomy.util.EventSource;
import app.listing.attributes.taxonomy.util.TaxonomyDividerDecoration;

public class HelperTextViewHolder extends ScaleViewHolder<Object> implements EventSource<ScaleEvent>, TaxonomyDividerDecoration.NoDividerItem {

    public TextView textView;

    public HelperTextViewHolder(View view) {
        super(view);
        textView = (TextView) view.findViewById(R.id.textview_attribute_scalevalue_helper_text);
    }

    // helper text emits no events
    @Override
    public Observable<ScaleEvent> events() {
        // The empty observable completes at once, so the adapter's subscription ends without ever
        // calling onEvent.
        return (Observable<ScaleEvent>) (Observable) ObservableEmpty.INSTANCE;
    }

    @Override
    public void bind(Object item) {
        HelperTextViewModel helperTextViewModel = (HelperTextViewModel) item;
        super.bind(helperTextViewModel);
        // LinkMovementMethod makes links in the text from Html.fromHtml respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(helperTextViewModel.headerText()));
    }
}
