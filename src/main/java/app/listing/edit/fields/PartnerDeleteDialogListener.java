/*
 * Dialog button handler that deletes one production partner from the current shop. It reaches the
 * fragment and the partner through the menu Holder, then shows a progress dialog and records the
 * partner as pending on the fragment. It sends the delete through the view model's repository
 * endpoint and passes the outcome to CompletionAction or ErrorMapper.
 */
package app.listing.edit.fields;

import android.content.DialogInterface;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;

import app.data.util.ProviderUtils;
import app.sync.ShopInfoCache;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PartnerDeleteDialogListener implements DialogInterface.OnClickListener {
    public final PartnerMenuClickListener.Holder partnerHolder;

    public PartnerDeleteDialogListener(PartnerMenuClickListener.Holder partnerHolder) {
        this.partnerHolder = partnerHolder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is not checked, so any button this listener is attached to starts the
        // delete.
        PartnerMenuClickListener listener = partnerHolder.listener;
        PartnersEditListingFragment fragment = listener.fragment;
        ProductionPartner partner = listener.partner;
        fragment.progressDialog = ProviderUtils.createProgressDialog(fragment.getActivity(), fragment.getString(R.string.production_partner_delete));
        fragment.progressDialog.show();

        // A partner without an id sends null as the partner id.
        EtsyId addonId = partner.production_partner_id();
        // The shop id comes from the ShopInfoCache singleton and must already be set, because
        // getId is called on it.
        EtsyId shopId = ShopInfoCache.getInstance().shopId;
        fragment.pendingPartner = partner;
        ListingFormViewModel viewModel = fragment.viewModel;
        CompositeDisposable disposables = viewModel.disposables;
        PartnersRepository repository = viewModel.repository;
        ProductionPartnersEndpoint endpoint = repository.getPartnersEndpoint();
        String shopIdValue = shopId.getId();
        // delete on the background scheduler, report the result on the main thread
        Completable request = endpoint.deleteProductionPartner(shopIdValue, addonId != null ? addonId.getId() : null)
                .subscribeOn(viewModel.rxSchedulers.ioScheduler());
        // Adding the subscription to the view model's CompositeDisposable means disposing that
        // container also cancels this request.
        disposables.add(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletionAction(viewModel), new ErrorMapper<>(viewModel)));
    }
}
