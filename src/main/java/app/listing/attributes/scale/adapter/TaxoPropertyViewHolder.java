/*
 * Holder for a taxonomy property row (type 2). It shows the value's name and checked state on a
 * radio button and attaches a TaxoPropertyCheckListener. events() returns clickSubject, and the
 * adapter passed to the constructor is not stored.
 */
package app.listing.attributes.scale.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.etsy.android.soe.R;

import io.reactivex.subjects.PublishSubject;

import app.listing.attributes.taxonomy.util.EventSource;

import io.reactivex.Observable;

public class TaxoPropertyViewHolder extends BaseScaleViewHolder<Object> implements EventSource<ScaleAttributeClickEvent> {

    public final PublishSubject<ScaleAttributeClickEvent> clickSubject;
    public final RadioButton radioButton;

    public TaxoPropertyViewHolder(View itemView, ScaleValuesAdapter adapter) {
        super(itemView);
        radioButton = (RadioButton) itemView.findViewById(R.id.taxonomy_value_radio_button);
        this.clickSubject = PublishSubject.create();
    }

    @Override
    public Observable<ScaleAttributeClickEvent> events() {
        return clickSubject;
    }

    @Override
    public void bind(Object scaleRowViewModel) {
        final TaxoPropertyViewModel viewModel = (TaxoPropertyViewModel) scaleRowViewModel;
        super.bind(viewModel);
        radioButton.setText(viewModel.title());
        // Detaching the listener before setChecked stops a listener from an earlier bind of this
        // recycled holder from firing for the bind's own state change.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(viewModel.checked());
        radioButton.setOnCheckedChangeListener(new TaxoPropertyCheckListener(this));
    }
}
