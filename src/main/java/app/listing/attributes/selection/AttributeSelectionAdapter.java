/*
 * Drives a RecyclerView list in which the user picks values for one taxonomy attribute, up to the
 * property's maximum. The constructor builds one row model per possible value. While
 * SelectionHeaderUpdater.canAddMore holds, a header row sits at position 0 and every value row is
 * shifted down by one. Each value row's click event is re-emitted through clicks, so subscribers
 * to events(), such as the presenter, can store the attribute. The rows' enabled flags are then
 * recomputed from the remaining count, so unchecked rows are disabled once the maximum is reached.
 */
package app.listing.attributes.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util.AppHelpers;
import app.log.Logger;
import app.sync.SoeHelpers;
import app.util2.TextHelpers;
import app.listing.attributes.taxonomy.util.EventSource;

import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

public class AttributeSelectionAdapter extends RecyclerView.Adapter implements EventSource<AttributeValueClickEvent> {


    /**
     * Clicks are pushed here before the adapter updates its own rows, so subscribers see each
     * event first.
     */
    public final PublishSubject<AttributeValueClickEvent> clicks;
    /**
     * One model per possible value, in the property's order; an index here is the adapter position
     * minus one while the header is shown.
     */
    public final List<TaxonomyValueViewModel> items = new ArrayList<>();
    public final TaxonomyPropertyAndAttribute attribute;
    public SelectionHeaderUpdater headerUpdater;
    /**
     * Starts with empty texts, so HeaderViewHolder hides the row until updateHeader replaces this
     * model.
     */
    public HeaderViewModel header = HeaderViewModel.builder()
        .helperText("").selectionText("").build();

    public boolean headerShown = false;

    /**
     * Set by the first value change of any row, which is the only one tracked.
     */
    public boolean analyticsLogged = false;

    public AttributeSelectionAdapter(TaxonomyPropertyAndAttribute attribute, Context context) {
        this.attribute = attribute;
        this.clicks = PublishSubject.create();
        headerUpdater = new SelectionHeaderUpdater(this.attribute, this, context);

        final List<TaxonomyAttributeValue> possibleValues = this.attribute.property().getPossibleValues();

        this.items.clear();

        for (TaxonomyAttributeValue taxonomyValue : possibleValues) {
            final EditableAttributeValue value = SoeHelpers.findOrCreateAttributeValue(this.attribute.attribute().getValues(), taxonomyValue);
            // Depends only on the stored attribute, so every row gets the same value; for example,
            // max 3, none preselected and 1 stored value give 2, and every non-preselected row
            // starts enabled.
            final boolean shouldEnableIfChecked = headerUpdater.getRemainingCount(this.attribute.attribute()) > 0;
            final boolean checked = AppHelpers.containsAny(this.attribute.attribute().getValues(), value1 -> SoeHelpers.isSameValueId(taxonomyValue, value1));

            final TaxonomyValueViewModel.Builder taxoPropertyViewModelBuilder = TaxonomyValueViewModel.builder()
                .taxoPropertyAndAttribute(this.attribute)
                .editableAttributeValue(value);

            // Preselected values are never enabled. Other rows are enabled while picks remain, or
            // when already checked, so at the limit only checked rows stay enabled.
            final boolean enabled = !isPreselected(value) && (shouldEnableIfChecked || checked);

            this.items.add(taxoPropertyViewModelBuilder
                .enabled(enabled)
                .checked(checked)
                .taxonomyValue(taxonomyValue)
                .build());
        }

        // The initial header text is set only when the header row exists.
        if (headerUpdater.canAddMore()) {
            headerUpdater.updateHeader(headerUpdater.getRemainingCount(headerUpdater.attribute.attribute()));
        }
    }

    @Override
    public Observable<AttributeValueClickEvent> events() {
        return clicks;
    }

    /**
     * Only checked and enabled are compared, so a row whose other fields changed does not count as
     * changed here.
     */
    public final boolean isSameState(TaxonomyValueViewModel previousModel, TaxonomyValueViewModel updatedModel) {
        return previousModel.checked() == updatedModel.checked() && previousModel.enabled() == updatedModel.enabled();
    }

    /**
     * Adds one row for the header at position 0 while canAddMore holds.
     */
    @Override
    public int getItemCount() {
        return headerUpdater.canAddMore() ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 2 is the header row, 1 a taxonomy value row
        return headerUpdater.canAddMore() ? position == 0 ? 2 : 1 : 1;
    }

    public final boolean isPreselected(EditableAttributeValue value) {
        return "preselected".equals(value.getType());
    }

    /**
     * Used at the limit: only checked, non-preselected rows stay enabled, and the checked state is
     * copied unchanged.
     */
    public TaxonomyValueViewModel withEnabledIfChecked(TaxonomyValueViewModel model) {
        return TaxonomyValueViewModel.builder()
            .enabled(model.checked() && !isPreselected(model.editableAttributeValue()))
            .checked(model.checked())
            .taxonomyValue(model.taxonomyValue())
            .editableAttributeValue(model.editableAttributeValue())
            .taxoPropertyAndAttribute(model.taxoPropertyAndAttribute())
            .build();
    }

    /**
     * Compares against the row at the same index in items, which already holds the clicked row's
     * new state, and appends the updated model whatever the result.
     */
    public void collectSelectedChange(Set<Integer> changedPositions, List<TaxonomyValueViewModel> updatedItems,
                                      int index, TaxonomyValueViewModel updatedModel) {
        if (!isSameState(this.items.get(index), updatedModel))
            changedPositions.add(index);
        updatedItems.add(updatedModel);
    }

    /**
     * Used below the limit: every row except preselected ones is enabled.
     */
    public TaxonomyValueViewModel withEnabledIfNotPreselected(TaxonomyValueViewModel model) {
        return TaxonomyValueViewModel.builder()
            .enabled(!isPreselected(model.editableAttributeValue()))
            .checked(model.checked())
            .taxonomyValue(model.taxonomyValue())
            .editableAttributeValue(model.editableAttributeValue())
            .taxoPropertyAndAttribute(model.taxoPropertyAndAttribute())
            .build();
    }

    /**
     * Same rule as collectSelectedChange, used on the branch where picks remain.
     */
    public void collectDeselectedChange(Set<Integer> changedPositions, List<TaxonomyValueViewModel> updatedItems,
                                        int index, TaxonomyValueViewModel updatedModel) {
        if (!isSameState(this.items.get(index), updatedModel))
            changedPositions.add(index);
        updatedItems.add(updatedModel);
    }

    /**
     * Passed as a method-reference error handler for the row subscriptions, hence the throws
     * clause of Consumer; it hands the error to CrashUtil.
     */
    public static void reportError(Throwable e) throws Exception {
        Logger.Companion logger = Logger.Companion;
        CrashUtil.getInstance().logException(e);
    }

    /**
     * Handles a row click in four steps: forward the event, recompute every row's enabled flag,
     * refresh the header, then rebuild the clicked row once more from the event.
     */
    public final void onItemClicked(final AttributeValueClickEvent event) {

        // Emitted first, so subscribers such as the presenter act on the click before the rows
        // change.
        clicks.onNext(event);

        // Counted against the event's attribute rather than the stored one; for example, max 2,
        // none preselected and two values in the event give 0, which takes the else branch.
        final int remainingWithEvent = headerUpdater.getRemainingCount(event.data().attribute());

        // While values can still be picked every row is enabled; otherwise only the checked ones stay enabled
        if (remainingWithEvent >= 1) {

            final List<TaxonomyValueViewModel> updatedItems = new ArrayList<>(items.size());
            int index = 0;

            final Set<Integer> changedPositions = new HashSet<>();

            // Finds the clicked row by comparing taxonomy value ids; first holds its index in
            // items.
            final Pair viewModelIndexedValue = AppHelpers.findFirstIndexed(items, taxonomyValueViewModel ->
                    taxonomyValueViewModel.taxonomyValue().getId().getId().equals(event.viewModel().taxonomyValue().getId().getId()));

            // Writes the clicked row's new checked state and value before the mapping below, so
            // the comparison in collectDeselectedChange already sees them.
            items.set((Integer) viewModelIndexedValue.first, TaxonomyValueViewModel.builder()
                .taxoPropertyAndAttribute(event.viewModel().taxoPropertyAndAttribute())
                .editableAttributeValue(event.editableAttributeValue())
                .enabled(event.viewModel().enabled())
                .checked(event.checked())
                .taxonomyValue(event.viewModel().taxonomyValue())
                .build());

            // Added explicitly because isSameState ignores the editable value.
            changedPositions.add((Integer) viewModelIndexedValue.first);

            final Stream<TaxonomyValueViewModel> stream = Stream.of(items);
            final Function<TaxonomyValueViewModel, TaxonomyValueViewModel> mapper = this::withEnabledIfNotPreselected;
            final Iterator<? extends TaxonomyValueViewModel> iterator = stream.map(mapper).iterator();
            while (iterator.hasNext()) {
                collectDeselectedChange(changedPositions, updatedItems, index, (TaxonomyValueViewModel) iterator.next());
                index++;
            }

            // items is replaced only after the loop, because the collect step reads the old rows
            // by index.
            items.clear();
            items.addAll(updatedItems);

            notifyChangedPositions(changedPositions);

        } else {

            final List<TaxonomyValueViewModel> updatedItems = new ArrayList<>(items.size());
            int index = 0;

            final Set<Integer> changedPositions = new HashSet<>();

            final Pair viewModelIndexedValue = AppHelpers.findFirstIndexed(items, taxonomyValueViewModel ->
                    taxonomyValueViewModel.taxonomyValue().getId().getId().equals(event.viewModel().taxonomyValue().getId().getId()));

            items.set((Integer) viewModelIndexedValue.first, TaxonomyValueViewModel.builder()
                .taxoPropertyAndAttribute(event.viewModel().taxoPropertyAndAttribute())
                .editableAttributeValue(event.editableAttributeValue())
                .enabled(event.viewModel().enabled())
                .checked(event.checked())
                .taxonomyValue(event.viewModel().taxonomyValue())
                .build());

            changedPositions.add((Integer) viewModelIndexedValue.first);

            final Stream<TaxonomyValueViewModel> stream = Stream.of(items);
            // At the limit, unchecked rows are disabled; for example, once max 2 is reached, only
            // the two checked rows stay enabled.
            final Function<TaxonomyValueViewModel, TaxonomyValueViewModel> mapper = this::withEnabledIfChecked;
            final Iterator<? extends TaxonomyValueViewModel> iterator = stream.map(mapper).iterator();
            while (iterator.hasNext()) {
                collectSelectedChange(changedPositions, updatedItems, index, (TaxonomyValueViewModel) iterator.next());
                index++;
            }

            items.clear();
            items.addAll(updatedItems);

            notifyChangedPositions(changedPositions);
        }

        // Passing the event's count keeps the header text in step with this click.
        headerUpdater.updateHeader(remainingWithEvent);

        final Pair viewModelIndexedValue = AppHelpers.findFirstIndexed(items, taxonomyValueViewModel ->
                    taxonomyValueViewModel.taxonomyValue().getId().getId().equals(event.viewModel().taxonomyValue().getId().getId()));

        // Rebuilds the clicked row again, so its enabled flag comes from the event's view model
        // and not from the mapping above.
        items.set((Integer) viewModelIndexedValue.first, TaxonomyValueViewModel.builder()
            .taxoPropertyAndAttribute(event.viewModel().taxoPropertyAndAttribute())
            .editableAttributeValue(event.editableAttributeValue())
            .enabled(event.viewModel().enabled())
            .checked(event.checked())
            .taxonomyValue(event.viewModel().taxonomyValue())
            .build());

        // Shifted by one while the header row is shown, as in notifyChangedPositions.
        notifyItemChanged((Integer) viewModelIndexedValue.first + (headerUpdater.canAddMore() ? 1 : 0));
    }

    public void notifyChangedPositions(Set<Integer> changedPositions) {
        // Adapter positions are shifted by one while the header row is shown
        final int headerCount = headerUpdater.canAddMore() ? 1 : 0;
        // For example, changed index 2 becomes adapter position 3 while the header is shown.
        for (int changedPosition : changedPositions) {
            notifyItemChanged(changedPosition + headerCount);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds the header field, which updateHeader replaces; value rows are read at
        // position minus one while the header is shown.
        SelectionViewHolder viewHolder = (SelectionViewHolder) holder;
        if (headerUpdater.canAddMore()) {
            if (position == 0) {
                viewHolder.bind(header);
            } else {
                viewHolder.bind(items.get(position - 1));
            }
        } else {
            viewHolder.bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectionViewHolder<?> holder = null;
        switch (viewType) {
            case 2:
                View row = TextHelpers.inflateLayout(parent, R.layout.list_item_attributes_select_header, parent, false);
                holder = new HeaderViewHolder(row);
                break;
            case 1:
                row = TextHelpers.inflateLayout(parent, R.layout.list_item_attributes_select, parent, false);
                holder = new TaxonomyValueViewHolder(row, this);
                break;
        }
        // Only value rows are subscribed, so the header row never reaches onItemClicked.
        if (viewType == 1) {
            holder.events().subscribe(this::onItemClicked, AttributeSelectionAdapter::reportError);
        }
        return holder;
    }
}
