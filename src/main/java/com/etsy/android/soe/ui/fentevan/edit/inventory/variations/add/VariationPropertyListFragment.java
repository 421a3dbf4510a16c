/*
 * Lists the taxonomy properties that can become a new variation and starts the flow for the chosen
 * one. onCreate unwraps the inventory and its existing variations and asks PropertiesLoader for
 * listing-edit constants. An empty view triggers loading, fetchData reads the listing draft's
 * taxonomy node and loads its properties off the main thread, and populateProperties adds a row
 * per unused, variation-capable property followed by a prompt and a custom-property action row.
 * Choosing a property opens scale selection (1123) or options (1111), and the action row opens a
 * custom-name dialog (1127) that leads to options with a free custom property id. A successful
 * options or scale result is relayed to the caller as 1118, and the activity then finishes.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.VariationPropertyRow;
import com.etsy.android.soe.localmodels.variations.VariationTextRow;
import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.AddCustomVariationPropertyFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionFragment;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;

import net.melsatia.Marker;

import app.data.util.ItemMatcher;
import app.data.util.ProviderUtils;
import app.data.util.Transformer;
import app.cleanup.InventoryDao;
import app.cleanup.ListingDraftHelper;
import app.listing.attributes.overview.TaxonomyPropertiesRepository;
import app.listing.attributes.overview.TaxonomyPropertiesSpec;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.edit.constants.InputField.PropertiesCallback;
import pqs.edit.base.FormItemDecoration;
import app.listing.variations.filter.PropertyIdPredicate;
import app.listing.variations.filter.PropertyNamePredicate;
import app.variation.row.ActionRow;
import app.variation.row.Row;
import app.variation.row.RowActionListener;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.convo.factory.SchedulerProvider;
import app.currency.CurrencyProvider;
import app.variations.options.adapters.VariationSectionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

import androidx.core.util.Pair;

/**
 * Fragment containing the list of variation properties
 *
 * @see VariationPropertyListActivity
 */
public class VariationPropertyListFragment extends BaseRecyclerViewListFragment<Row>
        implements RowActionListener, Marker {

    /**
     * Inventory passed by the caller. It is handed unchanged to every child screen.
     */
    public EditableInventoryValue mInventoryInputData;

    /**
     * Derived once in onCreate and never refreshed. It is used to hide properties already in use,
     * to collect taken names, and to find free custom ids.
     */
    public List<Variation> variations;
    /**
     * Null until PropertiesLoader calls onConstantsReady. While it is null, onActivityResult falls
     * back to InventoryDao.reservedIds.
     */
    public ListingEditConstants listingEditConstants;
    /**
     * Nothing in this class assigns this field or subscribeScheduler, yet fetchData calls both, so
     * they must be set before it runs.
     */
    public TaxonomyPropertiesRepository taxonomyPropertyRepository;
    public SchedulerProvider subscribeScheduler;

    /**
     * Holds the property fetch subscription. It is cleared in onDestroyView so a late result does
     * not reach a destroyed view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview_list;
    }

    @Override
    public void removeItem(final Row item, final int position) {
        // we can't remove variations from this screen
    }

    @Override
    public void moveItem(final Row item, final int position) {
        // we can't move variations from this screen
    }

    @Override
    public void fetchData() {
        ArrayList<EtsyId> listingIds = new ArrayList<>();
        listingIds.add(mInventoryInputData.getListingId());
        // The listing's draft copy is read from the content resolver to get its taxonomy node. If
        // no draft exists, no request starts and the loading view stays up.
        ArrayList<EditableListing> editableListings = (ArrayList) ListingDraftHelper.getDraftListings(
                getContext().getContentResolver(), listingIds);
        if (editableListings.iterator().hasNext()) {
            EditableListing editableListing = editableListings.iterator().next();
            // The fetch subscribes on the IO scheduler and observes on the main thread, so
            // populateProperties changes the adapter on the UI thread. Any error shows the error
            // view instead.
            Disposable disposable = taxonomyPropertyRepository.fetchTaxonomyProperties(
                    new TaxonomyPropertiesSpec(editableListing.getTaxonomyNode().getTaxonomyNodeId().getId()))
                    .subscribeOn(subscribeScheduler.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            taxonomyProperties -> populateProperties(taxonomyProperties),
                            throwable -> showError());
            disposables.add(disposable);
        }
    }

    /**
     * Take the fetched taxonomy properties and display them if they
     * don't already have a variation set up, and they support variations
     *
     * @param properties - taxonomy properties
     */
    public final void populateProperties(List<TaxonomyProperty> properties) {
        // A property gets a row only if it supports variations and no existing variation shares
        // its property id, with null variations skipped. For example, with properties [Color id 1,
        // Size id 2] and a variation on id 1, only Size is added.
        for (int i = 0; i < properties.size(); i++) {
            final TaxonomyProperty property = properties.get(i);
            boolean matched = AppHelpers.containsMatch(variations, new ItemMatcher() {
                @Override
                public boolean matches(Object o) {
                    Variation var = (Variation) o;
                    return var != null && property.getPropertyId().equals(var.getPropertyId());
                }
            });
            if (property.supportsVariations() && !matched) {
                adapter.addItem(new VariationPropertyRow(property));
            }
        }
        // The prompt and the custom-property action row are appended even when no property
        // qualified.
        adapter.addItem(new VariationTextRow(getResources().getString(R.string.create_new_variation_property_prompt),
                6));
        adapter.addItem(new ActionRow(getResources().getString(R.string.create_new_variation_property),
                2, 3));

        showContent();
    }

    /**
     * Open the property row
     *
     * @param row - Property row to be opened
     */
    public final void openPropertyRow(VariationPropertyRow row) {
        final TaxonomyProperty taxonomyProperty = row.getTaxonomyProperty();

        AppNavigator nav = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();

        // Both branches set this fragment as the target, so replies arrive in onActivityResult.
        // Scale selection gets an AddVariationNavigator carrying the inventory.
        if (taxonomyProperty.hasScales()) {
            nav.requestCode = 1123;
            nav.targetFragment = this;
            nav.openVariationScaleSelection(new VariationScaleSelectionData(taxonomyProperty),
                    new VariationScaleSelectionFragment.AddVariationNavigator(mInventoryInputData));
        } else {
            VariationOptionsData data = new VariationOptionsData(
                    mInventoryInputData, row.getTaxonomyProperty(), null);
            nav.requestCode = 1111;
            nav.targetFragment = this;
            nav.openVariationOptions(data);

        }
    }

    @Override
    public void performAction(final Row item, int position) {
        // Names of the existing variations, with nulls dropped, are passed to the custom-name
        // dialog in CustomVariationPropertyInputData.
        ArrayList variationNames = AppHelpers.transformNonNull(variations, new Transformer() {
            @Override
            public Object transform(Object o) {
                Variation var = (Variation) o;
                return var != null ? var.getName() : null;
            }
        });
        ActivityNavigator navigator = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();
        // Request code 1127 is matched in onActivityResult with result 1128.
        navigator.requestCode = 1127;
        navigator.targetFragment = this;
        CustomVariationPropertyInputData inputData = new CustomVariationPropertyInputData(variationNames);
        Bundle bundle = new Bundle();
        bundle.putParcelable("input_data", Parcels.wrap(inputData));
        navigator.openFragment(SOEDialogLauncherActivity.class, AddCustomVariationPropertyFragment.class, null, bundle);
    }

    @Override
    public void selectItem(final Row item) {
        // Only property rows open anything here. Action rows go through performAction instead.
        if (item instanceof VariationPropertyRow) {
            openPropertyRow((VariationPropertyRow) item);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Created in onCreate rather than per view, so its rows survive view recreation.
        adapter = new VariationSectionAdapter(this, getActivity(), lifecycleDelegate.requestTracker);
        mInventoryInputData = Parcels.unwrap(args.getParcelable("inventory"));
        variations = Variation.getVariationsFromInventoryValue(mInventoryInputData);

        PropertiesLoader loader = PropertiesLoader.Holder.instance;
        // Only onConstantsReady does any work, which is storing the constants. If it has not fired
        // by the time a custom name returns, the reserved ids are used instead.
        loader.load(
                CurrencyProvider.getInstance().getCurrencyCode(),
                new PropertiesCallback() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onFetched(final boolean success) {
                    }

                    @Override
                    public void onConstantsReady(final ListingEditConstants listingEditConstants,
                            final boolean networkLoad) {
                        VariationPropertyListFragment.this.listingEditConstants = listingEditConstants;
                    }
                });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().setTitle(R.string.choose_variation_type);

        swipeRefreshLayout.setEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new FormItemDecoration(getContext()));
        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_large);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setAdapter(adapter);
        // A new view over an empty adapter shows the loading view and loads. A recreated view
        // whose adapter already holds rows shows them without fetching again.
        boolean empty = isEmpty();
        if (empty) {
            showLoadingView();
            loadData();
        } else {
            showContent();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() cancels the pending fetch but leaves the container usable
        // if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1127 && resultCode == 1128) {

            // The returned name is trimmed before matching, so " Color " and "Color" count as the
            // same name.
            String option = ((CustomVariationPropertyInputData) Parcels.unwrap(data.getParcelableExtra("input_data")))
                    .getEditContent().trim();
            // If a listed property already has this name, pair.second is its row and the flow
            // continues as if that row had been tapped.
            Pair pair = AppHelpers.findFirstIndexedMatch(adapter.items, new PropertyNamePredicate(this, option));
            VariationPropertyRow existingRow = pair != null ? (VariationPropertyRow) pair.second : null;
            if (existingRow == null) {
                // The placeholder is replaced by the first allowed id that no existing variation
                // uses. For example, with allowed [A, B] and a variation on A, B is chosen.
                EtsyId customVariationPropertyId = new EtsyId("");
                List<EtsyId> allowedCustomVariantionPropertyIds =
                        listingEditConstants != null ? listingEditConstants.getCustomVariationPropertyIds()
                                : InventoryDao.reservedIds;
                for (EtsyId temp : allowedCustomVariantionPropertyIds) {
                    if (!AppHelpers.containsMatch(variations, new PropertyIdPredicate(this, temp))) {
                        customVariationPropertyId = temp;
                        break;
                    }
                }
                // When no usable id was found, a generic error snackbar is shown and no screen
                // opens.
                if (!customVariationPropertyId.hasId()) {
                    ProviderUtils.showSnackbarResId(recyclerView, R.string.something_went_wrong);
                    return;
                }

                AppNavigator nav = Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
                nav.requestCode = 1111;
                nav.targetFragment = this;
                // The new custom variation combines the trimmed name with the chosen id and is
                // edited on the options screen under request 1111.
                nav.openVariationOptions(new VariationOptionsData(mInventoryInputData,
                        new Variation(option, customVariationPropertyId), true));
            } else {
                openPropertyRow(existingRow);
            }
        } else if ((requestCode == 1111
                || requestCode == 1123)
                && (resultCode == 1112
                || resultCode == 1124)) {
            // The child's inventory extra is forwarded unchanged with result 1118, which
            // EditVariationsFragment accepts for its request 1117. The activity then finishes.
            Intent i = new Intent();
            i.putExtra("inventory", (Parcelable) data.getParcelableExtra("inventory"));
            getActivity().setResult(1118, i);
            Navigator.createFromContext(getActivity()).finishWithAnimation();
        }
    }
}
