/*
 * Handles a scale radio button changing state. It writes the selected scale's id into the shared
 * EditableAttribute as its value qualifier, or clears it, then pushes an event onto the holder's
 * subject. ScaleValuesAdapter subscribes to that subject in onCreateViewHolder.
 */
package app.listing.attributes.scale.adapter;

import android.widget.CompoundButton;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;

import app.ui.listeners.CheckedChangeListenerBase;

public class ScaleValueCheckListener extends CheckedChangeListenerBase {

    public final ScaleValueViewHolder holder;
    public final ScaleValueViewModel viewModel;

    public ScaleValueCheckListener(ScaleValueViewHolder holder, ScaleValueViewModel viewModel) {
        super();
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override
    public void onViewCheckedChanged(CompoundButton compoundButton, boolean value) {
        final EditableAttribute ea = viewModel.taxoPropertyAndAttribute().attribute();
        if (value) {
            ea.setOttValueQualifier(viewModel.taxonomyScale().getId());
        } else {
            ea.setOttValueQualifier(null);
        }
        // The event's view model is read from holder.item, the model bound at click time, rather
        // than from the viewModel captured at construction.
        holder.clickSubject.onNext(
                ScaleAttributeClickEvent.builder()
                        .checked(value)
                        .data(viewModel.taxoPropertyAndAttribute())
                        .viewModel((ScaleValueViewModel) holder.item)
                        .build()
        );
    }
}
