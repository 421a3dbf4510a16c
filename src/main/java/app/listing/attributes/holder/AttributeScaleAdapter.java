/*
 * Builds the list for choosing one value of a taxonomy property within the attribute's current
 * scale, and passes every row event on to subscribers. The constructor fills items once: optional
 * helper text, header rows, a tappable scale row in edit mode, then value rows. onCreateViewHolder
 * subscribes onEvent to each new holder's events. onEvent moves the check mark for value clicks,
 * then re-emits each event on clicks for ScaleEditPresenter. A row's kind is its
 * ListItemModel.getType, which getItemViewType and onCreateViewHolder must agree on.
 */
package app.listing.attributes.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listing.attributes.taxonomy.util.EventSource;
import app.log.Logger;
import app.sync.SoeHelpers;
import app.util.AppHelpers;

import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

public class AttributeScaleAdapter extends RecyclerView.Adapter implements EventSource<ScaleEvent> {

    /**
     * Rows in display order; an index here is the adapter position used by getItemViewType,
     * onBindViewHolder and notifyItemChanged.
     */
    public final List<ListItemModel> items = new ArrayList<>();
    /**
     * A PublishSubject delivers only events emitted after subscription, so the presenter
     * subscribes right after construction.
     */
    public final PublishSubject<ScaleEvent> clicks;
    public final TaxonomyPropertyAndAttribute propertyAndAttribute;
    public final Context context;
    public final boolean isEdit;

    public AttributeScaleAdapter(TaxonomyPropertyAndAttribute propertyAndAttribute, boolean isEdit, Context context) {

        this.propertyAndAttribute = propertyAndAttribute;
        this.isEdit = isEdit;
        this.context = context;
        clicks = PublishSubject.create();

        // The attribute's value qualifier is the id of the selected scale; the matching scale sets
        // the header text and which values are listed.
        EtsyId scaleId = this.propertyAndAttribute.attribute().getOttValueQualifier();
        TaxonomyValueScale valueScale = AppHelpers.findFirst(this.propertyAndAttribute.property().getScales(),
                (t) -> t.getId().equals(scaleId));
        items.clear();
        if(this.propertyAndAttribute.property().hasHelperText()) {
            items.add(HelperTextViewModel.create(this.propertyAndAttribute.property().getHelperText()));
        }
        // Edit mode adds a header and the scale row; both modes end with a header joining property
        // and scale names, e.g. Size and Inches give "Size, Inches".
        if(this.isEdit) {
            items.add(TextHeaderViewModel.create(context.getString(R.string.attribute_scale_header)));
            // True when any current value has type "mapped" or "suggested"; types stored and
            // suggested give true, an empty list gives false.
            items.add(ScaleValueViewModel.builder()
                    .taxonomyScale(valueScale)
                    .isSuggestedOrMapped(Stream.of(this.propertyAndAttribute.attribute().getValues())
                            .anyMatch((v) -> "mapped".equals(v.getType()) || "suggested".equals(v.getType()))
                    )
                    .taxoPropertyAndAttribute(this.propertyAndAttribute)
                    .build());
            items.add(TextHeaderViewModel.create(this.propertyAndAttribute.property().getName() + ", " + valueScale.getDisplayName()));
        } else {
            items.add(TextHeaderViewModel.create(this.propertyAndAttribute.property().getName() + ", " + valueScale.getDisplayName()));
        }

        // one value item for each possible value of the selected scale
        Stream<TaxonomyAttributeValue> possibleValues = Stream.of(this.propertyAndAttribute.property().getPossibleValues());
        // Kept values stay in the order getPossibleValues returns them.
        Predicate<TaxonomyAttributeValue> inScale = (value) -> value.getScale().equals(valueScale.getId());
        Iterator<? extends TaxonomyAttributeValue> filtered = possibleValues.filter(inScale).iterator();
        while (filtered.hasNext()) {
            addValueItem(valueScale, filtered.next());
        }
    }

    @Override
    public Observable<ScaleEvent> events() {
        return clicks;
    }

    /**
     * True when any attribute value matches under SoeHelpers.isSameValueId; this sets a row's
     * starting check mark.
     */
    public final boolean isChecked(EditableAttribute attr, TaxonomyAttributeValue value) {
        return AppHelpers.containsAny(attr.getValues(), (t) -> SoeHelpers.isSameValueId(value, t));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Every row shares the adapter's propertyAndAttribute, so TaxonomyValueCheckListener edits
     * this same attribute.
     */
    public void addValueItem(TaxonomyValueScale valueScale, TaxonomyAttributeValue value) {
        EditableAttributeValue editable = SoeHelpers.findOrCreateAttributeValue(propertyAndAttribute.attribute().getValues(), value) ;
        items.add(TaxoPropertyViewModel.builder()
                .taxoPropertyAndAttribute(propertyAndAttribute)
                .editableAttributeValue(editable)
                .checked(isChecked(propertyAndAttribute.attribute(), value))
                .taxonomyScale(valueScale)
                .taxonomyValue(value)
                .build());
    }

    /**
     * Rows are matched to a click only by taxonomy value id; other row kinds never match.
     */
    public boolean isSameValue(TaxoValueClickEvent event, ListItemModel found) {
        return found instanceof TaxoPropertyViewModel &&
                ((TaxoPropertyViewModel)found).taxonomyValue().getId() == event.viewModel().taxonomyValue().getId();
    }

    public final void onEvent(ScaleEvent event) {
        if(event instanceof TaxoValueClickEvent) {
            TaxoValueClickEvent tEvent = (TaxoValueClickEvent) event;
            // position (first) and item (second) of the first match
            Pair checked = AppHelpers.findFirstIndexed(items, (found) ->
                    found instanceof TaxoPropertyViewModel && ((TaxoPropertyViewModel)found).checked());
            // Only the first checked row is cleared, so at most one row stays checked if at most
            // one was checked before. Checking runs second, so clicking the already checked row
            // leaves it checked.
            if(checked != null) {
                TaxoPropertyViewModel newValue = TaxoPropertyViewModel.uncheck((TaxoPropertyViewModel) checked.second);
                items.set((Integer) checked.first, newValue);
                notifyItemChanged((Integer) checked.first);
            }

            Pair clicked = AppHelpers.findFirstIndexed(items, (found) -> isSameValue(tEvent, found));
            if(clicked != null) {
                TaxoPropertyViewModel newValue = TaxoPropertyViewModel.check((TaxoPropertyViewModel) clicked.second);
                items.set((Integer) clicked.first, newValue);
                notifyItemChanged((Integer) clicked.first);
            }
        }
        // Every event, including ScaleValueClickEvent, is forwarded after the check marks change.
        clicks.onNext(event);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ScaleViewHolder)holder).bind(items.get(position));
    }

    /**
     * Cases must match the models' getType values: 3 header, 2 value row reporting to this
     * adapter, 1 scale row, 4 helper text.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScaleViewHolder<?> holder = null;
        switch (viewType) {
            case 3:
                View title = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attributes_header, parent, false);
                holder = new TextHeaderViewHolder(title);
                break;
            case 2:
                View structured = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attributes_structured, parent, false);
                holder = new TaxonomyValueViewHolder(structured, this);
                break;
            case 1:
                View scale = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attributes_scale_edit, parent, false);
                holder = new ScaleEditViewHolder(scale);
                break;
            case 4:
                View helperText = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attributes_scalevalue_helper, parent, false);
                holder = new HelperTextViewHolder(helperText);
                break;
        }

        // One subscription per created holder serves every row that holder later binds as
        // RecyclerView reuses it.
        holder.events().subscribe(AttributeScaleAdapter.this::onEvent, AttributeScaleAdapter::reportError);
        return holder;
    }

    /**
     * Passes the throwable to CrashUtil's exception log.
     */
    public static void reportError(Throwable e) throws Exception {
        Logger.Companion companion = Logger.Companion;
        CrashUtil.getInstance().logException(e);
    }
}
