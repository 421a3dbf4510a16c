/*
 * Drives a listing edit screen. Three cursor loaders read from the app's content provider: the
 * edited copy of the listing (id 1), the stored managed listing (id 3) and the listing's images
 * (id 2). The loaded listing is then handed to every form section and to the action buttons.
 * saveListing checks the required fields, and performAction sends the request through
 * ListingRequester, opening SavingActivity for every action except the inline refresh (1). The
 * inner ListingCallback writes results into the local tables and logs analytics, while
 * ActionCallback clears the saving state and then reloads, finishes or navigates; the fee and
 * auto-renew dialogs keep flags in the fragment arguments so onResume can show them again. Several
 * paths cast this fragment to IMEditListingFragment, so a concrete subclass has to be one.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.net.response.ApiResponse;
import com.etsy.android.lib.api.handlers.BackPressHandler;
import app.net.response.api.TypedApiRequest;
import app.config.ConfigKeys;
import app.config.ConfigMap;
import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.core.http.body.JsonBody;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import app.ui.ErrorReporter;
import app.ui.LogTags;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.Shop;
import app.currency.MoneyFactory;
import app.convo.factory.SchedulerProvider;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.etsy.di.BaseApplication;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.contentprovider.query.ImagesQuery;
import app.cleanup.ListingDraftHelper;
import app.db.table.ShopListingTable;
import com.etsy.android.lib.core.ApiResult;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.ui.click.SafeClickListener;
import app.tiers.di.CreditCountRepository;
import app.fentevan.adapter.UploadAwareImagePagerAdapter;
import com.etsy.android.soe.screens.listings.editing.AddPhotosClickListener;
import com.etsy.android.soe.screens.listings.editing.DeleteCancelListener;
import com.etsy.android.soe.screens.listings.editing.DeleteConfirmListener;
import com.etsy.android.soe.screens.listings.editing.EditPhotosClickListener;
import com.etsy.android.soe.screens.listings.editing.InactiveBarClickListener;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.edit.fields.IMEditListingHolder;
import app.listing.edit.fields.OnboardingClickListener;
import app.listing.edit.fields.ApplyInventoryClickListener;
import app.listing.edit.fields.DismissDialogListener;
import app.listing.edit.fields.RenewalManagementClickListener;
import app.listing.edit.fields.ListingApi;
import app.listing.edit.fields.EditListingSpecs;
import app.listing.edit.fields.InventoryParamsBuilder;
import app.listing.edit.inventory.InventoryLoader;
import app.listing.edit.sections.MakerSection;
import app.listing.edit.sections.PatternListingSection;
import app.listing.edit.sections.RenewalManagementSection;
import app.listing.edit.sections.ShippingApiHolder;
import app.listing.edit.sections.ShippingSectionPresenter;
import app.listing.edit.sections.ShopPartnersSection;
import app.listing.edit.sections.TaxSwitchSection;
import app.shipping.editor.ShippingLabelFormatter;
import app.log.AnalyticsTracker2;
import com.etsy.android.soe.screens.listings.editing.ListingActionViews;
import com.etsy.android.soe.screens.listings.editing.ListingRequestCallback;
import com.etsy.android.soe.screens.listings.editing.ListingRequester;
import com.etsy.android.soe.screens.listings.editing.ManageButtonClickListener;
import com.etsy.android.soe.screens.listings.editing.ManageClickListener;
import com.etsy.android.soe.screens.listings.editing.ManageMenuClickListener;
import app.listing.edit.fields.PreviewClickListener;
import app.listing.edit.fields.ValidateListingClickListener;
import app.listing.edit.fields.SaveDraftClickListener;
import app.listing.edit.fields.NextStepClickListener;
import com.etsy.android.soe.screens.listings.editing.SaveMenuClickListener;
import com.etsy.android.soe.screens.listings.editing.ShareClickListener;
import app.listing.edit.sections.ListingSection;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import com.etsy.android.soe.screens.status.ListingStatusHelper;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.fentevan.interruptors.SavingActivity;
import com.etsy.android.soe.ui.tiers.CreditCount;
import com.etsy.android.soe.util.SOEPartnerEligibilityMatrixManager;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import com.etsy.android.landeria.alerts.AlertLayout;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.pager.PagerIndicatorHelper;
import com.etsy.android.uikit.view.DynamicHeightViewPager;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment handling editing listings
 */
public abstract class EditListingFragment extends SOEFragment
    implements LoaderManager.LoaderCallbacks<Cursor>,
        UploadAwareImagePagerAdapter.UploadHost, ListingRequester.Host,
        BackPressHandler {
    public static final String TAG = LogTags.tagFor(EditListingFragment.class);

    /**
     * onSaveInstanceState checks whether the first two of these dialogs are showing, so it can
     * restore them after recreation; deleteDialog is built once per view in onViewCreated and
     * reused by showDialog(5).
     */
    public AlertDialog editWarningDialog;
    public AlertDialog incompleteDraftDialog;
    public AlertDialog deleteDialog;
    /** The confirmation last put up by showDialog. */
    public AlertDialog dialog;
    /** The fee or auto-renew dialog last put up, if any. */
    private AlertDialog publishFlowDialog;

    /**
     * Becomes visible only for action 1, the in-place refresh. onRequestFinished hides it again,
     * while every other action shows SavingActivity instead.
     */
    public View updatingView;
    public View shareView;

    /**
     * Comes from the "listing_id_string" argument. ActionCallback replaces it after a successful
     * action 4 and writes it back into the arguments. Every loader selects rows with this value
     * when the loader is created.
     */
    public String listingId;
    /**
     * Filled by loader 1 from the edit tables and passed to each section; null until that loader
     * delivers a row, and ActionCallback clears it after action 4.
     */
    public EditableListing listing;
    /**
     * Filled by loader 3 from the managed listings table. describeListingChanges compares it with
     * listing to decide whether leaving the screen needs the edit warning.
     */
    public EditableListing originalListing;
    /** The listing's variation images as last returned by the variations screen. */
    public List variationImages;

    /**
     * Holds the text shown in the open draft or edit-warning dialog so onSaveInstanceState can
     * store it and onActivityCreated can rebuild the same dialog.
     */
    public String missingFields;
    /**
     * Set by the images loader when any image row has FAILURE or UPLOADING status. While it is
     * true, saveListing shows a toast and returns without checking or saving.
     */
    public boolean imagesUploading;
    /**
     * True from performAction until ActionCallback.onRequestFinished. onPrepareOptionsMenu reads
     * it to disable save and manage while a request is in flight.
     */
    public boolean saving;
    /**
     * Cleared when loadListing starts and set after a successful action 1, 2 or 4. It is kept in
     * the saved state so a recreated fragment does not fetch the listing again.
     */
    public boolean hasCheckedForUpdates;
    /**
     * Kept only so the edit warning can be restored with the same finish behaviour after
     * recreation.
     */
    public boolean shouldFinish;
    /**
     * Formatted into the publish and auto-renew dialog messages and passed to
     * RenewalManagementHelper when the view is built.
     */
    public EtsyMoney renewalFee;

    /**
     * Receives the error when the credit count fetch in showFeeDialog fails.
     */
    public ErrorReporter errorHandler = ErrorReporter.INSTANCE;
    /**
     * listingHelper goes to the images adapter, schedulers drive the credit count and shipping
     * section threads, and optionsHelper feeds ListingActionViews and the shipping label
     * formatter.
     */
    public ImageUrlChecker listingHelper;
    public SchedulerProvider schedulers;
    public CreditCountRepository shopInfoCache;
    public MoneyFactory optionsHelper;

    /**
     * Wraps the manage and save panels and the status views of the current layout. It is set in
     * onViewCreated and nulled in onDestroyView, so code that touches it must run while a view
     * exists.
     */
    public ListingActionViews listingViews;
    /**
     * Survives view recreation because the instance is retained; onActivityCreated only swaps its
     * inflater for the new activity's.
     */
    public UploadAwareImagePagerAdapter imagesAdapter;
    public DynamicHeightViewPager imagePager;
    public PagerIndicatorHelper pageIndicator;
    /**
     * Returned through getListingEndpoint for ListingRequester.Host and given to
     * InventoryParamsBuilder when offerings are built.
     */
    public ListingApi listingEndpoint;
    public ShippingApiHolder shippingRepository;
    /** The renewal section of the current view, which the renewal option listeners open from. */
    public RenewalManagementHelper renewalHelper;

    public View previewView;
    public View manageView;
    public View editPhotosView;
    public View emptyImagesView;

    /**
     * Holds the form sections of the current view. They are added in onViewCreated, get the
     * listing in onLoadFinished and are unbound in onDestroyView. Being a HashSet, it binds them
     * in no fixed order.
     */
    public Set<ListingSection> listeners = new HashSet<>();

    /**
     * Retaining the instance keeps listing, imagesAdapter and the flags across configuration
     * changes. The arguments must be present because the listing id is read from them straight
     * away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);
        listingId = getArguments().getString("listing_id_string");
    }

    /**
     * @param outState is the data storage
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only one dialog is stored, and the incomplete-draft dialog wins if both are showing;
        // should_finish is saved only for the edit warning, since the draft dialog has no such
        // choice.
        outState.putBoolean("has_checked_for_updates", hasCheckedForUpdates);
        if(incompleteDraftDialog != null && incompleteDraftDialog.isShowing()) {
            outState.putBoolean("incomplete_draft", true);
            outState.putString("missing_fields", missingFields);
        } else if (editWarningDialog != null && editWarningDialog.isShowing()) {
            outState.putBoolean("listing_edited", true);
            outState.putString("missing_fields", missingFields);
            outState.putBoolean("should_finish",shouldFinish);
        }
    }

    /**
     * @return string name for logging
     */
    @Override
    public String getTrackingName() {
        return "edit_listing";
    }

    /**
     * @return the listing id as an {@link EtsyId}
     */
    public EtsyId getListingEtsyId() {
        // Builds a new EtsyId from the string id on every call, so it reflects any id change made
        // after action 4.
        return new EtsyId(listingId);
    }

    /**
     * Reads the listing down
     */
    public void loadListing() {
        // Clears the flag so the refresh is repeated. With an empty id there is nothing on the
        // server to fetch, so only the local edit loader (1) is restarted; otherwise action 1
        // fetches the listing.
        hasCheckedForUpdates = false;
        if (TextUtils.isEmpty(listingId)) {
            LoaderManager.getInstance(this).restartLoader(1, null, this);
        } else {
            performAction(1);
        }
    }

    /**
     * Hides the updating indicator
     */
    public void hideUpdatingView() {
        updatingView.setVisibility(View.GONE);
    }

    /**
     * Performs the given action by marking the menu dirty then sending the listing request
     *
     * @param action is the int code corresponding to the action specified
     */
    public final void performAction(int action) {
        // Action 1 shows the inline updating view. Every other action opens SavingActivity over
        // the screen after cancelling any pending dismiss broadcast for it.
        if (action != 1) {
            // Delete (5) and copy (11) start from the manage panel, so the panel is closed before
            // the saving screen appears.
            if (action == 5 || action == 11) {
                listingViews.hideManagePopup();
            }
            AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
            SavingActivity.cancelDismissBroadcast(navigator.activity);
            Intent intent = new Intent(navigator.activity, SavingActivity.class);
            navigator.navigate(intent);
        } else {
            updatingView.setVisibility(View.VISIBLE);
        }
        // Together with invalidateOptionsMenu this makes onPrepareOptionsMenu disable save and
        // manage until onRequestFinished resets the flag.
        saving = true;

        getActivity().invalidateOptionsMenu();

        ListingRequester requester = new ListingRequester(getActivity());
        ListingRequester.Callback listener = new ListingRequestCallback(this, action);

        // Actions 2, 3, 4, 6 and 7 carry the listing data in the request body. Any other action is
        // built with a null body and sent straight away.
        boolean isInventoryAction =
            action == 3 ||
                action == 4 ||
                action == 2 ||
                action == 6 ||
                action == 7;

        //Not dealing with inventory actions
        if (!isInventoryAction) {
            listener.onRequest(ListingRequester.buildRequest(action, this, null));
        } else if (listing == null) {
            // With no loaded listing there is nothing to send, so the callback is told that no
            // request was made.
            listener.onNoRequest();
        } else {
            EditableListing imListing = ((IMEditListingFragment) this).listing;
            // This line relies on the fragment being an IMEditListingFragment. Without writable
            // inventory data the JSON body is filled and sent synchronously; otherwise the
            // offerings are built first.
            boolean hasVariations = imListing != null && imListing.canWriteInventoryData();
            if (!hasVariations) {
                JsonBody.JsonBodyBuilder builder = new JsonBody.JsonBodyBuilder();
                ListingRequester.fillBody(listing, action, builder, requester.context);
                listener.onRequest(ListingRequester.buildRequest(action, this, (JsonBody) builder.build()));
            } else if (listing == null) {
                listener.onNoRequest();
            } else {
                final EditableListing updatedListing = listing;
                EtsyId listingId = updatedListing.getListingId();
                ContentResolver resolver = requester.context.getContentResolver();

                // Offerings are built on the io scheduler and the request is sent on the main
                // thread; any error goes to ListingRequester.handleError with the same callback.
                new InventoryParamsBuilder(requester.context, listingEndpoint, InventoryLoader.getInstance())
                    .buildInventoryParams(ListingRequester.buildSpecs(action, updatedListing))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Map<String, Object>>) offerings -> requester.sendWithOfferings(updatedListing, action, listener, this, offerings),
                       (Consumer<Throwable>) e -> ListingRequester.handleError(listener, e));
            }
        }
    }
    /**
     * Sets up the images pager, starts the loaders and restores open dialogs
     *
     * @param savedInstanceState is the data storage
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only the has-checked flag is restored here; listing and adapters survive on their own
        // because the instance is retained.
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            hasCheckedForUpdates =  savedInstanceState.getBoolean("has_checked_for_updates");
        }

        if (imagesAdapter == null) {
            // Created only once per retained instance, so uploads tracked by the adapter carry
            // over when the activity is recreated.
            imagesAdapter = new UploadAwareImagePagerAdapter(hostActivity, lifecycleDelegate.requestTracker, listingHelper);
        } else {
            imagesAdapter.inflater = hostActivity.getLayoutInflater();
        }
        // Makes this fragment the adapter's UploadHost, so it reports back to the current
        // instance.
        imagesAdapter.host = this;
        imagePager.setHeightRatio(0.75d);
        imagePager.setAdapter(imagesAdapter);
        if (pageIndicator != null) {
            pageIndicator.attach(imagePager, null);
        }

        // Skips the server fetch when the restored state says it was done already, and when the id
        // is "-1", the id that the create paths delete as the device edit listing.
        if (!hasCheckedForUpdates && !"-1".equals(listingId)) {
            loadListing();
        }

        // initLoader reuses existing loaders after recreation and redelivers their cursors, so the
        // screen is refilled without querying again.
        LoaderManager.getInstance(this).initLoader(1, null, this);
        LoaderManager.getInstance(this).initLoader(3, null, this);
        LoaderManager.getInstance(this).initLoader(2, null, this);

        getActivity().setTitle(R.string.listings);

        // Rebuilds whichever dialog onSaveInstanceState recorded, but only when there is
        // missing-field text to show.
        if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString("missing_fields"))) {
            if (savedInstanceState.getBoolean("incomplete_draft")) {
                showIncompleteDraftDialog(new StringBuilder(savedInstanceState.getString("missing_fields")));
            } else if (savedInstanceState.getBoolean("listing_edited")) {
                showEditWarning(new StringBuilder(savedInstanceState.getString("missing_fields")), savedInstanceState.getBoolean("should_finish"));
            }
        }
    }

    /**
     * Puts the fee confirmation dialog up after fetching the shop's credit count
     */
    public final void showFeeDialog() {
        // The credit count is fetched on the io scheduler and the result is handled on the main
        // thread. The shop id comes from the shop info cache, so that cache has to be filled
        // first.
        CreditCountRepository cache = this.shopInfoCache;
        String shopId = cache.getShopInfoCache().shopId.toString();
        cache.getEndpoint().fetchCount(shopId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe((CreditCount creditCount) -> {
                final int credits = creditCount.getListingCreditCount();

                // Picks one of three dialogs. Auto-renew on and not a renewal shows the fee with
                // the disclaimer. Zero or fewer credits shows the plain fee. Otherwise a credits
                // message is shown, for example one containing "3" when three credits are left.
                final int action = ListingStatusHelper.getPublishAction(listing, true);
                final boolean showAutoRenew = listing.getShouldAutoRenew() && !isRenewAction(action);

                // Set before any dialog is shown. onResume uses it to show the flow again if the
                // dialog is gone, and every button and cancel path clears it.
                getArguments().putBoolean("fee_dialog_showing", true);

                if (showAutoRenew) {
                    showPublishDialog(true);
                } else {
                    if (credits <= 0) {
                        showPublishDialog(false);
                    } else {
                        final String feeString = getString(R.string.you_are_about_to_publish_credits,
                                String.valueOf(credits));

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                        builder.setMessage(feeString);

                        builder.setTitle(R.string.you_are_about_to_publish);
                        // An expired listing asks about auto-renew before publishing, and that
                        // dialog sends the publish action itself; otherwise the publish action is
                        // sent directly.
                        builder.setPositiveButton(R.string.publish, (dialog, which) -> {
                                if (listing.isExpired()) {
                                    showAutoRenewDialog();
                                } else {
                                    performAction(ListingStatusHelper.getPublishAction(listing, true));
                                }
                                clearFeeFlag();
                            });
                        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                                dialog.dismiss();
                                clearFeeFlag();
                            });

                        DialogInterface.OnCancelListener listener = dialog -> clearFeeFlag();

                        builder.setOnCancelListener(listener);
                        publishFlowDialog = builder.show();
                    }
                }
            }, errorHandler::reportException);
    }

    /**
     * Puts up the publish dialog showing the listing fee
     *
     * @param withAutoRenew true if the message should include the auto renew disclaimer
     */
    public final void showPublishDialog(boolean withAutoRenew) {
        // Needs renewalFee to be set, since it is formatted into the message.
        final String feeString = getString(withAutoRenew ? R.string.you_are_about_to_publish_fee_with_autorenew_disclaimer
                : R.string.you_are_about_to_publish_fee, renewalFee.format());
        // Labels the confirm button Renew when the publish action is 9 or 10, and Publish
        // otherwise.
        int positiveLabel = isRenewAction(ListingStatusHelper.getPublishAction(listing, true)) ? R.string.renew
                : R.string.publish;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(feeString);
        builder.setTitle(R.string.you_are_about_to_publish);
        builder.setPositiveButton(positiveLabel, (dialog, which) -> {
                if (listing.isExpired()) {
                    // The fee flag is cleared before the auto-renew dialog opens, and that dialog
                    // sets its own flag, so onResume would show that dialog next.
                    clearFeeFlag();
                    showAutoRenewDialog();
                } else {
                    performAction(ListingStatusHelper.getPublishAction(listing, true));
                    clearFeeFlag();
                }
            });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                clearFeeFlag();
            });

        DialogInterface.OnCancelListener listener = dialog -> clearFeeFlag();

        builder.setOnCancelListener(listener);
        publishFlowDialog = builder.show();
    }

    /**
     * @return true if the action is a renewal action
     */
    public final boolean isRenewAction(int action) {
        // ListingCallback logs 9 as a renew event and 10 as an edit; ActionCallback reloads the
        // listing after either one.
        return action == 9 || action == 10;
    }

    /**
     * Puts up the auto renew dialog
     */
    public final void showAutoRenewDialog() {
        // The flag is set first so onResume can show this dialog again; each of the three exits
        // clears both the fee flag and this flag.
        getArguments().putBoolean("autorenew_dialog_showing", true);
        final String feeString = getString(R.string.renewal_management_prompt_description, renewalFee.format());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(feeString);
        builder.setTitle(R.string.renewal_management_prompt_header);
        // The auto-renew choice is written to the listing before the publish action is worked out
        // and sent, so the request carries that choice.
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                listing.setShouldAutoRenew(true);
                performAction(ListingStatusHelper.getPublishAction(listing, true));
                clearFeeFlag();
                clearAutoRenewFlag();
            });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
                listing.setShouldAutoRenew(false);
                performAction(ListingStatusHelper.getPublishAction(listing, true));
                dialog.dismiss();
                clearFeeFlag();
                clearAutoRenewFlag();
            });

        DialogInterface.OnCancelListener listener = dialog -> {
                clearFeeFlag();
                clearAutoRenewFlag();
            };

        builder.setOnCancelListener(listener);

        publishFlowDialog = builder.show();
    }

    /**
     * Clears the auto renew dialog flag
     */
    public final void clearAutoRenewFlag() {
        // Uses requireArguments, which throws if the arguments are gone, while the setters use
        // getArguments.
        requireArguments().putBoolean("autorenew_dialog_showing", false);
    }

    /**
     * Clears the fee flag
     */
    public final void clearFeeFlag() {
        requireArguments().putBoolean("fee_dialog_showing", false);
    }

    /**
     * Inflates a fragment specific layout
     *
     * @param inflater is used for layout parsing
     * @param container is the container the view will be put in
     * @return the view inflated
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_fill_in_item,
                container,
                false);
    }

    /**
     * Sets up all the views and actions for those views
     *
     * @param view is the fragment's view
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The set is emptied first because it still holds the previous view's sections. Each new
        // section is bound to views in this layout and gets the listing when loader 1 delivers.
        listeners.clear();
        listeners.add(new MakerHelper(this, getAnalyticsTracker(), view));
        IMEditListingFragment fragment = (IMEditListingFragment) this;
        // fragment is this same object, so the IM holder goes into the same set and is bound and
        // unbound with the other sections.
        fragment.listeners.add(new IMEditListingHolder(fragment, view, fragment.attributesPrefillChecker));
        listeners.add(new TaxSwitchHelper(this, view));
        listeners.add(createShippingSection(view));
        // Kept in renewalHelper so the renewal option views wired in onLoadFinished open this
        // section.
        listeners.add(renewalHelper = new RenewalManagementHelper(this, view, renewalFee));
        listeners.add(new ShopPartnersHelper(this, getAnalyticsTracker(), view));
        // The pattern section exists only when custom shops are enabled in the cached shop info;
        // otherwise its title and toggle are hidden.
        if(ShopInfoCache.getInstance().customShopsState == Shop.CustomShopsState.ENABLED) {
            setPatternVisibility(view, View.VISIBLE);
            listeners.add(new PatternListingHelper(this, view));
        } else {
            setPatternVisibility(view, View.GONE);
        }

        editPhotosView = view.findViewById(R.id.edit_photos);
        editPhotosView.setOnClickListener(
                new EditPhotosClickListener(
                        this,
                        AnalyticsLogAttribute.LISTING_ID,
                        listingId));

        emptyImagesView = view.findViewById(R.id.empty_images_view);
        emptyImagesView.setOnClickListener(
                new AddPhotosClickListener(
                        this,
                        AnalyticsLogAttribute.LISTING_ID,
                        listingId));

        imagePager = (DynamicHeightViewPager) view.findViewById(R.id.viewpager_listing_images);
        pageIndicator = new PagerIndicatorHelper(view);

        listingViews = new ListingActionViews(view, getAnalyticsTracker(), optionsHelper);

        // Preview, manage and share exist as views only on phones. On tablets these fields stay
        // null and the options menu items take their place, which is why onLoadFinished checks
        // isTablet before using them.
        if (!isTablet()) {
            previewView = view.findViewById(R.id.preview);
            if (!getConfigMap().isEnabled(ConfigKeys.LISTING_PREVIEW)) {
                previewView.setVisibility(View.GONE);
            }

            manageView = view.findViewById(R.id.manage);
            shareView = view.findViewById(R.id.share);
        }

        updatingView = view.findViewById(R.id.updating_view);

        // Built once per view. showDialog(5) reuses it, and its listeners handle confirm and
        // cancel.
        AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(getActivity());

        deleteDialogBuilder.setTitle(R.string.are_you_sure);
        deleteDialogBuilder.setMessage(R.string.permanently_delete_this_item);

        deleteDialogBuilder.setPositiveButton(R.string.delete, new DeleteConfirmListener(this));
        deleteDialogBuilder.setCancelable(true);

        deleteDialogBuilder.setNegativeButton(R.string.cancel, new DeleteCancelListener(this));

        deleteDialog = deleteDialogBuilder.create();


        View productButton = view.findViewById(R.id.product_button);
        productButton.setOnClickListener(
                new OnboardingClickListener(
                        fragment,
                        AnalyticsLogAttribute.LISTING_ID,
                        fragment.listingId));

        // The shop section row opens the listing's section picker.
        view.findViewById(R.id.shop_section_button).setOnClickListener(
                new SafeClickListener(AnalyticsLogAttribute.LISTING_ID, listingId) {
                    @Override
                    public void onSafeClick(View v) {
                        Bundle args = new Bundle();
                        args.putString("listing_id_string", listingId);
                        // Opens the section picker as a dialog, passing the listing id under the
                        // same argument key this fragment reads.
                        Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer()
                                .openDialogLauncher(SectionEditListingFragment.class, R.string.shop_section, args);
                    }
                });

        getActivity().setTitle(R.string.listings);
    }

    /**
     * Returns a click listener that performs the given action on the listing
     *
     * @param listing is the listing with which the listener will be constructed with
     * @param action is the action to perform
     */
    public final View.OnClickListener createActionListener(EditableListing listing, int action) {
        // The listing is passed as the listener's ActionHandler array; a click runs the superclass
        // handling first and then sends the captured action.
        return new SafeClickListener(new app.log.ActionHandler[]{listing}) {
            @Override
            public void onViewClick(View view) {
                super.onViewClick(view);
                performAction(action);
            }
        };
    }

    /**
     * Changes nothing unless both the pattern title and its toggle are in the layout.
     */
    public void setPatternVisibility(View view, int visibilityState) {
        View pattern = view.findViewById(R.id.pattern_section_title);
        View patternToggle = view.findViewById(R.id.pattern_toggle_layout);
        if (pattern == null || patternToggle == null) {
            return;
        } else {
            pattern.setVisibility(visibilityState);
            patternToggle.setVisibility(visibilityState);
        }
    }

    /**
     * Puts up the listing incomplete draft dialog
     *
     * @param missingFieldsBuilder is the listing's missing fields
     */
    public final void showIncompleteDraftDialog(StringBuilder missingFieldsBuilder) {
        // Stored so the dialog can be rebuilt after recreation. The builder's text is also
        // formatted into the message, which Html.fromHtml then renders.
        missingFields = missingFieldsBuilder.toString();

        final String message = String.format(
                getString(R.string.save_incomplete_device_draft_message),
                missingFieldsBuilder);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(Html.fromHtml("<b>" + getString(R.string.wait) + "</b"));
        builder.setMessage(Html.fromHtml(message));

        // Finish later keeps the device draft and leaves the screen; the delete choice removes the
        // edit listing stored under "-1" before leaving.
        builder.setNegativeButton(R.string.finish_later, (dialog, which) -> {
                getAnalyticsTracker().logEvent("finish_later_button_clicked", Collections.emptyMap());
                navigateUp();
            });

        builder.setPositiveButton(R.string.delete_in_progress, (dialog, which) -> {
                getAnalyticsTracker().logEvent("delete_button_clicked", Collections.emptyMap());
                ListingDraftHelper.deleteDeviceEditListing(getActivity().getContentResolver(), "-1");
                navigateUp();
            });

        incompleteDraftDialog = builder.create();
        incompleteDraftDialog.show();
    }

    /**
     * Puts up the listing edit warning
     *
     * @param missingFieldsBuilder is the listing's missing fields
     * @param finish boolean true if activity should finish
     */
    public final void showEditWarning(final StringBuilder missingFieldsBuilder, final boolean finish) {
        // The missing text and the finish choice are kept for state saving. Discard drops the
        // edited copy and copies the stored listing back, leaving the screen only when finish is
        // true.
        missingFields = missingFieldsBuilder.toString();
        shouldFinish = finish;
        final String message = getString(R.string.warning_listing_edits, missingFieldsBuilder);
        final Map<AnalyticsLogAttribute, Object> eventData = new HashMap<>();
        eventData.put(AnalyticsLogAttribute.LISTING_ID, listingId);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final String waitString = getString(R.string.wait);
        builder.setTitle(Html.fromHtml("<b>" + waitString + "</b"));
        builder.setMessage(Html.fromHtml(message));

        builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> {
                getAnalyticsTracker().logEvent("delete_button_clicked", eventData);
                resetListing(getActivity().getContentResolver(), listingId);

                if (finish) {
                    navigateUp();
                }
            });

        // Save goes through saveListing, so it may still show a toast, the incomplete-draft dialog
        // or the save panel instead of sending a request.
        builder.setPositiveButton(R.string.save, (dialog, which) -> {
                getAnalyticsTracker().logEvent("save_button_clicked", eventData);
                saveListing();
            });

        editWarningDialog = builder.create();
        editWarningDialog.show();
    }

    /**
     * Checks the listing for missing fields, then saves it or shows the save options
     */
    public final void saveListing() {
        // Returns at once when the save popup is already open or images are still uploading or
        // failed. Otherwise each check adds a name to missingFields, with ", " before every name
        // after the first.
        if(listingViews.isSavePopupShown()) {
            return;
        }
        if (imagesUploading) {
            ProviderUtils.showToastText(
                getActivity(),
                getString(R.string.cannot_save_listing_images_uploading));
            return;
        }

        // This local list shadows the missingFields field. For example, an empty title and a zero
        // price give the title and price labels joined by ", ", and canSave ends false.
        final StringBuilder missingFields = new StringBuilder();
        final EditableListing listing = this.listing;
        final ConfigMap config = getConfigMap();

        boolean canSave = true;

        if (TextUtils.isEmpty(listing.getTitle())) {
            missingFields.append(getString(R.string.item_title));
            canSave = false;
        }

        if (TextUtils.isEmpty(listing.getDescription())) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.listing_details));
            canSave = false;
        }

        // Only an amount equal to zero counts as missing. compareTo ignores scale, so 0.00 is
        // caught as well.
        if (listing.getPrice() == null || listing.getPrice().getAmount().compareTo(BigDecimal.ZERO) == 0) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.price));
            canSave = false;
        }

        if (listing.getQuantity() < 1) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.quantity));
            canSave = false;
        }

        // Either a category id or a taxonomy node id is enough; the category label is added only
        // when both are missing.
        boolean hasCategory = listing.getCategory() != null && listing.getCategory().getCategoryId().hasId();
        boolean hasTaxonomy = listing.getTaxonomyNode() != null && listing.getTaxonomyNode().getTaxonomyNodeId().hasId();
        if (!hasCategory && !hasTaxonomy) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.category));
            canSave = false;
        }

        // Both lists are expected to be non-null. A required attribute counts as missing when
        // SoeHelpers finds no matching attribute on the listing.
        final List requiredAttributes =  listing.getRequiredAttributes();
        final List attributes = listing.getAttributes();
        List missingAttributes;
        if (requiredAttributes.isEmpty()) {
            missingAttributes = Collections.emptyList();
        } else {
            // Keep the required attributes that are not among the listing's attributes
            Stream<EditableAttribute> required = Stream.of((List<EditableAttribute>) requiredAttributes);
            missingAttributes = required
                    .filterNot(attribute -> SoeHelpers.containsMatchingAttribute(attributes, attribute))
                    .collect(Collectors.toList());
        }

        if (!missingAttributes.isEmpty()) {
            if(!canSave) {
                missingFields.append(", ");
            }

            final String attributeRequired = getString(R.string.attribute_required_error);

            // Join the error text of every missing attribute with ", "
            Stream<EditableAttribute> missing = Stream.of((List<EditableAttribute>) missingAttributes);
            // Each missing attribute is formatted with the attribute-required text, and the
            // results are joined with ", ", so two missing attributes add two formatted entries.
            String joined = missing
                    .map(attribute -> SoeHelpers.formatPropertyName(attributeRequired, attribute))
                    .collect(Collectors.joining(", "));
            missingFields.append(joined);

            canSave = false;
        }

        if (listing.getMaker() == null || TextUtils.isEmpty(listing.getMaker().toString())) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.maker));
            canSave = false;
        }

        // Either a shipping template id or a shipping profile id satisfies this check.
        if (!(listing.getShippingTemplateId().hasId() || listing.getShippingProfileId().hasId())) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.shipping_profile));
            canSave = false;
        }

        if (!listing.getRenewalOptionChosen()) {
            if (!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.renewal_options));
            canSave = false;
        }

        boolean listingHasImages;
        Context context = getActivity();
        String listingIdString = listing.getListingId().toString();
        // Counts the listing's image rows with a direct provider query on the calling thread
        // rather than using the adapter's cursor; a null cursor counts as no images, and the
        // cursor is closed in finally.
        Cursor cursor = context.getContentResolver().query(
            SOEProvider.EditImagesUri.contentUri,
            ImagesQuery.editImagesProjection,
            "listing_id = ?",
            new String[] {listingIdString},
            "rank");
        try {
            int count = (cursor != null) ? cursor.getCount() : 0;
            listingHasImages = count > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (!listingHasImages) {
            if(!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.listing_images));
            canSave = false;
        }

        // With no config map the partners check is off. When the flag and the eligibility check
        // both pass, an empty production partner list counts as missing.
        final boolean isListingOfficial = config != null ? config.isEnabled(ConfigKeys.PRODUCTION_PARTNERS) : false;

        if (isListingOfficial && SOEPartnerEligibilityMatrixManager.INSTANCE.shouldShowProductionPartners(listing, ProviderUtils.isFlaggedValue(BaseApplication.getInstance(), listing.getVeldeVex()))
            && listing.getProductionPartners().isEmpty()) {
            if (!canSave) {
                missingFields.append(", ");
            }
            missingFields.append(getString(R.string.shop_partners));
            canSave = false;
        }

        // Listings that are not device drafts get a toast made of the missing-fields error text, a
        // space and the list. Device drafts get the dialog further down instead.
        if(!canSave && !listing.isDeviceDraft()) {
            missingFields.insert(0, " ");
            missingFields.insert(0, getString(R.string.missing_fields_error));

            ProviderUtils.showToastText(
                getActivity(),
                missingFields.toString());
        }

        // Listing data is valid
        if (canSave) {
            // An active or vacation listing is updated straight away with action 2. Other listings
            // open the save choices as a dropdown popup, or as animated cards on the inline
            // layout.
            if(listing.isActiveOrVacation()) {
                performAction(2);
            } else {
                ListingActionViews views = this.listingViews;
                views.hideManagePopup();
                if (views.popupMode) {
                    views.savePopup.showAsDropDown(views.saveAnchor);
                } else {
                    SoeHelpers.animateCardsIn(views.saveDim, views.saveLayout);
                }
            }
        } else if(listing.isDeviceDraft()) {
            // Listing is a draft with missing data so just warn them
            showIncompleteDraftDialog(missingFields);
        }
    }

    public void onListingSaved(ShopListingForm listing) { }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Tablets enable the action views of manage and save and enable or remove preview by
        // config. Share is enabled only for an active listing. Phones only toggle the save item.
        MenuItem saveButton = menu.findItem(R.id.menu_save);
        boolean showSave = !saving && listing != null;
        if (isTablet()) {
            if(getConfigMap().isEnabled(ConfigKeys.LISTING_PREVIEW)) {
                menu.findItem(R.id.menu_preview).setEnabled(listing != null && !listing.isDeviceDraft());
            } else {
                menu.removeItem(R.id.menu_preview);
            }
            menu.findItem(R.id.menu_manage).getActionView().setEnabled(!saving && listing != null);
            menu.findItem(R.id.menu_share).setEnabled(listing != null && listing.isActive());
            saveButton.getActionView().setEnabled(showSave);
        } else {
            saveButton.setEnabled(showSave);
        }
    }

    /**
     * Inflates the options menu and sets up the tablet action views
     *
     * @param menu option menu
     * @param inflater menu inflater
     */
    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        // Must run after onViewCreated, since on tablets the new action views are stored in
        // listingViews as anchors for the manage and save popups.
        int menuId = DeviceUtils.isTablet(getActivity()) ? R.menu.edit_listing_tablet_menu : R.menu.save_action_bar;
        inflater.inflate(menuId, menu);
        if (isTablet()) {
            MenuItem manageItem = menu.findItem(R.id.menu_manage);
            if (manageItem != null) {
                View manageView = SoeHelpers.getActionBarIconText(hostActivity, R.color.text_disabled_selector_orange, R.string.manage,
                    null);
                manageItem.setActionView(manageView);
                listingViews.manageAnchor = manageView;
                manageView.setOnClickListener(
                        new ManageMenuClickListener(this, AnalyticsLogAttribute.LISTING_ID, listingId, manageItem));
            }
            MenuItem saveItem = menu.findItem(R.id.menu_save);
            if (saveItem != null) {
                View saveView = SoeHelpers.getActionBarIconText(hostActivity, R.color.text_disabled_selector_orange, R.string.save_caps, null);
                saveItem.setActionView(saveView);
                listingViews.saveAnchor = saveView;
                saveView.setOnClickListener(
                        new SaveMenuClickListener(this, AnalyticsLogAttribute.LISTING_ID, listingId, saveItem));
            }
        }
    }

    /**
     * Handles option menu item selection
     *
     * @param item is the option menu item
     * @return true if an action occurs
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home treats leaving like back: if describeListingChanges reports edits, the edit warning
        // is shown with finish set; otherwise the screen navigates up.
        if (item.getItemId() == R.id.menu_save) {
            saveListing();
            return true;
        } else if (item.getItemId() == R.id.menu_preview) {
            SoeHelpers.openListingDeepLink(hostActivity, listingId);
            return true;
        } else if (item.getItemId() == R.id.menu_manage) {
            showManagePanel();
            return true;
        } else if (item.getItemId() == R.id.menu_share) {
            Activity activity = getActivity();
            Navigator.createActivityNavigator(getActivity())
                    .shareListing(listing);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            StringBuilder missingFields = new StringBuilder();

            // If the listing edits have changed, ask to save
            if(SoeHelpers.describeListingChanges(this, originalListing, listing, missingFields)) {
                showEditWarning(missingFields, true);
            } else {
                navigateUp();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Back first closes the inline save cards, then the visible inline manage panel. Next it
        // shows the edit warning if there are unsaved changes, and only then falls to the default
        // handling.
        StringBuilder missingFields = new StringBuilder();
        ListingActionViews views = this.listingViews;
        boolean handled;
        if (!views.popupMode && views.isSavePopupShown()) {
            views.hideSavePopup();
            handled = true;
        } else if (views.popupMode || views.manageLayout.getVisibility() != View.VISIBLE) {
            handled = false;
        } else {
            views.hideManagePopup();
            handled = true;
        }
        if (handled) {
            return true;
        } else if (SoeHelpers.describeListingChanges(this, originalListing, listing, missingFields)) {
            showEditWarning(missingFields, true);
            return true;
        } else {
            // Returns false after the default handling so the host also processes the back press.
            super.handleBackPressed();
            return false;
        }
    }

    /**
     * Releases the adapters, sections and views when the fragment's view is torn down
     */
    @Override
    public void onDestroyView() {

        // Detaches the adapter and indicator so the retained fragment holds no old views. Each
        // section is unbound before the set is emptied.
        if (imagePager != null) {
            imagePager.setAdapter(null);
        }

        if (pageIndicator != null && pageIndicator.indicator != null) {
            pageIndicator.detach();
        }

        for (ListingSection l: listeners) {
            l.unbind();
        }
        listeners.clear();

        // clear views to avoid memory leak
        listingViews = null;
        // Dropping the dialog reference makes onResume show the flow again from the argument flags
        // on the next view.
        publishFlowDialog = null;
        super.onDestroyView();
    }

    /**
     * Shows again the fee or auto renew dialog if one was showing
     */
    @Override
    public void onResume() {
        // A dialog that is still showing is left alone; otherwise the fee flag is checked before
        // the auto-renew flag, and only the first one set is shown again.
        super.onResume();

        if (publishFlowDialog != null && publishFlowDialog.isShowing()) {
            // The dialog is still up from before the pause.
        } else if (getArguments().getBoolean("fee_dialog_showing", false)) {
            showFeeDialog();

        } else if (getArguments().getBoolean("autorenew_dialog_showing", false)) {
            showAutoRenewDialog();
        }
    }

    /**
     * Drops the edited copy of the listing and copies the stored listing into the edit tables
     * again.
     */
    public static void resetListing(ContentResolver resolver, String listingId) {
        // The order matters: the edited rows are deleted first, then the stored listing is copied
        // into the edit tables as a fresh draft.
        ListingDraftHelper.deleteDeviceEditListing(resolver, listingId);
        ListingDraftHelper.copyListingToDraft(resolver, listingId);
    }

    /**
     * @return the activity a listing deep link is opened from
     */
    public static FragmentActivity getDeepLinkContext(EditListingFragment fragment) {
        return fragment.getActivity();
    }

    /**
     * Opens the manage panel: a popup under the manage action view on tablets, the inline panel
     * on phones.
     */
    public final void showManagePanel() {
        // popupMode selects the dropdown anchored to the manage action view set in
        // onCreateMenuItems, or the inline cards.
        if (listingViews.popupMode) {
            listingViews.managePopup.showAsDropDown(listingViews.manageAnchor);
        } else {
            SoeHelpers.animateCardsIn(listingViews.manageDim, listingViews.manageLayout);
        }
    }

    /**
     * Puts up the confirmation for a listing action and keeps it in dialog, where the dialog
     * listeners show and dismiss it again. Yes performs the action; delete (5) uses the delete
     * dialog built with the view.
     */
    public final void showDialog(final int action) {
        // The dialog is kept in the field so the listener classes can show or dismiss it. For
        // actions other than 5 a new confirmation is built on each call, and Yes sends the action.
        if (action == 5) {
            dialog = deleteDialog;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, (d, which) -> performAction(action));
            builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * A plain save of a listing that is already on the server needs no confirmation.
     */
    public final boolean shouldSkipDialog(int action) {
        // Needs a loaded listing, since listing is read without a null check.
        return action == 2 && !listing.isDeviceDraft();
    }

    /**
     * Saves the listing as it stands: a device draft is created as a draft (4), any other
     * listing is updated (2).
     */
    public final void performSave() {
        performAction(listing.isDeviceDraft() ? 4 : 2);
    }

    /**
     * The shipping part of the form, bound to the views in the given layout.
     */
    public final ShippingSectionPresenter createShippingSection(View view) {
        // The section gets the shipping views of this layout plus the repository, schedulers and
        // label formatter, and onViewCreated adds it to the listeners set.
        ShippingSectionPresenter section = new ShippingSectionPresenter();
        section.shippingLabel = (TextView) view.findViewById(R.id.shipping_label);
        section.shippingText = (TextView) view.findViewById(R.id.shipping_text);
        section.shippingLoading = view.findViewById(R.id.shipping_loading);
        section.shippingContainer = view.findViewById(R.id.shipping_container);
        section.shippingRepository = shippingRepository;
        section.schedulerProvider = schedulers;
        section.shippingTextFormatter = new ShippingLabelFormatter(optionsHelper);
        return section;
    }

    @Override
    public ListingApi getListingEndpoint() {
        return listingEndpoint;
    }

    public static FragmentActivity getHostActivity(EditListingFragment fragment) {
        return fragment.getActivity();
    }

    public static FragmentActivity getEditContext(EditListingFragment fragment) {
        return fragment.getActivity();
    }

    public static FragmentActivity getRenewalContext(EditListingFragment fragment) {
        return fragment.getActivity();
    }

    public static FragmentActivity getListingActivity(EditListingFragment fragment) {
        return fragment.getActivity();
    }

    /**
     * Checked on each call, so it needs an attached activity.
     */
    public final boolean isTablet() {
        return DeviceUtils.isTablet(getActivity());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Each loader selects rows by the listingId held when the loader is created; after the id
        // changes, the loaders must be restarted to follow it. Loader 2 falls to the default
        // branch, which orders images by rank.
        switch(id) {
            case 1:
                return new CursorLoader(
                        hostActivity,
                        SOEProvider.EditListingUri.contentUri,
                        ShopListingTable.editListingColumns,
                        "listing_id = ?",
                        new String[] { listingId },
                        null);

            case 3:
                return new CursorLoader(
                        hostActivity,
                        SOEProvider.ManagedListingsUri.contentUri,
                        ShopListingTable.shopListingColumns,
                        "listing_id = ?",
                        new String[]{listingId},
                        null);

            default:
                return new CursorLoader(
                        hostActivity,
                        SOEProvider.EditImagesUri.contentUri,
                        ImagesQuery.editImagesProjection,
                        "listing_id = ?",
                        new String[]{listingId},
                        "rank");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor o) {
        Cursor data = (Cursor) o;
        switch (cursorLoader.getId()) {
            case 1:
                // A missing row means there is no edited copy yet. The else branch then copies the
                // stored listing into the edit tables and restarts the images loader.
                if (data != null && data.getCount() > 0 && data.moveToFirst()) {
                    listing = ListingDraftHelper.cursorToEditableListing(data);

                    EditableListing updatedListing = listing;
                    IMEditListingFragment imFragment = (IMEditListingFragment) this;

                    // The IM inventory and attribute data is applied before the sections are
                    // bound, so they receive the complete listing.
                    imFragment.applyEditedInventory();
                    imFragment.applyEditedAttributes();
                    imFragment.applyRequiredAttributes();

                    // Pass the loaded listing to every section
                    for (ListingSection l : listeners) {
                        l.bindListing(listing);
                    }

                    // Every action button captures this loaded listing. A later delivery from
                    // loader 1 replaces the listeners with ones holding the new listing.
                    listingViews.manageButton.setOnClickListener(new ManageButtonClickListener(this, updatedListing));
                    listingViews.renewLayout.setOnClickListener(createActionListener(updatedListing, ListingStatusHelper.getPublishAction(listing, true)));
                    listingViews.deactivateButton.setOnClickListener(createActionListener(updatedListing, 8));
                    // Copying (action 11) checks for unsaved edits first, then asks to confirm.
                    listingViews.copyButton.setOnClickListener(new ValidateListingClickListener(this, updatedListing));
                    listingViews.inactiveBar.setOnClickListener(new InactiveBarClickListener(this, updatedListing));
                    listingViews.activateWithSaveButton.setOnClickListener(new InactiveBarClickListener(this, updatedListing));
                    listingViews.saveDraftButton.setOnClickListener(new SaveDraftClickListener(this, updatedListing));
                    // The manage panel's delete (5, its delete dialog) and activate (the publish action without save) check for unsaved edits first.
                    listingViews.deleteButton.setOnClickListener(new NextStepClickListener(this, new app.log.ActionHandler[]{updatedListing}, 5));
                    listingViews.activeActionButton.setOnClickListener(new NextStepClickListener(this, new app.log.ActionHandler[]{updatedListing}, ListingStatusHelper.getPublishAction(listing, false)));

                    final View renewLayout = listingViews.renewLayout;
                    final TextView statusView = listingViews.statusView;
                    final TextView expirationView = listingViews.expirationView;
                    final View activateButton = listingViews.deactivateButton;
                    final View inactiveBar = listingViews.inactiveBar;
                    final View manageButton = listingViews.manageButton;

                    // The state checks run in order, so a device draft matches first. For example,
                    // an expired listing hides the deactivate button and shows the inactive bar
                    // and manage button.
                    ListingStatusHelper.bindStatus(updatedListing, renewLayout, statusView, expirationView);
                    if (updatedListing.isDeviceDraft()) {
                        activateButton.setVisibility(View.GONE);
                        inactiveBar.setVisibility(View.VISIBLE);
                        manageButton.setVisibility(View.GONE);
                        renewLayout.setVisibility(View.GONE);
                    } else if (updatedListing.isExpired() || updatedListing.isSoldOut()) {
                        activateButton.setVisibility(View.GONE);
                        inactiveBar.setVisibility(View.VISIBLE);
                        manageButton.setVisibility(View.VISIBLE);
                    } else if (updatedListing.isActiveOrVacation()) {
                        activateButton.setVisibility(View.VISIBLE);
                        inactiveBar.setVisibility(View.GONE);
                        manageButton.setVisibility(View.VISIBLE);
                    } else if (updatedListing.isDraft()) {
                        activateButton.setVisibility(View.GONE);
                        inactiveBar.setVisibility(View.VISIBLE);
                        manageButton.setVisibility(View.VISIBLE);
                    } else if (updatedListing.isInactiveAndExpired()) {
                        activateButton.setVisibility(View.GONE);
                        inactiveBar.setVisibility(View.VISIBLE);
                        manageButton.setVisibility(View.VISIBLE);
                    } else if (updatedListing.isInactiveOrEdit()) {
                        activateButton.setVisibility(View.GONE);
                        inactiveBar.setVisibility(View.VISIBLE);
                        manageButton.setVisibility(View.VISIBLE);
                    }

                    // Digital downloads hide the manage button whatever state branch was taken
                    // above.
                    if (updatedListing.isDigitalDownload()) {
                        manageButton.setVisibility(View.GONE);
                    }

                    // Renewal options are wired and labelled only for listings that are not active
                    // or on vacation.
                    if (!updatedListing.isActiveOrVacation()) {
                        listingViews.renewalOptionsLayout.setOnClickListener(new RenewalManagementClickListener(renewalHelper, AnalyticsLogAttribute.LISTING_ID, listingId));
                        listingViews.renewalOptionsView.setText(ListingStatusHelper.getRenewalLabel(updatedListing));
                        listingViews.renewalOptionsView.setOnClickListener(new RenewalManagementClickListener(renewalHelper, AnalyticsLogAttribute.LISTING_ID, listingId));
                        ListingStatusHelper.bindStatus(updatedListing, listingViews.renewalOptionsLayout,
                                listingViews.renewalOptionsStatusView, listingViews.renewalOptionsExpirationView);
                    }

                    // Phone-only views: preview is enabled only for listings that are not device
                    // drafts, and share only for active listings.
                    if (!isTablet()) {
                        ConfigMap configMap = getConfigMap();
                        if (configMap.isEnabled(ConfigKeys.LISTING_PREVIEW)) {
                            // disable preview if it is a draft
                            if (!updatedListing.isDeviceDraft()) {
                                previewView.setEnabled(true);
                                previewView.setOnClickListener(new PreviewClickListener(this, updatedListing));
                            } else {
                                previewView.setEnabled(false);
                            }
                        } else {
                            previewView.setVisibility(View.GONE);
                        }

                        manageView.setEnabled(true);
                        manageView.setOnClickListener(new ManageClickListener(this, updatedListing));

                        if (updatedListing.isActive()) {
                            shareView.setEnabled(true);
                            shareView.setOnClickListener(new ShareClickListener(this, new app.log.ActionHandler[]{updatedListing}, updatedListing));
                        } else {
                            shareView.setEnabled(false);
                        }
                    }
                } else {
                    resetListing(getActivity().getContentResolver(), listingId);
                    LoaderManager.getInstance(this)
                            .restartLoader(2, null, this);
                }

                // Refreshes the menu after every delivery, since save and preview depend on
                // whether listing is set.
                getActivity().invalidateOptionsMenu();
                break;

            case 3:
                // The original listing gets its IM inventory and attributes applied too, so the
                // change check compares like with like.
                if (data != null && data.getCount() > 0 && data.moveToFirst()) {
                    originalListing = ListingDraftHelper.cursorToEditableListing(data);
                    IMEditListingFragment imEditListingFragment = (IMEditListingFragment) this;
                    imEditListingFragment.applyOriginalInventory();
                    imEditListingFragment.applyOriginalAttributes();
                    // The suggestion alert is shown only when the view exists and the suggestion
                    // was not dismissed before.
                    if (imEditListingFragment.originalListing.hasMachineLearnedTaxonomySuggestion()) {
                        View fragmentView = imEditListingFragment.getView();
                        if (fragmentView != null && !imEditListingFragment.taxonomySuggestionDismissed) {
                            AlertLayout suggestionAlert = (AlertLayout) fragmentView.findViewById(R.id.alert_overlay_machine_learned_taxonomy_suggestion);
                            suggestionAlert.setVisibility(View.VISIBLE);
                            suggestionAlert.setDismissListener(new ApplyInventoryClickListener(imEditListingFragment));
                        }
                    }
                }
                break;

            default:
                // Scans the status column (index 5) until the first FAILURE or UPLOADING row. For
                // example, statuses done, uploading, done stop at the second row with the flag
                // set. The cursor is moved back to the first row on either exit.
                boolean anyFailedOrUploading = false;
                if (data != null && data.moveToFirst()) {
                    while (true) {
                        String status = data.getString(5);
                        if (ImagesQuery.ImageUploadStatus.FAILURE.name().equals(status) ||
                                ImagesQuery.ImageUploadStatus.UPLOADING.name().equals(status)) {
                            anyFailedOrUploading = true;
                            data.moveToFirst();
                            break;
                        } else if (!data.moveToNext()) {
                            data.moveToFirst();
                            break;
                        }
                    }
                }

                // This flag blocks saveListing while any image is uploading or has failed.
                imagesUploading = anyFailedOrUploading;
                getActivity().invalidateOptionsMenu();

                // The adapter takes over the cursor. The empty view and its background show when
                // there are no rows, and the edit photos button shows when there are some.
                imagesAdapter.cursor = data;
                imagesAdapter.notifyDataSetChanged();
                if (data != null) {
                    pageIndicator.setCount(data.getCount());
                }

                if (imagesAdapter.cursor != null && imagesAdapter.cursor.getCount() > 0) {
                    emptyImagesView.setVisibility(View.GONE);
                    editPhotosView.setVisibility(View.VISIBLE);
                    imagePager.setBackgroundColor(getResources().getColor(R.color.background_main_v2));
                } else {
                    emptyImagesView.setVisibility(View.VISIBLE);
                    editPhotosView.setVisibility(View.GONE);
                    imagePager.setBackgroundColor(getResources().getColor(R.color.sk_secondary_autumn));
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Only the images loader has its cursor held by the adapter, so that is the only one
        // released on reset.
        int id = cursorLoader.getId();
        if (id != 1 && id != 3) {
            imagesAdapter.cursor = null;
            imagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 1100 leaves the screen, whatever the result code.
        if (requestCode == 1100) {
            navigateUp();
        }
    }

    /**
     * Callback that stores API results locally and logs analytics events
     */
    public class ListingCallback extends TypedApiRequest.ApiCallbackBase<Object, ApiResult<Object>> {
        /**
         * The action chooses which local writes and analytics events follow. The application
         * context is taken at construction, which needs the fragment to be attached then.
         */
        public int action;
        public Context context;

        public ListingCallback(int action) {
            this.action = action;
            this.context = EditListingFragment.this.getActivity().getApplicationContext();
        }

        @Override
        public void onFailure(int requestId, String error, ApiResult<Object> item) {
            String tag = EditListingFragment.TAG;
            String text = "Error fetching listing: " + error;
            // A failure only increments a Graphite counter; the user-facing reaction is in
            // ActionCallback.
            new GraphiteClient().increment("ListingNetworkOperationFailed");
        }

        @Override
        public void onSuccess(List<Object> listing, int requestId, ApiResult<Object> item) {
            // Each action adds its analytics event names. Local writes happen only when the result
            // is successful, but the events are logged either way.
            List<EditableListing> updatedListings = new ArrayList<>();
            ContentResolver resolver = this.context.getContentResolver();

            List<String> listingActions = new ArrayList<>();

            switch (this.action) {
                case 3:
                    listingActions.add("seller_management_event_listing_created");
                    listingActions.add("seller_management_event_activate");
                    if (item.isSuccessful()) {
                        // Creation actions 3 and 4 drop the edit listing stored under "-1", save
                        // the returned form, and reset the edit copy under the new listing id from
                        // the results.
                        ListingDraftHelper.deleteDeviceEditListing(resolver, "-1");
                        ListingDraftHelper.updateListingFromForm(((ShopListingForm) listing.get(0)), resolver);
                        resetListing(resolver, ((ShopListingForm) item.results.get(0)).getListingId().getId());
                    }
                    break;

                case 2:
                    listingActions.add("seller_management_event_listing_edited");
                    if (item.isSuccessful()) {
                        ListingDraftHelper.updateListingFromForm(((ShopListingForm) listing.get(0)), resolver);
                        resetListing(resolver, ((ShopListingForm) listing.get(0)).getListingId().getId());
                    }
                    break;

                case 4:
                    listingActions.add("seller_management_event_listing_created");
                    listingActions.add("seller_management_event_listing_drafted");
                    if (item.isSuccessful()) {
                        ListingDraftHelper.deleteDeviceEditListing(resolver, "-1");
                        ListingDraftHelper.updateListingFromForm(((ShopListingForm) listing.get(0)), resolver);
                        resetListing(resolver, ((ShopListingForm) item.results.get(0)).getListingId().getId());
                    }
                    break;

                case 1:
                    if (item.isSuccessful()) {
                        ListingDraftHelper.updateListingFromForm(((ShopListingForm) listing.get(0)), resolver);
                        resetListing(resolver, ((ShopListingForm) listing.get(0)).getListingId().getId());
                    }
                    break;

                case 5:
                    listingActions.add("seller_management_event_delete");
                    break;

                case 6:
                    listingActions.add("seller_management_event_activate");
                    if (item.isSuccessful()) {
                        // Activate and deactivate change only the state locally and save the
                        // fragment's listing, without a form from the server.
                        EditListingFragment.this.listing.setState("active");
                        updatedListings.add(EditListingFragment.this.listing);
                        ListingDraftHelper.saveListings(resolver, updatedListings);
                        resetListing(resolver, EditListingFragment.this.listing.getListingId().getId());
                    }
                    break;
                case 7:
                    listingActions.add("seller_management_event_listing_edited");
                    listingActions.add("seller_management_event_activate");
                    if (item.isSuccessful()) {
                        ListingDraftHelper.updateListingFromForm(((ShopListingForm) listing.get(0)), resolver);
                        resetListing(resolver, ((ShopListingForm) listing.get(0)).getListingId().getId());
                    }
                    break;
                case 8:
                    listingActions.add("seller_management_event_deactivate");
                    if (item.isSuccessful()) {
                        EditListingFragment.this.listing.setState("inactive");
                        updatedListings.add(EditListingFragment.this.listing);
                        ListingDraftHelper.saveListings(resolver, updatedListings);
                        resetListing(resolver, EditListingFragment.this.listing.getListingId().getId());
                    }
                    break;
                case 9:
                    listingActions.add("seller_management_event_renew");
                    break;
                case 10:
                    listingActions.add("seller_management_event_listing_edited");
                    break;
                case 11:
                    listingActions.add("seller_management_event_listing_created");
                    listingActions.add("seller_management_event_copy");
                    break;
                default:
                    break;
            }

            // Uses the fragment's id at callback time and adds it to the events only if it has an
            // id.
            EtsyId listingId = new EtsyId(EditListingFragment.this.listingId);

            Map<AnalyticsLogAttribute, Object> extras = new HashMap<AnalyticsLogAttribute, Object>();
            if (listingId.hasId()) {
                extras.put(AnalyticsLogAttribute.LISTING_ID, listingId);
            }

            for (String event : listingActions) {
                EditListingFragment.this.getAnalyticsTracker().logEvent(event, extras);
            }

            // Notifying the managed listings URI lets loader 3 and other observers of that table
            // reload.
            if (item.isSuccessful()) {
                resolver.notifyChange(SOEProvider.ManagedListingsUri.contentUri, null);
            }
        }
    }

    /**
     * Callback that updates the screen after an API call
     */
    public class ActionCallback extends TypedApiRequest.ApiCallbackBase<Object, ApiResult<Object>> {
        /**
         * Clears the saving state first on every outcome, then shows an error or updates the
         * screen according to the action.
         */
        public int action;

        public ActionCallback(int action) {
            this.action = action;
        }

        @Override
        public void onFailure(int requestId, String error, ApiResult<Object> item) {
            // An empty error string is shown as the no-connection message.
            onRequestFinished();
            if (!TextUtils.isEmpty(error)) {
                ProviderUtils.showToastText(EditListingFragment.this.getActivity(), error);
            } else {
                ProviderUtils.showToastText(EditListingFragment.this.getActivity(), EditListingFragment.this.getString(R.string.no_connection));
            }
        }

        @Override
        public void onSuccess(List<Object> listing, int requestId, ApiResult<Object> item) {
            onRequestFinished();

            switch (action) {
                // Action 4 first adopts the new listing id from the results and clears both
                // listings, then falls through. The restarted loaders therefore query the new id.
                case 4:
                    EditListingFragment.this.listing = null;
                    EditListingFragment.this.originalListing = null;
                    EditListingFragment.this.listingId = ((ShopListingForm) item.results.get(0)).getListingId().getId();
                    EditListingFragment.this.getArguments().putString("listing_id_string", EditListingFragment.this.listingId);
                    // Intentional fall through
                case 1:
                case 2:
                    EditListingFragment.this.onListingSaved((ShopListingForm) listing.get(0));
                    EditListingFragment.this.hasCheckedForUpdates = true;
                    // Intentional fall through
                default:
                    // Actions 1, 2 and 4 arrive here by fall-through, as do actions with no case
                    // of their own, such as 8, and all three loaders are restarted.
                    LoaderManager.getInstance(EditListingFragment.this).restartLoader(1, null, EditListingFragment.this);
                    LoaderManager.getInstance(EditListingFragment.this).restartLoader(2, null, EditListingFragment.this);
                    LoaderManager.getInstance(EditListingFragment.this).restartLoader(3, null, EditListingFragment.this);
                    break;
                // Each of these cases breaks, so none falls into another.
                case 3:
                    EditListingFragment.this.getActivity().finish();
                    break;
                case 5:
                    // Delete removes the stored listing data and its edit rows locally before
                    // closing the screen.
                    ListingDraftHelper.deleteListingData(EditListingFragment.this.getActivity().getContentResolver(),
                            new EtsyId(EditListingFragment.this.listingId));
                    ListingDraftHelper.deleteDeviceEditListing(EditListingFragment.this.getActivity().getContentResolver(), EditListingFragment.this.listingId);
                    EditListingFragment.this.getActivity().finish();
                    break;
                case 6:
                case 7:
                    EditListingFragment.this.getActivity().finish();
                    break;
                case 9:
                case 10:
                    // Renewals fetch the listing again from the server instead of restarting the
                    // loaders.
                    EditListingFragment.this.loadListing();
                    break;
                case 11:
                    if (item.isSuccessful()) {
                        // On success the copy is saved locally, its editor opens with a
                        // slide-from-bottom animation, and this screen closes; the activity is
                        // null-checked before finishing.
                        ListingDraftHelper.saveListings(EditListingFragment.this.getActivity().getContentResolver(), (List<EditableListing>) (List) item.results);
                        String newListingId = ((EditableListing) item.results.get(0)).getListingId().getId();
                        AppNavigator navigator = Navigator.createActivityNavigator(EditListingFragment.this.getActivity());
                        navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                        navigator.openEditListing(newListingId);
                        Activity activity = EditListingFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    break;
            }
        }

        public void onRequestFinished() {
            // Mirrors performAction: action 1 hides the inline view, and every other action
            // broadcasts a dismiss to SavingActivity.
            if (action != 1) {
                Context context = EditListingFragment.this.getActivity();
                SavingActivity.broadcastDismiss(context);
            } else {
                EditListingFragment.this.hideUpdatingView();
            }

            // The menu refresh is skipped when the fragment is no longer attached.
            EditListingFragment.this.saving = false;
            if (EditListingFragment.this.getActivity() != null) {
                EditListingFragment.this.getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * The maker, when-made and category part of the form.
     */
    public static class MakerHelper extends MakerSection {
        public final EditListingFragment owner;

        public MakerHelper(EditListingFragment owner, AnalyticsTracker2 tracker, View parent) {
            super(tracker, parent);
            this.owner = owner;
        }

        @Override
        public Context getContext() {
            // Returns null once the owner fragment is detached from its activity.
            return owner.getActivity();
        }
    }

    /**
     * A form section whose buttons open the edit dialogs of this fragment's listing.
     */
    public abstract static class ActionHandler extends PatternListingSection {
        public final EditListingFragment listingFragment;

        public ActionHandler(EditListingFragment listingFragment, View view) {
            super(listingFragment, view);
            this.listingFragment = listingFragment;
        }
    }

    /**
     * The pattern (custom shops) title and description of the listing.
     */
    public static class PatternListingHelper extends ActionHandler {
        public PatternListingHelper(EditListingFragment owner, View view) {
            super(owner, view);
        }
    }

    /**
     * A renewal section that opens renewal management for this fragment's listing.
     */
    public abstract static class RenewalHolder extends RenewalManagementSection {
        public final EditListingFragment listingFragment;

        public RenewalHolder(EditListingFragment listingFragment, View container, EtsyMoney price) {
            super(listingFragment, container, price);
            this.listingFragment = listingFragment;
        }
    }

    /**
     * The renewal management summary of the form.
     */
    public static class RenewalManagementHelper extends RenewalHolder {
        /**
         * owner and the inherited listingFragment point to the same fragment.
         */
        public final EditListingFragment owner;

        public RenewalManagementHelper(EditListingFragment owner, View container, EtsyMoney price) {
            super(owner, container, price);
            this.owner = owner;
        }
    }

    /**
     * A partners section that opens the partners editor for this fragment's listing.
     */
    public abstract static class ProductionPartnersHolder extends ShopPartnersSection {
        public final EditListingFragment listingFragment;

        public ProductionPartnersHolder(EditListingFragment listingFragment, AnalyticsTracker2 tracker, View view) {
            super(listingFragment, tracker, view);
            this.listingFragment = listingFragment;
        }
    }

    /**
     * The production partners of the listing.
     */
    public static class ShopPartnersHelper extends ProductionPartnersHolder {
        public ShopPartnersHelper(EditListingFragment owner, AnalyticsTracker2 tracker, View view) {
            super(owner, tracker, view);
        }
    }

    /**
     * A tax switch that writes into this fragment's listing.
     */
    public abstract static class TaxableHandler extends TaxSwitchSection {
        public final EditListingFragment listingFragment;

        public TaxableHandler(EditListingFragment listingFragment, View parent) {
            // Unlike the other sections, the superclass gets only the parent view, not the
            // fragment.
            super(parent);
            this.listingFragment = listingFragment;
        }
    }

    /**
     * The taxable switch of the form, shown when the shop has tax preferences.
     */
    public static class TaxSwitchHelper extends TaxableHandler {
        public TaxSwitchHelper(EditListingFragment owner, View parent) {
            super(owner, parent);
        }
    }
}
