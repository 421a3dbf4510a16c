/*
 * Handles the yes button of the refund confirmation dialog by issuing a full refund for the
 * fragment's receipt and shop. It reads the optional buyer message and the selected reason from
 * the fragment's views. A config flag then chooses between an endpoint call and an older request
 * job, and each path's response is mapped to a list. Work runs on the fragment's IO scheduler, and
 * the result or error is delivered on the Android main thread to onRefundSuccess or onRefundError.
 * The subscription is added to the fragment's disposables.
 */
package app.refund.ui;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.apiv3.RefundReason;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.apiv3.RefundRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.orders.refund.RefundFragment;

import java.util.LinkedHashMap;
import java.util.List;

import app.config.ConfigKeys;
import app.data.util.TextUtils2;
import app.etsy.di.RequestBuilder;
import app.util.AppHelpers;
import app.util2.TextHelpers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;

public class RefundSubmitAction extends SOETrioDialogFragment.SimpleButtonCallback {

    public final RefundFragment fragment;

    public RefundSubmitAction(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYes() {
        fragment.mProgressDialog.show(R.string.refunding);
        // A message with no text becomes the empty string, so the blank checks below leave
        // message_to_buyer out of the parameters.
        String messageText = TextUtils2.hasText(
                fragment.mOptionalMessageText.getText().toString()) ?
                fragment.mOptionalMessageText.getText().toString() : "";
        String reasonText = "";
        // The reason stays empty when nothing is selected or the adapter returns null for the
        // selected position, and in either case no reason parameter is sent.
        if (fragment.mReasonSpinner.hasSelection()) {
            RefundReason selectedReason = fragment.mReasonAdapter.getItem(fragment.mReasonSpinner.getSelectedItemPosition());
            if (selectedReason != null) {
                reasonText = selectedReason.getName();
            }
        }

        RefundDependencies repository = fragment.refundRepository;
        EtsyId receiptId = fragment.mReceipt.getReceiptId();
        EtsyId shopId = fragment.mPaymentManager.shopId;
        Single refundSingle;
        // The config flag picks the v3 endpoint or the older request builder.
        if (repository.configMap.isEnabled(ConfigKeys.Refunds.ISSUE_FULL_REFUND_REQUEST)) {
            EtsyConfigKey configKey = ConfigKeys.Refunds.ISSUE_FULL_REFUND_REQUEST;
            // Each branch reports to graphite under its own key derived from the same config key,
            // so the two request paths are counted separately.
            repository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
            // LinkedHashMap keeps insertion order, so message_to_buyer comes before reason when
            // both are present.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            if (!StringsKt.isBlank(messageText)) {
                params.put("message_to_buyer", messageText);
            }
            if (!StringsKt.isBlank(reasonText)) {
                params.put("reason", reasonText);
            }
            // The ids are unwrapped to raw values for the endpoint, and FullRefundResponseMapper
            // turns the response into the list that onRefundSuccess receives.
            refundSingle = repository.endpoint.fullRefund(shopId.getId(), receiptId.getId(), params)
                    .map(FullRefundResponseMapper.INSTANCE);
        } else {
            EtsyConfigKey configKey = ConfigKeys.Refunds.ISSUE_FULL_REFUND_REQUEST;
            repository.graphite.record(AppHelpers.getNetworkModernizationVolleyKey(configKey));
            // The older path attaches the same two optional parameters to the request builder's
            // params instead of a separate map.
            RefundRequest request = RefundRequest.issueFullRefund(receiptId, shopId);
            RequestBuilder builder = new RequestBuilder<>(request);
            if (!StringsKt.isBlank(messageText)) {
                builder.params.put("message_to_buyer", messageText);
            }
            if (!StringsKt.isBlank(reasonText)) {
                builder.params.put("reason", reasonText);
            }
            // The job runs as a Single on the repository's session, and RefundResultsMapper
            // produces the list that the success handler casts to.
            refundSingle = AppHelpers.runJobAsSingle(repository.session, builder)
                    .map(RefundResultsMapper.INSTANCE);
        }

        // Adding the subscription to the fragment's disposables lets the fragment dispose of it
        // with its other subscriptions.
        fragment.disposables.add(refundSingle
                .subscribeOn(fragment.scheduler.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fragment.onRefundSuccess((List) result),
                        error -> fragment.onRefundError((Throwable) error)));
    }
}
