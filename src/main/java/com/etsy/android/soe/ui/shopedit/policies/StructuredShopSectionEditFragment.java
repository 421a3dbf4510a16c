/*
 * Base for dialog editors of one section of a shop's structured policies, where each subclass
 * reports whether edits are pending and builds the form body, while this class sends the update
 * and reacts to the outcome. save() shows a progress dialog, asks buildFormBody(), posts the bytes
 * through the view model's repository endpoint on the IO scheduler and hands the result to
 * consumers built around the view model. The view model's state, observed from onViewCreated,
 * comes back to handleSaveResult, which closes the editor on success or shows an error. Back and
 * Up both pass through confirmUnsavedChanges, and viewModelFactory must be set before onCreate
 * builds the view model.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.app.Dialog;

import shared.mobile.common.lib.policies.PolicyLinkFormatter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.core.http.body.FormBody;
import com.etsy.android.lib.core.http.body.ParamBody;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEDialogFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import app.core.base.lib.dialog.DialogUtil;
import app.di.network.ViewModelFactoryImpl;
import com.etsy.android.lib.core.ApiResult;
import app.sync.SoeHelpers;
import app.shop.edit.PoliciesApi;
import app.shop.edit.PoliciesErrorConsumer;
import app.shop.edit.PoliciesRepository;
import app.shop.edit.PoliciesState;
import app.shop.edit.PoliciesSuccessConsumer;
import app.shop.edit.PoliciesViewModel;
import app.shop.edit.StructuredShopPoliciesUpdateMapper;

public abstract class StructuredShopSectionEditFragment extends SOEDialogFragment {

    /**
     * Built in onCreate; save() and the observer added in onViewCreated both read it, so they rely
     * on onCreate having run first.
     */
    public PoliciesViewModel viewModel;
    /**
     * Must be assigned before onCreate, which passes it to ViewModelProvider.
     */
    public ViewModelFactoryImpl viewModelFactory;

    public EtsyId shopId;
    /**
     * Created again on every save(); handleSaveResult dismisses it, and its null checks cover a
     * state that arrives before any save.
     */
    public Dialog progressDialog;

    /**
     * Decides in confirmUnsavedChanges whether the save/discard prompt appears or the editor may
     * close at once.
     */
    public abstract boolean hasUnsavedChanges();

    @Override
    public boolean shouldCloseOnBack() {
        // Returns confirmUnsavedChanges' answer, which is true when unsaved edits raised the
        // prompt and false when there was nothing to keep.
        return confirmUnsavedChanges();
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
    }

    public void save() {
        // The progress dialog goes up before the body is built, so the else branch below must take
        // it down again when no body comes back.
        progressDialog = DialogUtil.createProgressDialog(getActivity(), getString(R.string.saving));
        progressDialog.show();

        FormBody.FormBodyBuilder formBuilder = buildFormBody();
        // A null builder means the subclass could not build a body, for example the shipping
        // editor after a JSON failure; no request is sent then.
        if (formBuilder != null) {
            String shopIdString = shopId.toString();
            ParamBody body = (FormBody) formBuilder.build();
            PoliciesRepository repository = viewModel.structuredPoliciesRepository;
            PoliciesApi endpoint = repository.endpoint;
            // The form bytes are sent as a URL-encoded form body in UTF-8.
            MediaType mediaType = MediaType.get("application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bodyBytes = body.getBody();
            Single request = endpoint.updatePolicies(shopIdString, RequestBody.create(mediaType, bodyBytes))
                    .map(StructuredShopPoliciesUpdateMapper.INSTANCE);
            // The request runs on the view model's IO scheduler and its result is delivered on the
            // main thread, where the consumers and later the UI work.
            Disposable disposable = request.subscribeOn(viewModel.rxSchedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PoliciesSuccessConsumer(viewModel), new PoliciesErrorConsumer(viewModel));
            // The subscription is kept in the view model's disposables, not in the fragment.
            viewModel.disposables.add(disposable);
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Subclasses override this to log an event, still ending in closeFragment().
     */
    public void discardChanges() {
        closeFragment();
    }

    /**
     * Closes the editor by finishing the dialog activity that hosts it.
     */
    public void closeFragment() {
        finishHostActivity();
    }

    public abstract FormBody.FormBodyBuilder buildFormBody();

    /**
     * Writes the help links shown in the section's texts, labelled "Read more".
     */
    public PolicyLinkFormatter policyHelper() {
        return new PolicyLinkFormatter(getConfigMap(), getString(R.string.read_more));
    }

    /**
     * Receives every state from the observer. A Success whose ApiResult succeeded returns the
     * updated policies to the host and closes; a Success flagged as failed shows the server's
     * message and stays open; an Error shows its message or a generic one. Any other state is
     * ignored and leaves the progress dialog showing.
     */
    public final void handleSaveResult(PoliciesState result) {
        if (result instanceof PoliciesState.Success) {
            ApiResult resultValue = ((PoliciesState.Success) result).getResult();
            if (resultValue.success) {
                StructuredShopPolicies shopPolicies = (StructuredShopPolicies) resultValue.getResult();
                Parcelable policiesParcel = Parcels.wrap(shopPolicies);

                // The host activity gets result code 1084 with the Parceler-wrapped policies under
                // "structured_policies"; whoever reads the result must use the same key.
                requireActivity().setResult(1084,
                    new Intent().putExtra("structured_policies", policiesParcel));

                closeFragment();
            } else {
                SoeHelpers.showFragmentErrorCrouton(this, resultValue.errorMessage);
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (result instanceof PoliciesState.Error) {
            String errorMessage = ((PoliciesState.Error) result).getErrorMessage();
            // An Error without a message falls back to the generic "something's wrong" text so the
            // crouton is never empty.
            if (errorMessage == null) {
                errorMessage = getString(R.string.whoops_somethings_wrong);
            }
            SoeHelpers.showFragmentErrorCrouton(this, errorMessage);

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Returns true when the prompt was shown, so callers leave closing to the prompt; false tells
     * the caller it may close itself. Save runs save(), which closes only once a successful result
     * arrives; Discard runs discardChanges().
     */
    public final boolean confirmUnsavedChanges() {
        boolean hasUnsavedChanges = hasUnsavedChanges();
        if (hasUnsavedChanges) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.structured_policies_save_warning);
            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    save();
                }
            });
            builder.setNegativeButton(R.string.discard_changes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    discardChanges();
                }
            });
            builder.show();
        }

        return hasUnsavedChanges;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // Expects a Parceler-wrapped EtsyId under "shop_id"; save() turns it into the path
        // parameter.
        shopId = (EtsyId) Parcels.unwrap(args.getParcelable("shop_id"));

        // Scoped to this fragment, so the view model and its disposables outlive a configuration
        // change of the fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PoliciesViewModel.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes directly only when nothing is pending; otherwise the prompt decides.
                if (!confirmUnsavedChanges()) {
                    closeFragment();
                }
                return true;
            case R.id.menu_save:
                save();
                return true;
            default:
                break;
        }

        // Unhandled items return false so other menu handlers may take them.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle; LiveData hands its latest state to a new observer, so a
        // state already published is handled again when the view is recreated.
        viewModel.getState().observe(getViewLifecycleOwner(), this::handleSaveResult);
    }
}
