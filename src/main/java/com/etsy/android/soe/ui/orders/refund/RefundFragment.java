/*
 * Shows a receipt's transactions as a list, with a footer where the seller picks a refund reason,
 * adds an optional message to the buyer and submits the refund. The lifecycle order matters:
 * onCreate reads the receipt and payment from the arguments, onCreateView finds the views and
 * builds the footer, and onActivityCreated binds the list, totals and payment section, loads
 * reasons and wires the refund button, each using fields the earlier step set. The message is
 * edited in RefundMessageActivity and comes back through onActivityResult. Message text, fetched
 * reasons and the spinner position are kept in the saved instance state.
 */
package com.etsy.android.soe.ui.orders.refund;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.Payment;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.apiv3.PaymentSuccessResponse;
import com.etsy.android.lib.models.apiv3.RefundReason;
import com.etsy.android.lib.requests.apiv3.RefundRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOECommonListFragment;
import com.etsy.android.uikit.view.ZeroSpinner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import app.util.AppHelpers;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.click.SafeClickListener;
import app.config.ConfigKeys;
import app.log.ActionHandler;
import app.etsy.di.RequestBuilder;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.fentevan.adapter.TransactionAdapter;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.refund.ui.RefundDependencies;
import app.refund.ui.RefundLinkSpan;
import app.refund.ui.RefundReasonMapper;
import app.refund.ui.RefundSubmitAction;
import app.refund.ui.RefundSubmitClickListener;
import app.refund.ui.RefundResultsMapper;
import app.refund.view.ReceiptTotalsBinder;
import app.refund.view.RefundSectionViewHolder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class RefundFragment extends SOECommonListFragment implements Marker {

    /**
     * Ties the message editor's result to this fragment in onActivityResult.
     */
    private static final int REQUEST_CODE_MESSAGE = 900;
    /**
     * RefundMessageActivity and RefundMessageFragment use the same "message" key, and it also
     * names the saved message in the instance state.
     */
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_REFUND_REASONS  = "reasons";
    private static final String EXTRA_REASON_SELECTION = "reason_selection";

    public Payment mPayment;

    public ZeroSpinner mReasonSpinner;
    public ArrayAdapter<RefundReason> mReasonAdapter;
    /**
     * Backing list of mReasonAdapter, changed in place (cleared and refilled) so the adapter built
     * over this same list shows fetched reasons after notifyDataSetChanged.
     */
    public ArrayList<RefundReason> mReasons;
    public View mReasonIndicator;
    public View mOptionalMessageLayout;
    public View mEditMessageView;
    public View mOptionalMessageButton;
    public TextView mOptionalMessageText;
    public TextView mRefundButton;
    public TextView mLegalDisclaimer;
    public View mFooterView;
    public View mRefundLayout;

    public Receipt mReceipt;
    public TransactionAdapter mTransactionAdapter;
    public ProgressIndicator mProgressDialog;
    public ShopInfoCache mPaymentManager;
    /**
     * Read in onActivityCreated but never assigned in this class, so it must be set before that
     * callback runs, as must scheduler.
     */
    public RefundDependencies refundRepository;
    public SchedulerProvider scheduler;
    /**
     * Bound to the main view on tablets and to the footer otherwise (see onCreateView).
     */
    public RefundSectionViewHolder mRefundSection;
    public ReceiptTotalsBinder mTotalsBinder;

    /**
     * Holds the reason-fetch subscription; onDestroyView clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public RefundFragment() {
        super(R.layout.fragment_refund);
    }

    public View.OnClickListener mMessageClickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View view) {
            // The request code and target fragment send the editor's result back to this
            // fragment's onActivityResult.
            AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
            navigator.requestCode = REQUEST_CODE_MESSAGE;
            navigator.targetFragment = RefundFragment.this;
            // The current text is passed along so the editor opens prefilled with it.
            String message = mOptionalMessageText.getText().toString();
            Intent intent = new Intent(navigator.context, RefundMessageActivity.class);
            intent.putExtra(EXTRA_MESSAGE, message);
            navigator.navigate(intent);
        }

        @Override
        public void logClickTracking() {
            // Logs the click against both the receipt and the payment; the payment entry is null
            // when no payment was given.
            ActionHandler[] trackables = new ActionHandler[2];
            trackables[0] = mReceipt;
            trackables[1] = mPayment;
            logActions(trackables);
        }
    };

    /**
     * A message with text, such as "Thanks", hides the add button and shows the text layout; a
     * message without text shows the button, clears the text and hides the layout.
     */
    public final void showOptionalMessage(String message) {
        if (TextUtils2.hasText(message)) {
            mOptionalMessageButton.setVisibility(View.GONE);
            mOptionalMessageText.setText(message);
            mOptionalMessageLayout.setVisibility(View.VISIBLE);
        } else {
            mOptionalMessageButton.setVisibility(View.VISIBLE);
            mOptionalMessageText.setText("");
            mOptionalMessageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The refund layout is shown only with the list; empty and loading states hide it.
        mRefundLayout.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mRefundLayout.setVisibility(View.VISIBLE);
        super.showList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mRefundLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no receipt there is nothing to refund, so the screen closes before anything is
        // bound.
        if (mReceipt == null) {
            Navigator.createFromContext(getActivity()).finishWithAnimation();
            return;
        }

        mProgressDialog = new ProgressIndicator(getActivity());

        // A kept adapter gets a reference to the current activity rather than the one it was made
        // with.
        if (mTransactionAdapter == null) {
            mTransactionAdapter = new TransactionAdapter(getActivity(), R.layout.list_item_order_transaction, requestTracker, false);
        } else {
            FragmentActivity activity = getActivity();
            mTransactionAdapter.activityRef = new WeakReference<>(activity);
        }
        // Cleared before refilling so that running this again does not duplicate the transactions.
        mTransactionAdapter.clear();
        mTransactionAdapter.addAll(mReceipt.getTransactions());

        mTotalsBinder.bind(getResources(), mReceipt);
        mRefundSection.bindPayment(mPayment);

        // Restored reasons skip the network fetch; they are only saved when more than the default
        // entry was loaded.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_REFUND_REASONS)) {
            mReasons = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_REFUND_REASONS));
        } else {
            // show "Other" by default
            mReasons.add(new RefundReason("OTHER", getString(R.string.payment_method_label_other)));

            // The indicator shows while the fetch runs, with the single "Other" entry selectable
            // meanwhile.
            mReasonIndicator.setVisibility(View.VISIBLE);

            RefundDependencies repository = refundRepository;
            Single<List<RefundReason>> reasonsSingle;
            // the config flag decides between the endpoint and the legacy request
            if (repository.configMap.isEnabled(ConfigKeys.FETCH_REFUND_REASON_REQUEST)) {
                // The flag picks the endpoint or the older request path; in both branches the same
                // counter is incremented under a key derived from the flag.
                EtsyConfigKey configKey = ConfigKeys.FETCH_REFUND_REASON_REQUEST;
                repository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
                reasonsSingle = (Single) repository.endpoint.getRefundReasons().map(RefundReasonMapper.INSTANCE);
            } else {
                EtsyConfigKey configKey = ConfigKeys.FETCH_REFUND_REASON_REQUEST;
                repository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
                RefundRequest refundReasons = RefundRequest.getRefundReasons();
                RequestBuilder builder = new RequestBuilder<>(refundReasons);
                reasonsSingle = (Single) AppHelpers.runJobAsSingle(repository.session, builder).map(RefundResultsMapper.INSTANCE);
            }

            // Fetched on the IO scheduler and delivered on the main thread because the callbacks
            // touch views. The callback is posted and runs after this method returns, so
            // mReasonAdapter, assigned below, exists by then. An error only hides the indicator
            // and leaves the default "Other" reason in place.
            disposables.add(reasonsSingle
                    .subscribeOn(scheduler.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                mReasonIndicator.setVisibility(View.GONE);
                                mReasons.clear();
                                mReasons.addAll(result);
                                mReasonAdapter.notifyDataSetChanged();
                            },
                            error -> mReasonIndicator.setVisibility(View.GONE)
                    ));
        }

        // The adapter wraps mReasons itself rather than a copy of it, which is what the in-place
        // refill above relies on.
        mReasonAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_selected_refund, android.R.id.text1, mReasons);
        mReasonAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mReasonSpinner.setAdapter(mReasonAdapter);

        // The selection is restored after the adapter is set, since the spinner needs its items
        // first.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_REASON_SELECTION)) {
            mReasonSpinner.setSelection(savedInstanceState.getInt(EXTRA_REASON_SELECTION));
        }

        // add footer view
        listView.addFooterView(mFooterView);
        // The footer is added before the list adapter is set.
        setListAdapter(mTransactionAdapter);

        // A payment that already has a refund shows its adjusted total; otherwise, or with no
        // payment, the receipt's grand total is shown.
        String itemPrice = (mPayment != null && mPayment.hasRefund()) ?
            mPayment.getFormattedAdjustedTotal() :
            mReceipt.getFormattedGrandTotal();
        mRefundButton.setText(getString(R.string.refund_amount, itemPrice));
        // The listener is given this fragment together with the receipt and payment it submits
        // against.
        mRefundButton.setOnClickListener(new RefundSubmitClickListener(this, mReceipt, mPayment));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the message editor (code 911 with data) are used; any other return
        // leaves the message unchanged.
        if (requestCode == REQUEST_CODE_MESSAGE && resultCode == RefundMessageFragment.RESULT_MESSAGE && data != null) {
            String message = data.getStringExtra(EXTRA_MESSAGE);

            showOptionalMessage(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set by RefundActivity; payment may be null.
        mReceipt = (Receipt) getArguments().getSerializable("order");

        mPayment = (Payment) getArguments().getSerializable("payment");

        // Created here so onCreateView and onActivityCreated can both use it.
        mReasons = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mRefundLayout = view.findViewById(R.id.refund_layout);
        mRefundButton = (TextView) view.findViewById(R.id.refund_button);
        mLegalDisclaimer = (TextView) view.findViewById(R.id.refund_legal_disclaimer);

        // Inflated with no parent; onActivityCreated attaches it to the list as a footer.
        mFooterView = inflater.inflate(R.layout.footer_refund, null);

        // Tablet layouts hold the totals and refund section in the main view, while phones hold
        // them in the footer; the reason spinner and message views below always come from the
        // footer.
        if (DeviceUtils.isTablet(getActivity())) {
            mTotalsBinder = new ReceiptTotalsBinder(view);
            mRefundSection = new RefundSectionViewHolder(view);
        } else {
            mTotalsBinder = new ReceiptTotalsBinder(mFooterView);
            mRefundSection = new RefundSectionViewHolder(mFooterView);
        }

        mReasonSpinner = (ZeroSpinner) mFooterView.findViewById(R.id.reason_spinner);
        mReasonSpinner.setPromptTextViewResource(R.layout.spinner_prompt_refund);
        mReasonIndicator = mFooterView.findViewById(R.id.reason_indicator);

        mOptionalMessageLayout = mFooterView.findViewById(R.id.optional_message_layout);
        mOptionalMessageText = (TextView) mFooterView.findViewById(R.id.optional_message_text);

        mEditMessageView = mFooterView.findViewById(R.id.edit_message);
        mEditMessageView.setOnClickListener(mMessageClickListener);

        mOptionalMessageButton = mFooterView.findViewById(R.id.optional_message_button);
        mOptionalMessageButton.setOnClickListener(mMessageClickListener);

        FragmentActivity activity = getActivity();
        String normalTitle = getString(R.string.refund_disclaimer_normal);
        String linkTitle = getString(R.string.refund_disclaimer_linked);

        // The whole linked string carries the span, so the second sentence of the disclaimer is
        // clickable.
        SpannableStringBuilder sb = new SpannableStringBuilder(linkTitle);
        RefundLinkSpan link = new RefundLinkSpan(this, activity);
        sb.setSpan(link, 0, linkTitle.length(), 0);
        CharSequence title = TextUtils.concat(normalTitle, " ", sb);
        // LinkMovementMethod makes the span respond to taps, and the transparent highlight stops
        // the text from flashing a color when tapped.
        mLegalDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        mLegalDisclaimer.setText(title, TextView.BufferType.SPANNABLE);
        mLegalDisclaimer.setHighlightColor(Color.TRANSPARENT);

        // Restores a message typed before recreation; an empty saved message shows the add button.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_MESSAGE)) {
            showOptionalMessage(savedInstanceState.getString(EXTRA_MESSAGE));
        }

        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping the subscription stops a late reason result from touching views that are gone.
        disposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Always saved, even when empty.
        outState.putString(EXTRA_MESSAGE, mOptionalMessageText.getText().toString());

        // Size one means only the default "Other" entry is present, so nothing is saved and a
        // restored fragment fetches again; for example, three fetched reasons are saved and
        // reused.
        if (mReasons.size() > 1) {
            outState.putParcelable(EXTRA_REFUND_REASONS, Parcels.wrap(mReasons));
        }

        // The position is saved only when the spinner has a real selection.
        if (mReasonSpinner.hasSelection()) {
            outState.putInt(EXTRA_REASON_SELECTION, mReasonSpinner.getSelectedItemPosition());
        }
    }

    /**
     * Show the refund confirmation dialog.
     */
    public static void showConfirmation(RefundFragment parent) {
        // Shows a dialog with yes and cancel buttons and the confirmation message, handing this
        // fragment to the action.
        RefundSubmitAction action = new RefundSubmitAction(parent);
        Navigator.createFromContext(parent.getActivity())
            .createDialog()
            .createTrioDialog(action, R.string.yes, R.string.cancel, 0,
                parent.getString(R.string.refund_confirmation_message));
    }

    /**
     * Only the first response is read, so the list must hold at least one entry.
     */
    public void onRefundSuccess(List<PaymentSuccessResponse> responses) throws Exception {
        mProgressDialog.dismiss();
        PaymentSuccessResponse response = responses.get(0);
        if (response.wasSuccessful()) {
            // The result goes into the activity's own launching intent, so the returned data also
            // carries the original extras, with "payment" replaced when a new payment object comes
            // back.
            Intent data = requireActivity().getIntent();

            if (response.getPaymentObject() != null) {
                data.putExtra("payment", response.getPaymentObject());
            }

            requireActivity().setResult(RefundActivity.RESULT_REFUNDED, data);
            // The broadcast tells listeners to reload the order list before the screen closes.
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(new Intent("etsy_refresh_orders"));
            Navigator.createFromContext(requireActivity()).finishWithAnimation();
        } else {
            // A failed refund keeps the screen open and shows the server's error text.
            SoeHelpers.showCroutonMessage(requireActivity(), response.getError());
        }
    }

    /**
     * Dismisses the progress indicator and shows the throwable's message.
     */
    public void onRefundError(Throwable error) throws Exception {
        mProgressDialog.dismiss();
        SoeHelpers.showCroutonMessage(requireActivity(), error.getMessage());
    }
}
