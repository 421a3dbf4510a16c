/*
 * Form in the shipping-details dialog for one receipt. It holds a note to the buyer with a
 * remaining-character counter, a tracking number, a carrier picked from a list loaded over the
 * network, and a ship-on date from today up to two days ahead. onCreate reads the receipt and the
 * note limit, onCreateView binds the views, and onActivityCreated configures the parent dialog,
 * starts the carrier and default-message requests and prefills from the first shipment. OK is
 * routed to a ShippingSaveListener. onShipmentSaved and onSaveError take a save's outcome, and
 * onCarrierResult and onCarrierError take a carrier lookup's outcome.
 */
package com.etsy.android.soe.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.android.uikit.dialog.ProgressIndicator;
import com.etsy.android.lib.config.EtsyConfigKeys;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.etsy.di.RequestBuilder;
import com.etsy.android.lib.core.ApiResult;
import app.etsy.di.Session;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.data.util.CarrierListUpdater;
import app.data.util.ShippingCarrierResult;
import app.data.util.ShippingCarrierStore;
import app.util2.TextHelpers;
import app.config.AppConfig;
import app.data.util.TextUtils2;
import dialog.plain.CustomDialogFragment;
import app.order.notes.CarrierValidationWatcher;
import app.order.notes.ShippingFormWatcher;
import app.order.notes.ShippingSaveListener;
import app.order.notes.ShippingSpinnerListener;
import app.refund.shipping.ShippingNotificationDependencies;
import app.refund.shipping.SnippetMapper;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.ReceiptShipment;
import com.etsy.android.lib.models.ShippingCarrier;
import com.etsy.android.lib.models.Snippet2;
import com.etsy.android.lib.requests.SnippetRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import app.util.AppHelpers;


import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShippingDetailsInputFragment extends SOEFragment implements Marker {

    /**
     * mValue equals the option's index in the ship-on spinner, which setSelection relies on;
     * mDescriptionId is the label shown before the date.
     */
    public static enum ShipOnDate {

        TODAY(0, R.string.shipping_today),
        TOMORROW(1, R.string.shipping_tomorrow),
        DAY_AFTER_TOMORROW(2, R.string.shipping_day_after_tomorrow);

        public int mValue;
        public int mDescriptionId;

        ShipOnDate(int value, int descriptionId) {
            mValue = value;
            mDescriptionId = descriptionId;
        }

        public int getValue() {
            return mValue;
        }

        public int getDescriptionId() {
            return mDescriptionId;
        }
    }

    /**
     * Read from the "order" argument in onCreate; onCreateView and onActivityCreated both
     * dereference it.
     */
    public Receipt receipt;

    public TextView maxCountText;
    public View buyerNoteIndicator;
    public TextView errorText;
    public View carriersIndicator;

    public EditText carriersEdit;
    public EditText noteEdit;
    public EditText trackingEdit;

    public ProgressIndicator loadingHelper;
    public Spinner carrierSpinner;

    public Spinner shipOnDateSpinner;
    public ArrayAdapter<ShipOnDateOption> shipOnDateAdapter;

    public CheckBox saveMessageCheckbox;
    public CheckBox sendEmailCopy;
    public ArrayAdapter<ShippingCarrier> carrierAdapter;

    /**
     * Passed to cancelAll in onDestroy, so queued requests tagged with this object are dropped.
     */
    public final Object lock = new Object();

    /**
     * Note limit from app config; a value of 0 or less means no length filter, no counter update
     * and no form watcher.
     */
    public int maxNoteLength;

    public Disposable disposable;
    public ShippingCarrierStore carrierStore;
    public ShippingNotificationDependencies shippingNotificationDependencies;
    public SchedulerProvider schedulers;

    /**
     * Holds the carrier and default-message subscriptions. It is cleared in onDestroyView so that
     * no result callback touches views that are gone.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Carrier name from the first shipment, selected again once the carrier list has loaded.
     */
    private String pendingCarrierName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent because the dialog hosts the content; the title names the
        // buyer of the receipt.
        View view = inflater.inflate(R.layout.fragment_shipping_details_input, null);

        TextView title = (TextView) view.findViewById(R.id.note_title);
        title.setText(getString(R.string.note_to_seller_title, TextHelpers.getDisplayName(receipt.getBuyer())));

        errorText = (TextView) view.findViewById(R.id.error_text);
        noteEdit = (EditText) view.findViewById(R.id.note_text);
        maxCountText = (TextView) view.findViewById(R.id.max_count_text);
        trackingEdit = (EditText) view.findViewById(R.id.tracking_number_edit);
        carrierSpinner = (Spinner) view.findViewById(R.id.carrier_spinner);
        buyerNoteIndicator = view.findViewById(R.id.buyer_note_indicator);
        carriersIndicator = view.findViewById(R.id.carriers_indicator);
        carriersEdit = (EditText) view.findViewById(R.id.carriers_edit);
        sendEmailCopy = (CheckBox) view.findViewById(R.id.send_email_copy);
        saveMessageCheckbox = (CheckBox) view.findViewById(R.id.save_message_checkbox);
        shipOnDateSpinner = (Spinner) view.findViewById(R.id.shipping_date_spinner);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        loadingHelper = new ProgressIndicator(getActivity());
        // The parent must be a CustomDialogFragment or this cast fails. The dialog wraps its
        // content and cannot be dismissed by touching outside or by cancel.
        CustomDialogFragment dialogFragment = (CustomDialogFragment) getParentFragment();
        dialogFragment.setWindowMode(IDialogFragment.WindowMode.WRAP);
        dialogFragment.dialog.setCanceledOnTouchOutside(false);
        dialogFragment.okClickListener = new ShippingSaveListener(this, receipt);
        // The save closes the dialog itself (onShipmentSaved) or shows its error in it, so OK does
        // not close it first: that would drop the save with this fragment's disposables.
        dialogFragment.dismissOnOk = false;
        dialogFragment.cancelable = false;

        // Null only on the first call for this instance, so a recreated view reuses the adapter
        // and its loaded carriers without a second request.
        if (carrierAdapter == null) {
            carrierAdapter = new ArrayAdapter<>(hostActivity, R.layout.item_spinner_selected_textview);
            carrierAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            if (carriersIndicator != null) {
                carriersIndicator.setVisibility(View.GONE);
            }
            carrierAdapter.clear();
            // The "other carrier" entry goes first, and both onCarriersLoaded and
            // onCarriersLoadFailed rebuild the list with it in front again.
            addOtherCarrier();
            carriersIndicator.setVisibility(View.VISIBLE);
            // The endpoint's carrier list passes through a CarrierListUpdater built on the same
            // store. The result is then delivered on the main thread to onCarriersLoaded, or the
            // error to onCarriersLoadFailed.
            Single<List<ShippingCarrier>> carriers = carrierStore.endpoint
                    .getShippingCarriers()
                    .map(new CarrierListUpdater(carrierStore));
            Disposable carrierDisposable = carriers
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCarriersLoaded, this::onCarriersLoadFailed);
            disposables.add(carrierDisposable);
        }
        // The adapter is set on every call because the spinner belongs to the newly created view.
        carrierSpinner.setAdapter(carrierAdapter);
        carrierSpinner.setOnItemSelectedListener(new ShippingSpinnerListener(this));

        if (shipOnDateAdapter == null) {
            // Options are added in enum order, so each option's position equals its ShipOnDate
            // value; the dates are computed when the options are built.
            List<ShipOnDateOption> shipOnDateOptions = new ArrayList<>();
            shipOnDateOptions.add(new ShipOnDateOption(ShipOnDate.TODAY));
            shipOnDateOptions.add(new ShipOnDateOption(ShipOnDate.TOMORROW));
            shipOnDateOptions.add(new ShipOnDateOption(ShipOnDate.DAY_AFTER_TOMORROW));

            shipOnDateAdapter = new ArrayAdapter<>(hostActivity, R.layout.item_spinner_selected_textview, shipOnDateOptions);
            shipOnDateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        shipOnDateSpinner.setAdapter(shipOnDateAdapter);
        // The spinner always starts at today (position 0), even after a restore.
        shipOnDateSpinner.setSelection(ShipOnDate.TODAY.getValue());

        // Prefill happens only on a fresh start and only from the receipt's first shipment.
        // Calling setText("") and then append leaves the cursor at the end of the text.
        if (savedInstanceState == null && receipt.getShipments().size() > 0) {
            ReceiptShipment shipment = receipt.getShipments().get(0);
            noteEdit.setText("");
            noteEdit.append(shipment.getBuyerNote());
            trackingEdit.setText("");
            trackingEdit.append(shipment.getTrackingCode());
            // The carrier list may still be loading, so the name is kept and selected again in
            // onCarriersLoaded; here it can match only entries already in the adapter.
            pendingCarrierName = shipment.getCarrierName();
            selectCarrier(pendingCarrierName);
        }

        // Example: with a limit of 500 and a prefilled 120-character note, input stops at 500
        // characters and the counter shows 380.
        if (maxNoteLength > 0) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxNoteLength);
            noteEdit.setFilters(filterArray);
            updateCharCount();
            noteEdit.addTextChangedListener(new ShippingFormWatcher(this));
        }

        // Check if there's a default message to use, only if current message is empty
        if (getTextValue(noteEdit).length() == 0) {
            // Now we need to get the default shipping message
            buyerNoteIndicator.setVisibility(View.VISIBLE);

            // The default message comes either from the shipping-notification endpoint or from a
            // SnippetRequest job, chosen by the SAVED_MESSAGE_REQUEST flag. Each path increments
            // its own Graphite key, so use of the two paths can be counted separately.
            ShippingNotificationDependencies dependencies = this.shippingNotificationDependencies;
            Single<ApiResult<Snippet2>> messageRequest;
            if (dependencies.configMap.isEnabled(EtsyConfigKeys.Network.SAVED_MESSAGE_REQUEST)) {
                GraphiteClient graphite = dependencies.graphite;
                EtsyConfigKey key = EtsyConfigKeys.Network.SAVED_MESSAGE_REQUEST;
                graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(key));
                // The raw cast lets the mapped endpoint result be used as
                // Single<ApiResult<Snippet2>>, the same type as the job path.
                messageRequest = (Single) dependencies.shippingNotificationEndpoint
                        .getShippingNotificationMessage()
                        .map(SnippetMapper.INSTANCE);
            } else {
                GraphiteClient graphite = dependencies.graphite;
                EtsyConfigKey key = EtsyConfigKeys.Network.SAVED_MESSAGE_REQUEST;
                graphite.increment(AppHelpers.getNetworkModernizationVolleyKey(key));
                Session session = dependencies.session;
                SnippetRequest shippingNotificationMessage = SnippetRequest.getShippingNotificationMessage();
                RequestBuilder jobBuilder = new RequestBuilder(shippingNotificationMessage);
                messageRequest = AppHelpers.runJobAsSingle(session, jobBuilder);
            }

            Disposable getMessageDisposable = messageRequest
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        buyerNoteIndicator.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            // Only append if the note is still empty
                            if (getTextValue(noteEdit).length() == 0) {
                                noteEdit.append(((Snippet2) response.getResult()).getContent());
                            }
                        }
                    }, error -> {
                        buyerNoteIndicator.setVisibility(View.GONE);
                    });
            disposables.add(getMessageDisposable);
        }

        AppHelpers.showKeyboardDelayed(noteEdit);

        // Each edit of the tracking number is passed to a CarrierValidationWatcher bound to this
        // fragment.
        trackingEdit.addTextChangedListener(new CarrierValidationWatcher(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        receipt = (Receipt) arguments.getSerializable("order");
        // The receipt is required here: a missing "order" argument leaves it null, and
        // onCreateView then fails.
        maxNoteLength = AppConfig.getInstance().configMap.getInt(EtsyConfigKeys.MAX_NOTE_LENGTH);
    }

    /**
     * Static entry point so that code outside this class can refresh the counter of a given
     * fragment.
     */
    public static void refreshCharCount(ShippingDetailsInputFragment fragment) {
        fragment.updateCharCount();
    }

    /**
     * The counter shows the remaining characters, the limit minus the current length; for example,
     * 500 − 120 gives "380".
     */
    public final void updateCharCount() {
        int currentLength = getTextValue(noteEdit).length();
        String charCountText = String.valueOf(maxNoteLength - currentLength);
        maxCountText.setText(charCountText);
    }

    /**
     * Skipped while detached, because getString needs a context; in that case the list gets no
     * "other" entry.
     */
    public final void addOtherCarrier() {
        if (getActivity() != null) {
            ShippingCarrier otherCarrier = new ShippingCarrier(getString(R.string.other_carrier));
            carrierAdapter.add(otherCarrier);
        }
    }

    /**
     * Selects the carrier with the given name, ignoring case; returns whether one was found.
     */
    public final boolean selectCarrier(String shippingCarrierName) {
        // Linear scan that stops at the first case-insensitive match, so when names repeat, the
        // earliest entry is selected.
        for (int i = 0; i < carrierAdapter.getCount(); i++) {
            if (shippingCarrierName.equalsIgnoreCase(carrierAdapter.getItem(i).getName())) {
                carrierSpinner.setSelection(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public String getTrackingName() {
        return "shipping_note";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with lock, then detaches both spinners from their adapters.
        getRequestManager().queue.cancelAll(lock);
        if (carrierSpinner != null) {
            carrierSpinner.setAdapter(null);
        }
        if (shipOnDateSpinner != null) {
            shipOnDateSpinner.setAdapter(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the container usable, so a later
        // onActivityCreated can add new ones; dispose() would reject later additions.
        disposables.clear();
    }

    /**
     * Inner class so that toString can call the fragment's getString. The date is fixed at
     * construction as the current day plus 0, 1 or 2 days.
     */
    public class ShipOnDateOption {

        public ShipOnDate shipOnDate;
        public Date date;

        public ShipOnDateOption(ShipOnDate shipOnDate) {
            this.shipOnDate = shipOnDate;
            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);

            switch (shipOnDate) {
                case TODAY:
                    date = cal.getTime();
                    break;
                case TOMORROW:
                    // Adding to Calendar.DATE carries over month and year ends.
                    cal.add(Calendar.DATE, 1);
                    date = cal.getTime();
                    break;
                case DAY_AFTER_TOMORROW:
                    cal.add(Calendar.DATE, 2);
                    date = cal.getTime();
                    break;
            }
        }

        @Override
        public String toString() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            String day;

            // Today and tomorrow use their string labels; the third option uses the weekday name.
            // The result is the label, " - ", then the full month name, a two-digit day and the
            // year, in the default locale.
            if (shipOnDate == ShipOnDate.DAY_AFTER_TOMORROW) {
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                day = dayFormat.format(date);
            } else {
                day = getString(shipOnDate.getDescriptionId());
            }
            return new StringBuilder(day).append(" - ").append(dateFormat.format(date)).toString();
        }
    }

    public void onCarrierError(Throwable error) throws Exception {
        carriersIndicator.setVisibility(View.GONE);
    }

    public void onCarrierResult(ShippingCarrierResult result) throws Exception {
        // A found carrier is selected if it is already listed, otherwise it is appended and then
        // selected. Blank names are ignored, and any other result only hides the indicator.
        if (result instanceof ShippingCarrierResult.CarrierFound) {
            carriersIndicator.setVisibility(View.GONE);
            ShippingCarrier carrier = ((ShippingCarrierResult.CarrierFound) result).getResult();
            if (TextUtils2.hasMeaningfulText(carrier.getName())
                    && !selectCarrier(carrier.getName())) {
                carrierAdapter.add(carrier);
                selectCarrier(carrier.getName());
            }
        } else {
            carriersIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the list as "other" followed by the loaded carriers. It then applies the prefilled
     * carrier once and clears it, so later loads do not select it again.
     */
    public void onCarriersLoaded(List<ShippingCarrier> shippingCarriers) throws Exception {
        if (carriersIndicator != null) {
            carriersIndicator.setVisibility(View.GONE);
        }
        if (carrierAdapter != null) {
            carrierAdapter.clear();
            addOtherCarrier();
            carrierAdapter.addAll(shippingCarriers);
            if (pendingCarrierName != null) {
                selectCarrier(pendingCarrierName);
                pendingCarrierName = null;
            }
        }
    }

    /**
     * On failure the list is reduced to the single "other" entry.
     */
    public void onCarriersLoadFailed(Throwable error) throws Exception {
        if (carriersIndicator != null) {
            carriersIndicator.setVisibility(View.GONE);
        }
        carrierAdapter.clear();
        addOtherCarrier();
    }

    /**
     * Returns the first saved shipment to the caller under "order" with result code 511. It sends
     * the local "etsy_refresh_orders" broadcast and then finishes the host activity, which closes
     * the dialog.
     */
    public void onShipmentSaved(List shipments) throws Exception {
        loadingHelper.hide();
        Intent intent = new Intent();
        intent.putExtra("order", (Serializable) shipments.get(0));
        requireActivity().setResult(511, intent);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(new Intent("etsy_refresh_orders"));
        requireActivity().finish();
    }

    /**
     * The dialog stays open and shows the error's own message, or the generic loading-problem text
     * when that message is blank.
     */
    public void onSaveError(Throwable error) throws Exception {
        loadingHelper.hide();
        if (TextUtils2.hasMeaningfulText(error.getMessage())) {
            String message = error.getMessage();
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(message);
        } else {
            String message = loadingHelper.context.getString(R.string.loading_problem);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(message);
        }
    }

    public String getTextValue(EditText editText) {
        return editText.getText().toString();
    }
}
