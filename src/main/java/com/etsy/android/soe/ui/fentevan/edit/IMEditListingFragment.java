/*
 * Keeps a listing editor's inventory and attribute data in step with the local store and the
 * screens it opens. refreshInventory loads original and edited inventory plus original, edited and
 * required attributes off the main thread, then stores each result in a field and copies it onto
 * originalListing or listing through the matching apply method. Those fields are the shared state:
 * onResume re-runs the apply methods, onActivityResult and onListingSaved trigger reloads, and the
 * static helpers open the attributes overview with a request code that onActivityResult handles.
 * The fragment also shows or hides alert overlays and the shipping-guarantee view.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewActivity;
import com.etsy.android.landeria.alerts.AlertLayout;
import com.etsy.android.uikit.nav.ActivityNavigator;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.util.AppHelpers;

import org.apache.commons.lang3.StringUtils;

import app.ui.ErrorReporter;
import app.config.ConfigKeys2;
import net.melsatia.Marker;
import app.di.network.ViewModelFactoryImpl;
import app.listing.edit.fields.BuyerPromiseViewModel;
import app.listing.edit.fields.IMFieldEditClickListener;
import app.listing.edit.fields.InventoryEditClickListener;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.edit.inventory.InventoryLoader;
import app.listing.edit.sections.IMEditListingViewHolderBase;
import app.listing.edit.sections.ListingSection;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.sync.SoeHelpers;
import app.ui.typeface.CustomTypefaceSpan.BoldTypefaceSpan;
import app.ui.click.SafeClickListener;

import org.parceler.Parcels;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a listing's inventory and attributes, keeps original and edited copies, and copies them
 * onto originalListing and listing. Each apply method does nothing while its listing or
 * value is null, so onResume calls them again.
 */
public class IMEditListingFragment extends EditListingFragment implements Marker {

    /**
     * Starts as an empty list, so applyRequiredAttributes, which has no null check on this value,
     * passes an empty list to listing before the first load finishes.
     */
    public List<EditableAttribute> requiredAttributes = Collections.emptyList();

    public BuyerPromiseViewModel viewModel;

    public ViewModelFactoryImpl viewModelFactory;

    public AttributeFeatureFlags attributesPrefillChecker;

    /**
     * These four stay null until the first successful load, and each apply method skips its copy
     * while it is null.
     */
    public EditableInventoryValue originalInventory;
    public EditableInventoryValue editedInventory;
    public List<EditableAttribute> originalAttributes;
    public List<EditableAttribute> editedAttributes;

    /**
     * Holds every inventory load subscription so onDestroy can dispose of any still pending.
     */
    private final CompositeDisposable inventoryDisposables = new CompositeDisposable();

    public boolean taxonomySuggestionDismissed;
    public boolean useV2Layout;

    /**
     * True only for 2, 3, 6 and 7; any other value, including 0 or a negative code, gives false.
     */
    public static boolean isInventoryRequestCode(int requestCode) {
        return requestCode == 6 ||
                requestCode == 3 ||
                requestCode == 2 ||
                requestCode == 7;
    }

    public final void hideAttributesAlert() {
        // Does nothing before the view is created or after it is destroyed, so callers need no
        // view check of their own.
        if (getView() == null) {
            return;
        }
        ((AlertLayout) (getView().findViewById(R.id.alert_overlay_edit_listing)))
                .setVisibility(View.GONE);
    }

    public final void hideTaxonomySuggestion() {
        if (getView() == null) {
            return;
        }
        ((AlertLayout) getView().findViewById(R.id.alert_overlay_machine_learned_taxonomy_suggestion))
                .setVisibility(View.GONE);
        // Set only when a view exists: with no view the method returns early and the flag keeps
        // its old value.
        taxonomySuggestionDismissed = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request codes 1113, 1119, 1121 and 1127 go past this switch; every other code
        // returns right after the superclass has handled it.
        switch (requestCode) {
            case 1113:
            case 1119:
            case 1121:
            case 1127:
                refreshInventory();
                // Result 1122 also hides the taxonomy suggestion overlay, after the reload has
                // been started.
                if (resultCode == 1122) {
                    hideTaxonomySuggestion();
                }
                break;
            default:
                return;
        }

        // Variation images are taken only from request 1113 with result 1114. They are stored on
        // both listing and the fragment's own field.
        if (requestCode == 1113 && resultCode == 1114) {
            List variationImages = (List) Parcels.unwrap(intent.getParcelableExtra("variation_images"));
            listing.setVariationImages(variationImages);
            this.variationImages = variationImages;
        } else {
            // Result 1116 carries an edited inventory; when it has properties, the variations
            // screen opens with request code 1113, so its answer comes back through this method
            // and can deliver variation images.
            if (resultCode == 1116) {
                final EditableInventoryValue editableInventoryValue = (EditableInventoryValue) Parcels.unwrap(intent.getParcelableExtra("inventory"));
                if (!editableInventoryValue.getInventoryProperties().isEmpty()) {
                    AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                    navigator.requestCode = 1113;
                    navigator.targetFragment = this;
                    navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_LEFT;
                    navigator.openInventoryVariations(editableInventoryValue, listing.getVariationImages());
                }
            }
        }
    }

    /**
     * Each field is assigned just before its apply call, because the apply methods read the fields
     * and not the result. On failure the exception is reported and the updating view is hidden, and every field keeps its
     * previous value.
     */
    public final void refreshInventory() {
        // Shown here and hidden by both the success and the failure callback, so it stays visible
        // exactly as long as a load is pending.
        updatingView.setVisibility(View.VISIBLE);
        // Loads on the io scheduler and delivers on the main thread, since the apply methods touch
        // the listing objects and views.
        inventoryDisposables.add(InventoryLoader.getInstance().loadInventory(listingId, getContext().getContentResolver())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadInventoryTaskResult -> {
                    originalInventory = loadInventoryTaskResult.originalInventory();
                    applyOriginalInventory();
                    editedInventory = loadInventoryTaskResult.editedInventory();
                    applyEditedInventory();
                    originalAttributes = loadInventoryTaskResult.originalAttributes();
                    applyOriginalAttributes();
                    editedAttributes = loadInventoryTaskResult.editedAttributes();
                    applyEditedAttributes();
                    requiredAttributes = loadInventoryTaskResult.requiredAttributes();
                    applyRequiredAttributes();
                    // Runs after the edited inventory and attributes are applied, so the section
                    // is bound to the updated listing.
                    applyShippingGuaranteeHandlers();
                    hideUpdatingView();
                }, throwable -> {
                    ErrorReporter.INSTANCE.reportException(throwable);
                    hideUpdatingView();
                }));
    }

    public final void applyOriginalInventory() {
        if (originalListing == null) {
            return;
        }
        if (originalInventory == null) {
            return;
        }
        originalListing.setInventory(originalInventory);
    }

    public final void applyEditedInventory() {
        if (editedInventory == null) {
            return;
        }
        if (listing == null) {
            return;
        }
        listing.setInventory(editedInventory);
    }

    public final void applyOriginalAttributes() {
        if (originalListing != null) {
            if (originalAttributes != null) {
                originalListing.setAttributes(originalAttributes);
            }
        }
        // The prefill alert is handled only when multi-value attributes are enabled; otherwise
        // only the copy onto originalListing above takes place.
        if (attributesPrefillChecker.isMultiValueEnabled()) {
            if (originalAttributes == null) {
                hideAttributesAlert();
            } else {
                final Context context = getContext();
                // Joins the property names of attributes that have suggested or mapped values,
                // using the list delimiter string; two such attributes named Color and Size give
                // "Color", the delimiter, then "Size". Attributes that do not match are left out.
                String prefillAttrs = StringUtils.join(AppHelpers.transformNonNull(
                                AppHelpers.filterItems(originalAttributes, SoeHelpers::hasSuggestedOrMappedValues),
                                EditableAttribute::getPropertyName),
                        context.getString(R.string.list_delimiter));
                // No matching attribute gives an empty string, and the alert is hidden rather than
                // shown with an empty list.
                if (prefillAttrs.isEmpty()) {
                    hideAttributesAlert();
                } else {
                    // Without a view the alert is neither shown nor hidden here; the next call
                    // from onResume can show it.
                    if (getView() != null) {
                        final String alertTextFormat = getString(R.string.attributes_were_prefilled);
                        SpannableStringBuilder alertText = new SpannableStringBuilder();
                        alertText.append(alertTextFormat);
                        // The bold span starts after the fixed text, so only the names are bold;
                        // with 20 characters of fixed text and an 11-character name list the span
                        // covers 20 to 31.
                        int index = alertText.length();
                        alertText.append(prefillAttrs);
                        alertText.setSpan(
                                new BoldTypefaceSpan(getContext()),
                                index,
                                alertText.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        AlertLayout overlay = getView().findViewById(R.id.alert_overlay_edit_listing);
                        overlay.setMessageText(alertText);
                        overlay.setVisibility(View.VISIBLE);
                        overlay.setDismissListener(
                                new InventoryEditClickListener(this));
                    }
                }
            }
        }
    }

    public final void applyEditedAttributes() {
        if (editedAttributes == null) {
            return;
        }
        if (listing == null) {
            return;
        }
        listing.setAttributes(editedAttributes);
    }

    public final void applyRequiredAttributes() {
        if (listing == null) {
            return;
        }
        listing.setRequiredAttributes(requiredAttributes);
    }

    public void setShippingGuaranteeVisible(boolean visible) {
        // Called by the buyer-promise observer registered in onCreateView with the view lifecycle
        // owner, so updates arrive only while the fragment's view lifecycle is active. A layout
        // without this view id is left unchanged.
        View buyerPromiseOverview = getView().findViewById(R.id.view_shipping_guarantee);
        if (buyerPromiseOverview != null) {
            buyerPromiseOverview.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The view model is scoped to this fragment, and its buyer-promise value drives the
        // shipping-guarantee view through setShippingGuaranteeVisible.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BuyerPromiseViewModel.class);
        viewModel.getBuyerPromise().observe(getViewLifecycleOwner(), this::setShippingGuaranteeVisible);

        // useV2Layout is set from the config in onCreate, which runs before onCreateView, so the
        // layout choice follows that flag.
        if (useV2Layout) {
            return inflater.inflate(
                    R.layout.fragment_fill_in_item_v2, container, false);
        } else {
            return inflater.inflate(
                    R.layout.fragment_fill_in_item, container, false);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a listing id of "-1" triggers a load here. Other ids are loaded once the server's
        // copy is stored (onListingSaved) and again when one of the handled activity results arrives.
        if ("-1".equals(listingId)) {
            refreshInventory();
        }
    }

    @Override
    public void onListingSaved(ShopListingForm listing) {
        // The stored copy is reset from the server's answer: the original and edited inventory are
        // read again, so the comparison before leaving starts from what was saved.
        refreshInventory();
    }

    @Override
    public void onResume() {
        // Retries every copy that was skipped because listing or originalListing was still null
        // when a load finished; applyShippingGuaranteeHandlers is not repeated here, as only the
        // load's success path calls it.
        super.onResume();
        applyOriginalInventory();
        applyEditedInventory();
        applyOriginalAttributes();
        applyEditedAttributes();
        applyRequiredAttributes();
    }

    @Override
    public void onDestroy() {
        // Disposes pending loads before the superclass teardown, so a late result does not run the
        // apply methods or hide the updating view on a destroyed fragment.
        inventoryDisposables.clear();
        super.onDestroy();
    }

    public final void applyShippingGuaranteeHandlers() {
        if (listing == null) {
            return;
        }

        // Only the first IMEditListingViewHolderBase found in listeners is rebound; the break
        // stops the loop there, and a list without one binds nothing.
        for (ListingSection viewHolder : listeners) {
            if (viewHolder instanceof IMEditListingViewHolderBase) {
                viewHolder.bindListing(listing);
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        useV2Layout = getConfigMap().isEnabled(ConfigKeys2.Listing.V2_LAYOUT);
    }

    /**
     * On each click this opens the attributes overview first, then logs the selection with the
     * taxonomy node id read from fragment.listing at click time, not when the listener is built.
     */
    public static View.OnClickListener createAttributesClickListener(final IMEditListingFragment fragment) {
        return new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openAttributesOverview(fragment);
                fragment.delegate.analyticsTracker.logEvent(
                        "inventory_attributes_cell_selected",
                        new HashMap<AnalyticsLogAttribute, Object>() {
                            {
                                put(AnalyticsLogAttribute.TAXONOMY_NODE_ID,
                                        fragment.listing.getTaxonomyNode().getTaxonomyNodeId().getId());
                            }
                        });
            }
        };
    }

    /**
     * Each listener carries the fragment's listing id, read when the listener is built, as the
     * logged listing attribute, together with the given click event id.
     */
    public static View.OnClickListener newLogClickListener(
            final IMEditListingFragment fragment,
            final int clickEventId) {
        return new IMFieldEditClickListener(fragment,
                AnalyticsLogAttribute.LISTING_ID,
                fragment.listingId,
                clickEventId);
    }

    public static void openAttributesOverview(final IMEditListingFragment fragment) {
        AppNavigator nav = Navigator.createFromContext(fragment.getActivity())
                .createActivityNavigatorWithReferrer();
        // Request code 1127 with this fragment as target sends the result to onActivityResult,
        // which reloads the inventory and attributes when the overview closes.
        nav.requestCode = 1127;
        nav.targetFragment = fragment;
        EtsyId listingId = fragment.getListingEtsyId();
        Intent intent = new Intent(nav.context, AttributesOverviewActivity.class);
        // The listing id is wrapped with Parceler under "listing_id" for the overview activity to
        // read.
        intent.putExtra("listing_id", Parcels.wrap(listingId));
        nav.navigate(intent);
    }

    /**
     * Static wrappers let listeners built outside the fragment hide the overlays through the
     * fragment's own view checks.
     */
    public static void dismissAttributesAlert(final IMEditListingFragment fragment) {
        fragment.hideAttributesAlert();
    }

    public static void dismissTaxonomySuggestion(final IMEditListingFragment fragment) {
        fragment.hideTaxonomySuggestion();
    }
}
