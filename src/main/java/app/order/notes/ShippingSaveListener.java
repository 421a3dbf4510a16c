/*
 * Submits a receipt's shipping details when the save control is clicked. onViewClick reads the
 * note, the template and email-copy checkboxes, the ship date, the tracking code and the carrier
 * from the fragment's widgets, logs an analytics event and shows a sending indicator. It then
 * builds the request through one of two paths chosen by a config flag. Both paths produce a Single
 * of receipts that runs on the IO scheduler and reports to the fragment's onShipmentSaved or
 * onSaveError on the main thread.
 */
package app.order.notes;

import app.util.AppHelpers;
import android.view.View;

import app.config.ConfigKeys2;
import app.etsy.di.RequestBuilder;
import app.log.ActionHandler;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.data.util.ReceiptsMapper;
import app.data.util.ResultItemsMapper;
import app.data.util.ShippingCarrierStore;
import app.data.util.ShippingApi;
import app.ui.click.SafeClickListener;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ShippingCarrier;
import com.etsy.android.lib.requests.ReceiptsRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class ShippingSaveListener extends SafeClickListener {
    /**
     * Comma-separated receipt fields sent as the fields parameter on both request paths, so either
     * path asks for the same receipt shape.
     */
    public static final String RECEIPT_FIELDS = "receipt_id,receipt_type,creation_tsz,was_paid,was_shipped,shipped_tsz,estimated_shipped_tsz,message_from_buyer,name,shipments,is_in_person,is_anonymous_buyer,in_person_payment_type,is_gift,gift_message,needs_gift_wrap,gift_wrap_price,can_refund,total_price,total_shipping_cost,total_tax_cost,total_vat_cost,discount_amt,subtotal,grandtotal,currency_code,first_line,second_line,city,state,zip,verification_state,payment_method_object,is_guest";
    /**
     * Related resources requested with the receipt, sent as the includes parameter on both paths.
     */
    public static final String RECEIPT_INCLUDES = "Transactions(transaction_id,listing_id,title,variations,quantity,price,currency_code,is_digital):99/MainImage(url_170x135,red,green,blue),Buyer(user_id,login_name)/Profile(image_url_75x75,first_name,last_name),GuestBuyer(guest_user_id,login_name,real_name,avatar_url),UserNotes,Transactions(transaction_id)/UserReview(rating),Coupon,Country(name),Location(map_android,location_name)";

    public final ShippingDetailsInputFragment fragment;

    /**
     * Action handlers go to SafeClickListener; the fragment supplies every widget and service the
     * click reads.
     */
    public ShippingSaveListener(ShippingDetailsInputFragment fragment, ActionHandler... actionHandlers) {
        super(actionHandlers);
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view) {
        String carrierName;
        String note = fragment.getTextValue(fragment.noteEdit);
        boolean saveAsTemplate = fragment.saveMessageCheckbox.isChecked();
        boolean emailCopy = fragment.sendEmailCopy.isChecked();
        // The spinner's selected item must be a ShipOnDateOption or this cast throws; its
        // shipOnDate value is sent as text.
        String shipDate = String.valueOf(((ShippingDetailsInputFragment.ShipOnDateOption) fragment.shipOnDateSpinner.getSelectedItem()).shipOnDate.getValue());
        String trackingCode = fragment.getTextValue(fragment.trackingEdit);
        ShippingCarrier carrier = (ShippingCarrier) fragment.carrierSpinner.getSelectedItem();
        String customCarrier = fragment.getTextValue(fragment.carriersEdit);
        String orderId = fragment.receipt.getReceiptId().getId();
        // A listed carrier that has an id is sent by its own name; otherwise whatever is in the
        // custom carrier field is sent.
        if (carrier.getId().hasId()) {
            carrierName = carrier.getName();
        } else {
            carrierName = customCarrier;
        }

        HashMap<AnalyticsLogAttribute, Object> attributs = new HashMap<>();
        attributs.put(AnalyticsLogAttribute.RECEIPT_ID, orderId);
        attributs.put(AnalyticsLogAttribute.SHIPPING_CARRIER, carrierName);
        // The event is tracked before the request starts, so it is logged even when the save later
        // fails.
        fragment.getAnalyticsTracker().track("order_shipping_note_updated", attributs);

        fragment.loadingHelper.show(R.string.convo_status_sending);

        CompositeDisposable disposables = fragment.disposables;
        ShippingCarrierStore repository = fragment.carrierStore;
        EtsyConfigKey requestKey = ConfigKeys2.Shipping.SUBMIT_SHIPPING_RECEIPT_REQUEST;
        GraphiteClient graphite = repository.graphite;
        Single receiptSingle;
        // The flag picks the newer endpoint; otherwise the receipt is submitted through the older request.
        if (repository.configMap.isEnabled(requestKey)) {
            // Both branches count the submission under the same key derived from the request's
            // config key, so the counter does not tell the paths apart.
            graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(requestKey));
            ShippingApi endpoint = repository.endpoint;
            // The query carries fields, includes and the carrier name along with the note, ship
            // and tracking values, while the body repeats the note, template flag, email flag,
            // ship date and tracking code; the carrier name is only in the query.
            LinkedHashMap queryParams = MapsKt.linkedMapOf(
                    new Pair<>("fields", RECEIPT_FIELDS),
                    new Pair<>("includes", RECEIPT_INCLUDES),
                    new Pair<>("carrier_name", carrierName),
                    new Pair<>("buyer_note", note),
                    new Pair<>("buyer_note_save", String.valueOf(saveAsTemplate)),
                    new Pair<>("send_bcc", String.valueOf(emailCopy)),
                    new Pair<>("ship_date", shipDate),
                    new Pair<>("tracking_code", trackingCode));
            LinkedHashMap bodyParams = MapsKt.linkedMapOf(
                    new Pair<>("buyer_note", note),
                    new Pair<>("buyer_note_save", String.valueOf(saveAsTemplate)),
                    new Pair<>("send_bcc", String.valueOf(emailCopy)),
                    new Pair<>("ship_date", shipDate),
                    new Pair<>("tracking_code", trackingCode));
            receiptSingle = endpoint.trackReceipt(orderId, queryParams, bodyParams).map(ReceiptsMapper.INSTANCE);
        } else {
            graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(requestKey));
            // This path sends fields, includes and carrier_name as params and the five note and
            // shipping values as body params, then maps the job's result through
            // ResultItemsMapper.
            ReceiptsRequest request = ReceiptsRequest.submitReceiptShippingInformation(orderId);
            RequestBuilder builder = new RequestBuilder<>(request);
            builder.params.put("fields", RECEIPT_FIELDS);
            builder.params.put("includes", RECEIPT_INCLUDES);
            builder.bodyParams.put("buyer_note", note);
            builder.bodyParams.put("buyer_note_save", String.valueOf(saveAsTemplate));
            builder.bodyParams.put("send_bcc", String.valueOf(emailCopy));
            builder.bodyParams.put("ship_date", shipDate);
            builder.bodyParams.put("tracking_code", trackingCode);
            builder.params.put("carrier_name", carrierName);
            receiptSingle = AppHelpers.runJobAsSingle(repository.session, builder).map(ResultItemsMapper.INSTANCE);
        }

        // Success and failure both come back on the main thread. Adding the subscription to the
        // fragment's composite lets the fragment cancel the request together with its other work.
        disposables.add(
                receiptSingle.subscribeOn(fragment.schedulers.ioScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(receipts -> fragment.onShipmentSaved((List) receipts), throwable -> fragment.onSaveError((Throwable) throwable))
        );
    }

}
