/*
 * Fills the listing's shipping row and hides the row for digital downloads. It fetches the
 * shipping template by its id, or the listing's shipping info when only a shipping profile id is
 * set. Requests run on the provider's IO scheduler, results are handled on the Android main
 * thread, and each subscription goes into a CompositeDisposable that unbind clears.
 * currentShippingId records which id's details are on screen, so a rebind with the same id skips
 * the request, and ShippingClearListener resets it to force a refetch. The view, repository,
 * scheduler and formatter fields are not assigned here, so they must be set before bindListing
 * runs.
 */
package app.listing.edit.sections;

import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.models.ShippingInfo;
import com.etsy.android.lib.models.ShippingTemplate;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.helper.FindShippingInfoResult;
import com.etsy.android.soe.ui.fentevan.edit.helper.GetShippingTemplateResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.convo.factory.SchedulerProvider;
import net.melsatia.Marker;
import app.shipping.editor.ShippingLabelFormatter;
import app.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ShippingSectionPresenter implements ListingSection, Marker {

    public TextView shippingLabel;
    public TextView shippingText;
    public View shippingLoading;
    public View shippingContainer;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ShippingApiHolder shippingRepository;
    public SchedulerProvider schedulerProvider;
    /**
     * Holds either a template id or a profile id, whichever path last loaded successfully. It is
     * set only in the success branches, so a failed load is tried again on the next bind.
     */
    public EtsyId currentShippingId;
    public ShippingLabelFormatter shippingTextFormatter;

    @Override
    public void bindListing(final EditableListing listing) {
        if (listing.isDigitalDownload()) {
            shippingContainer.setVisibility(View.GONE);
        } else {
            // Set on every bind so the listener carries the listing now shown.
            shippingContainer.setOnClickListener(new ShippingClearListener(this, listing));
            // Template path, taken when the listing has a template id that differs from the one on
            // screen, including when nothing has been shown yet.
            if (listing.getShippingTemplateId().hasId() && (currentShippingId == null || !currentShippingId.equals(listing.getShippingTemplateId()))) {
                shippingLoading.setVisibility(View.VISIBLE);
                shippingText.setVisibility(View.GONE);
                // Resetting the label drops any earlier profile title and required marker while
                // the spinner shows; the success branch puts both back.
                shippingLabel.setText(R.string.shipping);
                EtsyId templateId = listing.getShippingTemplateId();
                Pair<String, String>[] params = new Pair[2];
                params[0] = new Pair<>("shipping_template_id", templateId.getId());
                params[1] = new Pair<>("includes",
                        "Entries,Entries/OriginCountry,Entries/DestinationCountry,Entries/DestinationRegion");
                Disposable disposable = shippingRepository.getApi()
                        .getShippingTemplate(templateId.getId(), MapsKt.mapOf(params))
                        .map(ShippingTemplateMapper.INSTANCE)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // The mapper turns the response into a success or some other result.
                            // Any non-success result only stops the spinner and logs, while thrown
                            // errors go to onShippingTemplateError instead.
                            if (result instanceof GetShippingTemplateResult.GetShippingTemplateSuccess) {
                                List results = ((GetShippingTemplateResult.GetShippingTemplateSuccess) result).getResults();
                                currentShippingId = listing.getShippingTemplateId();
                                shippingLoading.setVisibility(View.GONE);
                                shippingText.setVisibility(View.VISIBLE);
                                // Only the first result is used, read as a ShippingTemplate for
                                // the summary and as an EditableShippingTemplate for the title, so
                                // the list must be non-empty and its first element must be both
                                // types.
                                shippingText.setText(shippingTextFormatter.buildShippingLabel(shippingText.getResources(), (ShippingTemplate) results.get(0)));
                                shippingLabel.setText(shippingLabel.getResources().getString(R.string.shipping_profile) + " - " + ((EditableShippingTemplate) results.get(0)).getTitle());
                                shippingLabel.setContentDescription(shippingLabel.getResources().getString(R.string.item_button, shippingLabel.getText()));
                                // The marker is added after the content description is set, so the
                                // spoken label leaves out the asterisk.
                                ListingItemSection.addRequiredMarker(shippingLabel);
                            } else {
                                shippingLoading.setVisibility(View.GONE);
                                shippingText.setVisibility(View.VISIBLE);
                                Logger.DEFAULT.logInfo(String.format("Error loading shipping template %s", listing.getShippingTemplateId()));
                            }
                        }, this::onShippingTemplateError);

                disposables.add(disposable);
            } else if (!listing.getShippingTemplateId().hasId() && listing.getShippingProfileId().hasId() && (currentShippingId == null || !currentShippingId.equals(listing.getShippingProfileId()))) {
                shippingLoading.setVisibility(View.VISIBLE);
                shippingText.setVisibility(View.GONE);
                shippingLabel.setText(R.string.shipping);
                EtsyId listingId = listing.getListingId();
                Disposable disposable = shippingRepository.getApi()
                        .getShippingInfo(listingId.getId(), MapsKt.mapOf(
                                new Pair<>("fields",
                                        "shipping_info_id,origin_country_id,destination_country_id,currency_code,primary_cost,secondary_cost,listing_id,region_id,origin_country_name,destination_country_name,converted_primary_cost,converted_secondary_cost,converted_currency_code"),
                                new Pair<>("includes", "DestinationCountry,OriginCountry,Region")))
                        .map(ShippingInfoMapper.INSTANCE)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result instanceof FindShippingInfoResult.FindShippingInfoSuccess) {
                                List<ShippingInfo> results = ((FindShippingInfoResult.FindShippingInfoSuccess) result).getResults();
                                currentShippingId = listing.getShippingProfileId();
                                shippingText.setVisibility(View.VISIBLE);
                                shippingLoading.setVisibility(View.GONE);
                                shippingText.setText(shippingTextFormatter.buildListingShippingLabel(shippingText.getResources(), listing, results));
                            } else {
                                shippingLoading.setVisibility(View.GONE);
                                shippingText.setVisibility(View.VISIBLE);
                                Logger.DEFAULT.logInfo(String.format("Error loading shipping profile for listing %s", listing.getListingId()));
                            }
                        }, this::onShippingProfileError);
                disposables.add(disposable);
            } else {
                // Reached when the shown details already match or the listing has neither id; only
                // the required marker is ensured and the label text is left as it is.
                ListingItemSection.addRequiredMarker(shippingLabel);
            }
        }
    }

    @Override
    public void unbind() {
        if (disposables != null) disposables.clear();
    }

    /**
     * Both error handlers only stop the spinner and reveal the text view, which keeps whatever
     * text it already had.
     */
    public void onShippingTemplateError(Throwable throwable) throws Exception {
        shippingLoading.setVisibility(View.GONE);
        shippingText.setVisibility(View.VISIBLE);
    }

    public void onShippingProfileError(Throwable throwable) throws Exception {
        shippingLoading.setVisibility(View.GONE);
        shippingText.setVisibility(View.VISIBLE);
    }
}
