/*
 * Builds and owns the rows for choosing one scale of a taxonomy property, and moves the checked
 * mark when a scale is clicked. The constructor turns the property into row models, and
 * onCreateViewHolder picks a holder by the model's type and subscribes onItemClicked to that
 * holder's events. onItemClicked swaps in checked and unchecked copies, refreshes those rows and
 * forwards the event through clickSubject to the adapter's own subscriber.
 */
package app.listing.attributes.scale.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.listing.attributes.taxonomy.util.EventSource;
import app.log.Logger;
import app.util2.TextHelpers;

import androidx.core.util.Pair;

import app.util.AppHelpers;

import io.reactivex.Observable;

public class ScaleValuesAdapter extends RecyclerView.Adapter implements
        EventSource<ScaleAttributeClickEvent> {

    public final TaxonomyPropertyAndAttribute attribute;
    /**
     * Row models in display order, so indexes here are RecyclerView positions. On selection, rows
     * are replaced rather than changed in place.
     */
    public final List<ScaleRowViewModel> items = new ArrayList<>();
    public final PublishSubject<ScaleAttributeClickEvent> clickSubject;

    public ScaleValuesAdapter(TaxonomyPropertyAndAttribute attribute) {
        this.attribute = attribute;
        this.clickSubject = PublishSubject.create();
        final List<TaxonomyValueScale> scale = this.attribute.property().getScales();
        items.clear();

        if (this.attribute.property().hasHelperText()) {
            this.items.add(HelperTextViewModel.create(this.attribute.property().getHelperText()));
        }
        // The property name is also added as a HelperTextViewModel, so it renders through the HTML
        // helper row (type 4), not the header row (type 3).
        this.items.add(HelperTextViewModel.create(this.attribute.property().getName()));

        // A scale starts checked only when the attribute has a value qualifier whose id equals the
        // scale's id; with no qualifier, every scale starts unchecked. Example: qualifier id 7 and
        // scales 5, 7, 9 give unchecked, checked, unchecked.
        for (TaxonomyValueScale taxoScale: scale) {
            this.items.add(
                    ScaleValueViewModel.builder()
                            .taxoPropertyAndAttribute(this.attribute)
                            .checked(this.attribute.attribute().getOttValueQualifier() != null
                                    && taxoScale.getId().getId().equals(
                                    this.attribute.attribute().getOttValueQualifier().getId()))
                            .taxonomyScale(taxoScale)
                            .build());
        }
    }

    @Override
    public Observable<ScaleAttributeClickEvent> events() {
        return clickSubject;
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
     * Matches only scale rows. The ids are compared with ==, so a match needs the same id object
     * as the event's view model carries.
     */
    public boolean isSelectedScale(ScaleAttributeClickEvent scaleAttributeClickEvent, ScaleRowViewModel scaleRowViewModel) {
        if (scaleRowViewModel instanceof ScaleValueViewModel) {
            ScaleValueViewModel scaleViewModel = (ScaleValueViewModel) scaleRowViewModel;
            final ScaleValueViewModel event = scaleAttributeClickEvent.viewModel();
            return scaleViewModel.taxonomyScale().getId() == event.taxonomyScale().getId();
        }
        return false;
    }

    /**
     * Works in two passes over items. First the earliest checked scale row is replaced by an
     * unchecked copy, then the first row matching the event's scale is replaced by a checked copy,
     * and each changed position is redrawn. With rows [helper, name, A checked, B], clicking B
     * unchecks position 2 and checks position 3. Clicking the already checked A unchecks position
     * 2 and then checks it again. The event is forwarded only after items reflect the new choice.
     */
    public final void onItemClicked(ScaleAttributeClickEvent scaleAttributeClickEvent) {
        // uncheck the selected one
        final Pair checkedItem = AppHelpers.findFirstIndexed(items,
                item -> item instanceof ScaleValueViewModel && ((ScaleValueViewModel) item).checked()
        );
        if (checkedItem != null) {
            ScaleValueViewModel newItem = ScaleValueViewModel.uncheck((ScaleValueViewModel) checkedItem.second);
            items.set((Integer) checkedItem.first, newItem);
            notifyItemChanged((Integer) checkedItem.first);
        }

        // check the clicked one
        final Pair clickedItem = AppHelpers.findFirstIndexed(items,
                item -> isSelectedScale(scaleAttributeClickEvent, item)
        );
        if (clickedItem != null) {
            ScaleValueViewModel newItem = ScaleValueViewModel.check((ScaleValueViewModel) clickedItem.second);
            items.set((Integer) clickedItem.first, newItem);
            notifyItemChanged((Integer) clickedItem.first);
        }

        clickSubject.onNext(scaleAttributeClickEvent);
    }

    /**
     * The raw cast relies on every holder from onCreateViewHolder extending BaseScaleViewHolder;
     * each holder's bind then casts the Object to its own model type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseScaleViewHolder) viewHolder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseScaleViewHolder<?> holder = null;
        View itemView;
        // Each case matches one model's getType: 1 scale value, 2 taxonomy property, 3 text
        // header, 4 helper text. Types 1 and 2 inflate the same layout.
        switch (viewType) {
            case 1:
                itemView = TextHelpers.inflateLayout(
                        viewGroup,
                        R.layout.list_item_attributes_structured,
                        viewGroup, false);
                holder = new ScaleValueViewHolder(itemView);
                break;
            case 2:
                itemView = TextHelpers.inflateLayout(
                        viewGroup,
                        R.layout.list_item_attributes_structured,
                        viewGroup, false);
                holder = new TaxoPropertyViewHolder(itemView, this);
                break;
            case 3:
                itemView = TextHelpers.inflateLayout(
                        viewGroup,
                        R.layout.list_item_attributes_header,
                        viewGroup, false
                );
                holder = new ScaleHeaderViewHolder(itemView);
                break;
            case 4:
                itemView = TextHelpers.inflateLayout(
                        viewGroup,
                        R.layout.list_item_attributes_scale_helper,
                        viewGroup, false
                );
                holder = new ScaleHelperViewHolder(itemView);
                break;
            default:
                break;
        }
        // Every holder's events feed onItemClicked, so a row click updates this adapter before its
        // own subscribers hear of it. Errors go to reportError.
        holder.events().subscribe(
                this::onItemClicked,
                ScaleValuesAdapter::reportError,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        return holder;
    }

    /**
     * Sends the throwable to CrashUtil's exception log.
     */
    public static void reportError(Throwable throwable) throws Exception {
        Logger logger = Logger.DEFAULT;
        CrashUtil.getInstance().logException(throwable);
    }
}
