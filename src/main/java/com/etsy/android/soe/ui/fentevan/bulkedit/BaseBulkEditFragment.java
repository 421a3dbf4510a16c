/*
 * Shared base for the fragments hosted in the bulk-edit dialog. onCreate reads the selected
 * listing ids from the arguments and prepares a saving dialog. onActivityCreated fills the
 * description and configures the parent dialog's button from the subclass's getters. onSuccess and
 * onError end the action: success reloads the listings from local storage, lets the subclass apply
 * the change, logs analytics and counters, and returns the ids and type to the launching activity
 * before finishing it. onDestroy cancels the subscriptions added to disposables.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.HashMap;

import app.bulkedit.BulkEditRepository;
import app.cleanup.ListingDraftHelper;
import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.di.network.ServiceLocator;
import dialog.plain.CustomDialogFragment;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;

import org.parceler.Parcels;

public abstract class BaseBulkEditFragment
        extends TrackingBaseFragment
        implements Marker {
    /**
     * Ids of the listings being edited, unwrapped in onCreate. The analytics, the result intent
     * and the local lookups all read it, so it must be set before any of them run.
     */
    public Collection<EtsyId> listingIds;
    /**
     * Created in onCreate and dismissed by both handleSuccess and handleError.
     */
    public Dialog savingDialog;
    /**
     * Holds the Rx subscriptions tied to this fragment; onDestroy disposes them so that no
     * callbacks run after the fragment is destroyed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Neither schedulers nor specs is assigned in this class. BaseBulkEditFragmentWithPreview
     * reads both in onActivityCreated, so they must be set by then.
     */
    public SchedulerProvider schedulers;
    public BulkEditRepository specs;

    /**
     * Delegates to the final handleSuccess; the result object itself is not read.
     */
    public void onSuccess(@NonNull ApiResult result) throws Exception {
        handleSuccess();
    }

    public void onError(Throwable t) throws Exception {
        handleError();
    }

    @NonNull
    public abstract BulkEditType getBulkEditType();

    public abstract void applyEdit(@NonNull Collection<EditableListing> editedListings);

    @NonNull
    public abstract String getButtonText();

    @ColorInt
    public abstract int getButtonColor();

    @NonNull
    public abstract String getDescriptionText();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a Parcels-wrapped collection under listing_ids. getArguments()
        // returns null when no arguments were set, and this line then throws.
        listingIds = (Collection<EtsyId>) Parcels.unwrap(getArguments().getParcelable("listing_ids"));
        savingDialog = ProviderUtils.createDialog(getActivity(), getString(R.string.saving));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bulk_edit, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, so the description TextView can be filled. The preview
        // subclass calls super first, so this text is the no-preview wording until a preview
        // arrives.
        final TextView text = (TextView) getView().findViewById(R.id.text);
        text.setText(getDescriptionText());
        updateParentFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    public final void handleError() {
        savingDialog.dismiss();
        // With an event name E, the analytics event is bulk_edit_E_error and the counter key is
        // SOEBulkEdit.action.error.E. A second counter totals errors across all types.
        final String eventName = String.format("bulk_edit_%s_error", getBulkEditType().getEventName());
        final String metricsKey = String.format("SOEBulkEdit.action.error.%s", getBulkEditType().getEventName());
        getAnalyticsTracker().logEvent(eventName, new HashMap<AnalyticsLogAttribute, Object>() {{
            put(AnalyticsLogAttribute.LISTING_IDS, TextUtils.join(",", listingIds));
            put(AnalyticsLogAttribute.LISTING_COUNT, listingIds.size());
        }});
        ServiceLocator.INSTANCE.getAuthRepository().increment(metricsKey);
        ServiceLocator.INSTANCE.getAuthRepository().increment("SOEBulkEdit.action.error.total");
    }

    public final void handleSuccess() {
        // Listings are reloaded from local storage by id rather than kept in memory, so applyEdit
        // works on the stored drafts.
        final Collection<EditableListing> editedListings =
                ListingDraftHelper.getListingsByIds(getContext().getContentResolver(), listingIds);
        // applyEdit runs before the activity finishes, so local data already reflects the change
        // when the caller reads the result.
        applyEdit(editedListings);
        savingDialog.dismiss();
        final String eventName = String.format("bulk_edit_%s_success", getBulkEditType().getEventName());
        final String metricsKey = String.format("SOEBulkEdit.action.complete.%s", getBulkEditType().getEventName());
        getAnalyticsTracker().logEvent(eventName, new HashMap<AnalyticsLogAttribute, Object>() {{
            put(AnalyticsLogAttribute.LISTING_IDS, TextUtils.join(",", listingIds));
            put(AnalyticsLogAttribute.LISTING_COUNT, listingIds.size());
        }});
        ServiceLocator.INSTANCE.getAuthRepository().increment(metricsKey);
        ServiceLocator.INSTANCE.getAuthRepository().increment("SOEBulkEdit.action.complete.total");
        final Intent intent = new Intent();
        intent.putExtra("type", getBulkEditType());
        intent.putExtra("listing_ids", Parcels.wrap(listingIds));
        // Result code 1071 with the edit type and the wrapped ids tells the launching activity
        // which listings changed and how.
        getActivity().setResult(1071, intent);
        getActivity().finish();
    }

    public final void updateParentFragment() {
        final Fragment parentFragment = getParentFragment();
        if (null != parentFragment) {
            // The parent must be a CustomDialogFragment; any other parent type throws
            // ClassCastException here. With no parent, the button is left untouched.
            final CustomDialogFragment dialog = (CustomDialogFragment) parentFragment;
            final String buttonText = getButtonText();
            // The label is kept on the dialog as well as set on the button. This method can run
            // more than once: after onActivityCreated and again after a preview loads.
            dialog.buttonLabel = buttonText;
            dialog.button.setText(buttonText);
            final int buttonColor = getButtonColor();
            dialog.button.setTextColor(buttonColor);
            // The button starts disabled (createBulkEditDialog) until this fragment has set it up.
            dialog.setOkButtonEnabled(true);
        }
    }
}
