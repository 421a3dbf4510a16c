/*
 * Builds its row list once, in the constructor, from the property's possible values;
 * onBindViewHolder draws each view model into a CheckBox, and a check change goes through
 * onValueChecked, which replaces that row's model and publishes an event.
 * AttributesStructuredPresenter subscribes to clicks right after creating the adapter and stores
 * each change. items is shared between binding and onValueChecked, so a rebound row always shows
 * the latest check state.
 */
package structured.attributes.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.sync.SoeHelpers;
import app.util.AppHelpers;

/**
 * One checkable row for each possible value of a structured attribute, checked when the listing's
 * attribute holds that value. Each change of a row's check is published on clicks.
 */
public class StructuredAttributesAdapter extends RecyclerView.Adapter<StructuredAttributesAdapter.ValueViewHolder> {

    /**
     * A PublishSubject delivers only to subscribers present when an event is sent, so changes made
     * before anyone subscribes are lost.
     */
    public final PublishSubject<StructuredAttributeClickEvent> clicks = PublishSubject.create();
    public final List<StructuredAttributeViewModel> items = new ArrayList<>();
    public final TaxonomyPropertyAndAttribute data;

    public StructuredAttributesAdapter(TaxonomyPropertyAndAttribute data) {
        this.data = data;
        // Read only here to set each row's first check state; later changes to the attribute do
        // not re-check rows.
        List<EditableAttributeValue> values = data.attribute().getValues();
        for (TaxonomyAttributeValue taxonomyValue : data.property().getPossibleValues()) {
            items.add(StructuredAttributeViewModel.builder()
                    .taxonomyValue(taxonomyValue)
                    // The listing's own value when it holds this one, else a new stored value.
                    .editableAttributeValue(SoeHelpers.findOrCreateAttributeValue(values, taxonomyValue))
                    .taxoPropertyAndAttribute(data)
                    .checked(AppHelpers.containsAny(values, value -> SoeHelpers.isNonNullSameValueId(taxonomyValue, value)))
                    .build());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attributes_select, parent, false);
        return new ValueViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        StructuredAttributeViewModel viewModel = items.get(position);
        // The listener is cleared first, so restoring a recycled row's check reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(viewModel.taxonomyValue().getName());
        holder.checkBox.setChecked(viewModel.checked());
        // The position is read when the check changes, not captured at bind time, since the holder
        // may since have moved; it can then be NO_POSITION.
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> onValueChecked(holder.getAdapterPosition(), isChecked));
    }

    /** The row takes its new state, and the change goes out to the subscribers. */
    public final void onValueChecked(int position, boolean isChecked) {
        // NO_POSITION comes back while the row is being removed or before a layout pass, when
        // items cannot be indexed safely.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        StructuredAttributeViewModel viewModel = items.get(position);
        StructuredAttributeViewModel updated = StructuredAttributeViewModel.builder()
                .taxonomyValue(viewModel.taxonomyValue())
                .editableAttributeValue(viewModel.editableAttributeValue())
                .taxoPropertyAndAttribute(viewModel.taxoPropertyAndAttribute())
                .checked(isChecked)
                .build();
        // Without storing the copy, scrolling the row away and back would rebind the old check
        // state.
        items.set(position, updated);
        // The event carries the old model's editable value, which is the same object as in the
        // updated model.
        clicks.onNext(StructuredAttributeClickEvent.builder()
                .data(data)
                .editableAttributeValue(viewModel.editableAttributeValue())
                .viewModel(updated)
                .checked(isChecked)
                .build());
    }

    public static class ValueViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public ValueViewHolder(View itemView) {
            super(itemView);
            // The row layout's taxonomy_value_title view is the CheckBox itself, which shows the
            // value's name as its text.
            checkBox = itemView.findViewById(R.id.taxonomy_value_title);
        }
    }
}
