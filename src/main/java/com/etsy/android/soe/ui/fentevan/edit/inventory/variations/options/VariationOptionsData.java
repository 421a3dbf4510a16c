/*
 * Holds the editing state for one listing variation: its inventory, the variation itself, the
 * options still open to choose and the option names the taxonomy supplies. setTaxonomyProperty
 * builds the open options from a taxonomy property, keeping those for the chosen scale in order,
 * and drops the ones already selected. stateChanged, renaming and scale selection then change that
 * state. validateAndSave merges the variation back into the inventory, checks it, saves through
 * the content resolver and tells the presenter's view; deleteVariation saves a removal the same
 * way.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.cleanup.InventoryDao;
import app.cleanup.ListingDraftHelper;
import app.data.util.ItemMatcher;
import app.data.util.ProviderUtils;
import app.etsy.di.BaseApplication;
import app.listing.variations.options.RetailChannelChecker;
import app.listing.variations.options.VariationOptionFactory;
import app.listing.variations.options.VariationOptionsPresenter;
import app.listing.variations.options.VariationOptionsScreenView;
import app.sync.SoeHelpers;
import app.util.AppHelpers;


import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.iterator.IndexedIterator;
import com.annimon.stream.operator.ObjMapIndexed;

public class VariationOptionsData {

    public EditableInventoryValue mInventory;

    public Variation mVariation;

    /**
     * This is true when built by the new-variation constructor; otherwise the caller or the parcel
     * sets it.
     */
    public boolean mIsNewVariation;

    public TaxonomyProperty mTaxonomyProperty;

    /**
     * After setTaxonomyProperty, this holds the taxonomy options not yet selected, because matches
     * with selected options are removed.
     */
    public List<VariationOption> mPossibleOptions = new ArrayList<>(0);

    /**
     * This case-insensitive set holds every name the taxonomy property offers, including names for
     * other scales; isOptionCustom checks against it.
     */
    public Set<String> mProvidedOptionNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    // New variation constructor
    public VariationOptionsData(final EditableInventoryValue inventory,
                                final TaxonomyProperty property,
                                final TaxonomyValueScale selectedScale) {
        mInventory = inventory;
        mIsNewVariation = true;
        // The variation must exist before setTaxonomyProperty runs, because that method reads and
        // updates mVariation's options.
        mVariation = new Variation(property, selectedScale);

        // With no scale the id is null, so only values without a scale id pass the filter in
        // setTaxonomyProperty.
        final EtsyId selectedScaleId = selectedScale != null ? selectedScale.getId() : null;
        setTaxonomyProperty(property, selectedScaleId);
    }

    // Create existing variation constructor
    public VariationOptionsData(final EditableInventoryValue inventory,
                                final Variation variation,
                                final boolean isNewVariation) {
        // This constructor leaves mTaxonomyProperty null, which is what shouldRequestTaxonomyInfo
        // checks until a property is set.
        mVariation = variation;
        mInventory = inventory;
        mIsNewVariation = isNewVariation;
    }

    public void setTaxonomyProperty(final TaxonomyProperty property) {
        // This reuses the variation's current scale id as the scale filter.
        setTaxonomyProperty(property, mVariation.getScaleId());
    }

    public void setTaxonomyProperty(final TaxonomyProperty property,
                                    final EtsyId selectedScaleId) {
        final List<TaxonomyAttributeValue> values = property.getPossibleValues();
        final int size = values.size();

        final List<TaxonomyAttributeValue> validValues = new ArrayList<>(size);
        for (int idx = 0; idx < size; idx++) {
            final TaxonomyAttributeValue value = values.get(idx);
            final EtsyId scale = value.getScale();

            // The name is recorded before the scale filter runs, so values from other scales still
            // count as provided names.
            mProvidedOptionNames.add(value.getName());
            // A value tied to a scale is kept only when that scale equals the selected one, and
            // unscaled values are always kept. For example, with scale A selected, values S(A),
            // 10(B) and One size(none) leave S and One size.
            if (scale.hasId() && !scale.equals(selectedScaleId)) {
                continue;
            }

            validValues.add(values.get(idx));
        }

        final Stream<TaxonomyAttributeValue> valueStream = Stream.of(validValues);
        final Stream<TaxonomyAttributeValue> sortedStream = sortByOrder(valueStream);
        // Map each sorted value, together with its index, to a VariationOption
        final Iterator optionIterator = new ObjMapIndexed<>(
                new IndexedIterator<>(0, 1, sortedStream.iterator()), VariationOptionFactory.instance);
        final List<VariationOption> options = new ArrayList<>();
        while (optionIterator.hasNext()) {
            options.add((VariationOption) optionIterator.next());
        }

        // The list is replaced outright, so any earlier possible options are discarded.
        mPossibleOptions = options;
        mTaxonomyProperty = property;

        // Each selected option is matched to a possible option by OTT value id. On a match, the
        // selected option takes the taxonomy order and the possible one is removed, so it is not
        // offered twice. With no selected options, the full list stays.
        final List<VariationOption> selectedOptions = mVariation.getOptions();
        if (!AppHelpers.isNotEmptyList(selectedOptions)) {
            return;
        }

        final int selectedSize = selectedOptions.size();
        for (int idx = 0; idx < selectedSize; idx++) {
            final VariationOption currentOption = selectedOptions.get(idx);

            final androidx.core.util.Pair<Integer, VariationOption> result =
                    AppHelpers.findFirstIndexedMatch(mPossibleOptions, new ItemMatcher() {
                        @Override
                        public boolean matches(Object item) {
                            final VariationOption matchedItem = (VariationOption) item;
                            return matchedItem != null && matchedItem.getOttValueId()
                                    .equals(currentOption.getOttValueId());
                        }
                    });

            if (result != null) {
                currentOption.setOrder(result.second.getOrder());
                // intValue picks the remove(int index) overload; passing the Integer would call
                // remove(Object) and remove nothing.
                mPossibleOptions.remove(result.first.intValue());
            }
        }

        mVariation.setOptions(selectedOptions);
    }

    public static Stream<TaxonomyAttributeValue> sortByOrder(
            final Stream<TaxonomyAttributeValue> stream) {

        // Sorting by order happens only when the check with the order > 0 predicate passes;
        // otherwise the input order is returned unchanged. The check consumes a stream, so it runs
        // on one of its own over the collected values.
        final List<TaxonomyAttributeValue> values = stream.toList();
        if (Stream.of(values).anyMatch(new Predicate<TaxonomyAttributeValue>() {
            @Override
            public boolean test(final TaxonomyAttributeValue value) {
                return value.getOrder() > 0;
            }
        })) {
            // The values are sorted ascending by order. For example, orders 0, 2, 1 become 0, 1,
            // 2, while all-zero orders leave the input sequence as it was.
            final ComparatorCompat<TaxonomyAttributeValue> comparator = ComparatorCompat.comparing(TaxonomyAttributeValue::getOrder);
            return Stream.of(values).sorted(comparator);
        }
        return Stream.of(values);
    }

    public VariationOptionsData configureForRenameData(CustomVariationPropertyInputData renameData) {
        // Only custom variations can be renamed; the method returns this either way, so calls can
        // be chained.
        if (!mVariation.isCustom()) {
            return this;
        }
        mVariation.setName(renameData.getEditContent());
        return this;
    }

    public CustomVariationPropertyInputData getRenameData() {
        if (!mVariation.isCustom()) {
            return null;
        }
        final String currentName = mVariation.getName();
        // The names of all variations in the inventory, minus the current one, become reserved, so
        // the rename input can reject a name another variation already uses; remove drops only the
        // first copy.
        List<String> reservedNames = AppHelpers.transformNonNull(Variation.getVariationsFromInventoryValue(mInventory),
                variation -> variation != null ? variation.getName() : null);
        reservedNames.remove(currentName);

        return new CustomVariationPropertyInputData(currentName, reservedNames);
    }

    public VariationOptionsData configureForScaleSelectionData(
            final VariationScaleSelectionData scaleSelectionData) {

        final TaxonomyProperty newProperty = scaleSelectionData.getProperty();
        // The selected options are captured before mVariation is replaced, because the new
        // Variation is built only from the property and scale.
        final List<VariationOption> selectedOptions = mVariation.getOptions();

        mVariation = new Variation(newProperty, scaleSelectionData.getSelectedScale());

        final int selectionType = scaleSelectionData.getScaleType();
        // The earlier selections are reapplied only for this scale type; otherwise the new
        // variation keeps the options its constructor gave it.
        if (selectionType == 235254) {
            mVariation.setOptions(selectedOptions);
        }

        // This rebuilds the possible options for the new scale and removes any that remain
        // selected.
        setTaxonomyProperty(newProperty, scaleSelectionData.getSelectedScaleId());

        return this;
    }

    public VariationScaleSelectionData getScaleSelectionData() {
        // Returns null when no taxonomy property is known yet or the property has no scales.
        if (mTaxonomyProperty == null || !mTaxonomyProperty.hasScales()) {
            return null;
        }
        return new VariationScaleSelectionData(mTaxonomyProperty)
                .setSelectedScaleId(mVariation.getScaleId());
    }

    public void deleteVariation() {
        final List<Variation> existing = Variation.getVariationsFromInventoryValue(mInventory);
        final int existingSize = existing.size();
        for (int idx = 0; idx < existingSize; idx++) {
            // Only the first variation with the same property id is removed, and then the
            // inventory is rebuilt and saved.
            if (existing.get(idx)
                    .getPropertyId()
                    .equals(mVariation.getPropertyId())) {
                existing.remove(idx);
                break;
            }
        }

        mInventory = SoeHelpers.buildInventoryValue(mInventory, existing);
        saveData();
    }

    public interface ValidationHost {
    }

    /**
     * validationHost must be a VariationOptionsPresenter.SaveCallback, because every outcome casts
     * it to reach the presenter's view. Errors are shown and nothing is saved when no option is
     * selected or the check fails.
     */
    public void validateAndSave(Context context, ValidationHost validationHost) {
        final List<VariationOption> selectedOptions = mVariation.getOptions();
        if (!AppHelpers.isNotEmptyList(selectedOptions)) {
            final String errorMessage =
                    context.getString(R.string.no_enabled_variation_option_error);
            ((VariationOptionsScreenView) ((VariationOptionsPresenter.SaveCallback) validationHost)
                    .presenter.getView()).showError(errorMessage);
            return;
        }

        final List<Variation> variations =
                Variation.getVariationsFromInventoryValue(mInventory);

        final EtsyId targetProperty = mVariation.getPropertyId();
        final Variation toSave = mVariation;

        // Ensure the variation is at the correct index
        boolean isExistingVariation = false;
        if (AppHelpers.isNotEmptyList(variations)) {
            final int varSize = variations.size();
            // A variation that already exists keeps its place in the list; one not found is added
            // at the end.
            for (int idx = 0; idx < varSize; idx++) {
                final Variation tmp = variations.get(idx);
                if (tmp != null && targetProperty.equals(tmp.getPropertyId())) {
                    variations.set(idx, toSave);
                    isExistingVariation = true;
                    break;
                }
            }
        }
        if (!isExistingVariation) {
            variations.add(toSave);
        }

        final EditableInventoryValue newInventory =
                SoeHelpers.buildInventoryValue(mInventory, variations);

        // Every inventory property must pass the checker
        boolean isProductOptionsDisabled = false;
        final RetailChannelChecker checker = new RetailChannelChecker();
        final List<EditableInventoryProperty> properties =
                newInventory.getInventoryProperties();
        // One property without a retail channel is enough to reject the whole inventory.
        if (!properties.isEmpty()) {
            for (final EditableInventoryProperty property : properties) {
                final boolean hasChannel = checker.hasRetailChannel(property);
                if (!hasChannel) {
                    isProductOptionsDisabled = true;
                    break;
                }
            }
        }
        final String invalidInventoryMsg;
        if (isProductOptionsDisabled) {
            invalidInventoryMsg = context.getString(R.string.no_enabled_variation_option_error);
        } else {
            invalidInventoryMsg = null;
        }

        if (!TextUtils.isEmpty(invalidInventoryMsg)) {
            ((VariationOptionsScreenView) ((VariationOptionsPresenter.SaveCallback) validationHost)
                    .presenter.getView()).showError(invalidInventoryMsg);
            return;
        }

        // mInventory changes only after the check passes, so a rejected save leaves the held
        // inventory as it was.
        mInventory = newInventory;

        // For a newly added variation, stored property edits for this listing and property id are
        // deleted before saving.
        if (!isExistingVariation) {
            ProviderUtils.deletePropertyEdits(
                    BaseApplication.getInstance().getContentResolver(),
                    mInventory.getListingId().getId(),
                    mVariation.getPropertyId().getId());
        }

        saveData();
        final VariationOptionsPresenter.SaveCallback callback =
                (VariationOptionsPresenter.SaveCallback) validationHost;
        ((VariationOptionsScreenView) callback.presenter.getView())
                .onVariationSaved(callback.presenter.optionsData);
    }

    private void saveData() {
        // The inventory is written to both the inventory store and the listing draft, so both show
        // the same state.
        ContentResolver resolver = BaseApplication.getInstance().getContentResolver();
        InventoryDao.replaceInventory(resolver, mInventory);
        ListingDraftHelper.updateDraftInventory(resolver, mInventory);
    }

    public EditableInventoryValue getInventory() {
        return mInventory;
    }

    public Variation getVariation() {
        return mVariation;
    }

    public List<VariationOption> getSelectedOptions() {
        return mVariation.getOptions();
    }

    public void stateChanged(final List<VariationOption> selectedOptions,
                             final List<VariationOption> remainingOptions) {
        // Both lists are stored as passed, so later changes the caller makes to them show up here.
        mVariation.setOptions(selectedOptions);
        mPossibleOptions = remainingOptions;
    }

    public boolean shouldRequestTaxonomyInfo() {
        // Taxonomy info is needed only for a taxonomy-backed variation whose property has not been
        // loaded yet.
        return mTaxonomyProperty == null && !mVariation.isCustom();
    }

    public TaxonomyProperty getTaxonomyProperty() {
        return mTaxonomyProperty;
    }

    public boolean isNewVariation() {
        return mIsNewVariation;
    }

    public List<VariationOption> getPossibleOptions() {
        return mPossibleOptions;
    }

    public boolean supportsSuggestedOptions() {
        return SoeHelpers.hasSuggestedScaleValues(mVariation, mTaxonomyProperty);
    }

    public final boolean isOptionCustom(final VariationOption input) {
        // An option counts as custom when its value is not among the provided names; with the
        // case-insensitive set, "red" matches a provided "Red", so it is not custom.
        return !mProvidedOptionNames.contains(input.getValue());
    }
}
