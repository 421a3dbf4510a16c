/*
 * Holder for one selectable scale (type 1). It shows the scale name on a radio button and attaches
 * a ScaleValueCheckListener, which updates the attribute and emits through clickSubject.
 */
package app.listing.attributes.scale.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.etsy.android.soe.R;

import io.reactivex.subjects.PublishSubject;

import app.listing.attributes.taxonomy.util.EventSource;

import io.reactivex.Observable;

public class ScaleValueViewHolder extends BaseScaleViewHolder<Object> implements EventSource<ScaleAttributeClickEvent> {

    public final RadioButton radioButton;
    public final PublishSubject<ScaleAttributeClickEvent> clickSubject;


    public ScaleValueViewHolder(View itemView) {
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
        final ScaleValueViewModel scaleViewModel = (ScaleValueViewModel) scaleRowViewModel;
        super.bind(scaleViewModel);
        radioButton.setText(scaleViewModel.title());
        // setChecked runs before the new listener is attached, so the listener built for this
        // model does not see the bind's own state change.
        radioButton.setChecked(scaleViewModel.checked());
        radioButton.setOnCheckedChangeListener(new ScaleValueCheckListener(this, scaleViewModel));
    }
}
