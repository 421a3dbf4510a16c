/*
 * Confirmation callback for deleting a shipping template. On Yes it sets the view model's save
 * state to saving, calls the delete endpoint for the current shop and this template, and reports
 * success or failure to the view model on the main thread.
 */
package app.shipping.editor;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment;

import app.data.util.ProviderUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DeleteTemplateDialogListener extends SOETrioDialogFragment.SimpleButtonCallback {
    public final EditableShippingTemplate template;
    public final ShippingProfilesFragment fragment;

    public DeleteTemplateDialogListener(ShippingProfilesFragment fragment, EditableShippingTemplate template) {
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public void onYes() {
        // Delete the template on the shop and report the result to the view model
        ShippingProfilesViewModel viewModel = fragment.viewModel;
        viewModel.getSaveState().setValue(SaveState.Saving.INSTANCE);
        ShippingTemplateRepository repository = viewModel.repository;
        EtsyId templateId = template.getId();
        String shopId = ProviderUtils.getShopId2(viewModel.getContext()).getId();
        ShippingProfileDeleteApi deleteApi = repository.shippingProfilesTemplateEndpoint;
        // Only completion or error matters here: the response is mapped and then dropped by
        // ignoreElement, and the request runs on the view model's io scheduler.
        Completable completable = deleteApi.deleteShippingTemplate(shopId, templateId.toString())
                .map(EmptyResultMapper.INSTANCE)
                .ignoreElement()
                .subscribeOn(viewModel.schedulers.io());
        Disposable disposable = completable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSuccessAction(viewModel, template),
                        new SaveErrorConsumer(viewModel));
        // Storing the subscription in the view model's disposables lets the view model dispose it,
        // so it does not outlive the view model.
        viewModel.disposables.add(disposable);
    }
}
