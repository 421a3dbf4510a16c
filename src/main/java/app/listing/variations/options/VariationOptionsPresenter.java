/*
 * Presenter for the variation options screen. It holds a VariationOptionsData, forwards view
 * events to it, and pushes the updated data back to the attached VariationOptionsScreenView.
 * setOptionsData and restoreState both end in loadOptions. That method either shows the data at
 * once or, when taxonomy information is needed, looks up the draft listing's taxonomy node and
 * then the property on the IO scheduler, handling the result on the main thread. Subscriptions
 * collect in a CompositeDisposable that detach clears, and most handlers read optionsData, so it
 * must be set before events arrive.
 */
package app.listing.variations.options;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom.CustomVariationOptionInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;
import com.google.common.base.Optional;
import com.etsy.android.lib.core.ApiResult;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.parceler.Parcels;

import app.cleanup.ListingDraftHelper;
import app.convo.factory.SchedulerProvider;
import app.etsy.di.BaseApplication;
import app.listing.attributes.overview.TaxonomyPropertiesRepository;
import app.listing.attributes.overview.TaxonomyPropertyMapper;
import app.listing.edit.inventory.WeakViewHolder;
import app.log.Logger;
import app.ui.LogTags;

/**
 * Listens to UI events and tells the {@link VariationOptionsData} to update.
 * The returned data is then used to update the View.
 */
public class VariationOptionsPresenter extends WeakViewHolder<VariationOptionsScreenView> implements VariationOptionsView {

    public static final String TAG = LogTags.tagFor(VariationOptionsPresenter.class);

    public final SchedulerProvider schedulers;
    /**
     * Holds the taxonomy load subscriptions; detach clears them so that no callback reaches a view
     * that has gone away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public VariationOptionsData optionsData;
    /**
     * The first toggle on a new variation sets this flag, so the scroll happens at most once for
     * this presenter.
     */
    public boolean scrolledToNew = false;

    public final TaxonomyPropertiesRepository taxonomyRepository;

    public VariationOptionsPresenter(final TaxonomyPropertiesRepository taxonomyRepository,
                                     final SchedulerProvider schedulers) {
        super(VariationOptionsScreenView.class);
        this.taxonomyRepository = taxonomyRepository;
        this.schedulers = schedulers;
    }

    @Override
    public void onScaleSelected(VariationScaleSelectionData selectedScale) {
        if (selectedScale == null) {
            return;
        }

        // Picking the scale the variation already uses is ignored, so the data is not reconfigured
        // and the view is not refreshed.
        if (selectedScale.getSelectedScaleId().equals(optionsData.getVariation().getScaleId())) {
            return;
        }

        getView().updateOptionsData(optionsData.configureForScaleSelectionData(selectedScale));
    }

    /**
     * Saves the data that will be shown in the view.
     *
     * @param optionsData variation model
     */
    @Override
    public void setOptionsData(final VariationOptionsData optionsData) {
        this.optionsData = optionsData;
        // loadOptions calls getView right away, so this relies on a view already being attached.
        loadOptions();
    }

    @Override
    public void onOptionsChanged(final List<VariationOption> selectedOptions,
                                 final List<VariationOption> possibleOptions) {
        // The presenter only forwards the two lists; optionsData decides how its state changes.
        optionsData.stateChanged(selectedOptions, possibleOptions);
    }

    public final void scrollToNewVariationOnce(int newVariationIndex) {
        // The flag is set before scrolling, and only new variations scroll. The argument is a
        // string resource id, for example R.string.variation_toggle_sku from onSkuToggled, which
        // the view maps to a position.
        if (!scrolledToNew && optionsData.isNewVariation()) {
            scrolledToNew  = true;
            getView().scrollToPosition(newVariationIndex);
        }
    }

    /**
     * Called lazily through Maybe.defer, so it runs on the IO scheduler. It reads the draft for
     * the inventory's listing id from the content resolver and yields that draft's taxonomy node
     * id, or an empty Maybe when no draft exists.
     */
    public MaybeSource<String> fetchTaxonomyId() throws Exception {
        ArrayList<EditableListing> listings =
                (ArrayList<EditableListing>) ListingDraftHelper.getDraftListings(BaseApplication.getInstance().getContentResolver(), Collections.singletonList(optionsData.mInventory.getListingId()));
        if (listings.isEmpty()) {
            // An empty Maybe makes flatMapSingle signal NoSuchElementException, which
            // onTaxonomyError treats as a cue to continue without taxonomy.
            return Maybe.empty();
        }
        // Only the first listing is used; the lookup was made for a single listing id.
        EditableListing listing = listings.iterator().next();
        String taxId = listing.getTaxonomyNode().getTaxonomyNodeId().getId();

        return Maybe.just(taxId);
    }

    public SingleSource<Optional<TaxonomyProperty>> fetchTaxonomyProperty(String taxonomyId) throws Exception {
        // The property id is taken from the variation being edited and sent together with the
        // taxonomy node id.
        String propertyId = optionsData.mVariation.getPropertyId().getId();

        return taxonomyRepository.taxonomyPropertiesEndpoint.getTaxonomyProperty(taxonomyId, propertyId)
                .map(TaxonomyPropertyMapper.INSTANCE)
                // A response without a property gives an absent Optional, shown as a taxonomy error.
                .map(result -> Optional.fromNullable(((ApiResult<TaxonomyProperty>) result).getValue()));
    }

    public final void loadOptions() {
        // Some Variation types need taxonomy information about the property.

        if (!optionsData.shouldRequestTaxonomyInfo()) {
            getView().updateOptionsData(optionsData);
            return;
        }

        // Loading is shown before subscribing; each outcome below then calls the view again,
        // either with data or with an error.
        getView().showLoading();
        // defer postpones the draft lookup until subscription, so it runs on the IO scheduler
        // rather than the caller's thread; the result and any error are handled on the main
        // thread.
        Disposable disposable = Maybe.defer(this::fetchTaxonomyId)
                .flatMapSingle(this::fetchTaxonomyProperty)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTaxonomyLoaded, this::onTaxonomyError);

        disposables.add(disposable);
    }

    private void onTaxonomyLoaded(Optional<TaxonomyProperty> taxonomyProperty) {
        // An absent property means the response carried no value; this is reported as a taxonomy
        // error rather than showing data without it.
        if (!taxonomyProperty.isPresent()) {
            getView().showTaxonomyError();
        } else {
            // The property is stored in optionsData before the refresh, so the view sees it.
            optionsData.setTaxonomyProperty(taxonomyProperty.get());
            getView().updateOptionsData(optionsData);
        }
    }

    private void onTaxonomyError(Throwable throwable) {
        if (throwable instanceof NoSuchElementException) {
            // The listing was not found, so there is no taxonomy ID.
            // Continue loading without the taxonomy.
            getView().updateOptionsData(optionsData);
        } else {
            // Any other failure in the lookup or the request shows the taxonomy error.
            getView().showTaxonomyError();
        }
    }

    /**
     * Saves the full state of the presenter to a bundle.
     */
    @Override
    public void saveState(final Bundle bundle) {
        // The data is stored under "options_data", the same key restoreState reads back, and is
        // wrapped with Parceler.
        bundle.putParcelable("options_data", Parcels.wrap(optionsData));
    }

    /**
     * Restores the full state of the presenter from a bundle.
     */
    @Override
    public void restoreState(Bundle bundle) {
        // Restoring replaces the data and reloads it, which repeats the taxonomy request when one
        // is needed.
        optionsData = Parcels.unwrap(bundle.getParcelable("options_data"));
        loadOptions();
    }

    @Override
    public void validateAndSave(final Context context) {
        // The host carries this presenter, so the options data can report errors and the saved
        // variation to its view.
        final VariationOptionsData.ValidationHost host = new SaveCallback(this);
        optionsData.validateAndSave(context, host);
    }

    @Override
    public void deleteVariation() {
        // The data is changed first and then handed to the view, so the view refreshes from the
        // deleted state.
        optionsData.deleteVariation();
        getView().onVariationDeleted(optionsData);
    }

    @Override
    public void openCustomOptionInput() {
        // The dialog model pairs the variation with the taxonomy property that optionsData holds
        // at the moment of the click.
        getView().showCustomOptionDialog(
                new CustomVariationOptionInputData(
                        optionsData.getVariation(),
                        optionsData.getTaxonomyProperty()
                )
                );
    }

    @Override
    public void detach() {
        // Pending subscriptions are disposed before the view reference is dropped, so taxonomy
        // callbacks cannot run afterwards.
        disposables.clear();
        super.detach();
    }

    @Override
    public void openRenameInput() {
        final CustomVariationPropertyInputData dialogModel = optionsData.getRenameData();
        // getRenameData can return null, and in that case no dialog opens.
        if (dialogModel == null) {
            return;
        }

        getView().showRenameDialog(dialogModel);
    }

    @Override
    public void onRenamed(final CustomVariationPropertyInputData model) {
        if (model == null) {
            return;
        }

        // An unchanged name is ignored; only a real rename reconfigures the data and refreshes the
        // view.
        if (model.getEditContent().equals(optionsData.getVariation().getName())) {
            return;
        }

        getView().updateOptionsData(optionsData.configureForRenameData(model));
    }

    @Override
    public void reload() {
        loadOptions();
    }

    @Override
    public void onSkuToggled(boolean controlsSku) {
        optionsData.getVariation().setControlsSku(controlsSku);
        // The toggle's string resource id is passed as the scroll target; the price and quantity
        // toggles below follow the same pattern.
        scrollToNewVariationOnce(R.string.variation_toggle_sku);
    }

    @Override
    public void onPriceToggled(boolean controlsPrice) {
        optionsData.getVariation().setControlsPrice(controlsPrice);
        scrollToNewVariationOnce(R.string.variation_toggle_price);
    }

    @Override
    public void onScaleSettingsClicked() {
        final VariationScaleSelectionData data = optionsData.getScaleSelectionData();
        if (data == null) {
            // A null scale selection means the variation has no scales; the case is logged with an
            // exception to keep a stack trace, and nothing is shown.
            Log.e(TAG, "Attempted to change scales", new IllegalArgumentException(TAG + ": Attempted to change scales but variation doesn't support scales."));
            Logger.Companion placeholder = Logger.Companion;
            return;
        }
        getView().showScaleSelection(data);
    }

    @Override
    public void onQuantityToggled(boolean controlsQuantity) {
        optionsData.getVariation().setControlsQuantity(controlsQuantity);
        scrollToNewVariationOnce(R.string.variation_toggle_quantity);
    }


    /**
     * The validation host of validateAndSave; VariationOptionsData reaches the view through it.
     */
    public static final class SaveCallback implements VariationOptionsData.ValidationHost {
        public final VariationOptionsPresenter presenter;

        public SaveCallback(VariationOptionsPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
