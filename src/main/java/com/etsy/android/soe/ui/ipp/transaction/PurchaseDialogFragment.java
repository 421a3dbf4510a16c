/*
 * Reads the transaction type from the arguments when the view is built and sets up one of two
 * flows around the current sale's total. In the cash flow the complete button checks the tendered
 * amount, shows the change and ends the sale. In the card flow onResume creates the reader once,
 * links it to any simulator controls, starts it and asks an IppDialogHost activity to show its
 * dialog. The reader callbacks then update the status, and a good read leads to the signature
 * screen, whose result ends the sale. Both flows end the sale through showReceipt.
 */
package com.etsy.android.soe.ui.ipp.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.util.CurrencyUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.CurrentSale;
import com.etsy.android.soe.ipp.device.IReader;
import com.etsy.android.soe.ipp.device.IppReaderSimulator;
import com.etsy.android.soe.ipp.device.ReaderCallbacks;
import com.etsy.android.soe.ipp.device.SimulatedReaderFragment;
import com.etsy.android.soe.ipp.transqueuer.models.TransType;
import com.etsy.android.soe.ui.ipp.IppDialogFragment;
import com.etsy.android.soe.ui.ipp.currentsale.IppDialogHost;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.UUID;

/**
 * Takes payment for the current sale, by the TransType named in ARG_TRANS_TYPE (a card when
 * none). Cash: the amount handed over is entered and the change shown. Card: the host screen shows
 * its wait-for-the-card dialog while the reader listens; a read card is signed for
 * (SignatureViewActivity). Either way the paid sale's receipt is opened and a new sale begins.
 * The reader is the tree's simulated one (driven by the simulator controls in dev builds).
 */
public class PurchaseDialogFragment extends IppDialogFragment implements ReaderCallbacks {

    public static final String ARG_TRANS_TYPE = "trans_type";

    /**
     * Request code for SignatureViewActivity, matched in onActivityResult.
     */
    private static final int REQUEST_SIGNATURE = 7;

    private TransType type;
    private TextView status;
    private EditText tendered;
    private IppReaderSimulator reader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String typeName = getArguments() != null ? getArguments().getString(ARG_TRANS_TYPE) : null;
        // A missing or empty type means a card; a name that is not a TransType constant makes
        // valueOf throw.
        type = TextUtils.isEmpty(typeName) ? TransType.CC : TransType.valueOf(typeName);
        View view = inflater.inflate(R.layout.fragment_ipp_purchase, container, false);
        ((TextView) view.findViewById(R.id.ipp_purchase_total)).setText(
                CurrencyUtil.formatCents(CurrentSale.getInstance().getTotals().getTotal()));
        status = (TextView) view.findViewById(R.id.ipp_purchase_status);
        tendered = (EditText) view.findViewById(R.id.ipp_purchase_tendered);
        View complete = view.findViewById(R.id.ipp_purchase_complete);
        if (type == TransType.CASH) {
            status.setText(R.string.ipp_purchase_cash_prompt);
            complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeCash();
                }
            });
        } else {
            status.setText(R.string.ipp_swiper_ready);
            // The tendered field and the complete button belong to the cash flow only.
            tendered.setVisibility(View.GONE);
            complete.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps a later resume, such as the return from the signature screen, from
        // making a second reader or showing the host dialog again. The cash flow never creates a
        // reader.
        if (type == TransType.CC && reader == null) {
            reader = new IppReaderSimulator(this);
            // The simulator controls are looked up by the tag "simulated" in the activity's
            // fragment manager; without them the reader still starts.
            Fragment controls = getActivity().getSupportFragmentManager().findFragmentByTag("simulated");
            if (controls instanceof SimulatedReaderFragment) {
                ((SimulatedReaderFragment) controls).setReader(reader);
            }
            reader.startSwiper();
            if (getActivity() instanceof IppDialogHost) {
                ((IppDialogHost) getActivity()).showDialogFor(UUID.randomUUID().toString(), 0, true, null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the card flow has a reader. It is stopped, unhooked from this fragment so no
        // callback reaches a view that is gone, and the host's dialog is taken down.
        if (reader != null) {
            reader.stopSwiper();
            reader.setCallback(null);
            hideHostDialog();
        }
    }

    void completeCash() {
        long total = CurrentSale.getInstance().getTotals().getTotal();
        long handed;
        try {
            String text = tendered.getText().toString().trim();
            // An empty field means the exact total was handed over; otherwise the entry is turned
            // into cents, so 20 becomes 2000. Unparseable text becomes -1, which fails the check
            // below for any total of zero or more.
            handed = TextUtils.isEmpty(text) ? total : new BigDecimal(text).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            handed = -1;
        }
        // Too little keeps the dialog open with an error. For a total of 1250 cents with 2000
        // handed over, the change shown is 750 cents.
        if (handed < total) {
            tendered.setError(getString(R.string.ipp_purchase_not_enough));
            return;
        }
        status.setText(getString(R.string.ipp_purchase_change, CurrencyUtil.formatCents(handed - total)));
        showReceipt(handed);
    }

    private void showReceipt(long tenderedCents) {
        // The receipt is made from the sale, so it is built before the sale is cleared. A card
        // payment passes 0 as the tendered amount.
        ReceiptModel receipt = ReceiptModel.fromSale(CurrentSale.getInstance(), type, tenderedCents);
        CurrentSale.getInstance().clear();
        Intent intent = new Intent(getActivity(), ReceiptActivity.class);
        intent.putExtra(ReceiptModel.ARG_RECEIPT, receipt);
        startActivity(intent);
        close();
    }

    private void hideHostDialog() {
        if (getActivity() instanceof IppDialogHost) {
            ((IppDialogHost) getActivity()).dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNATURE) {
            // Without a good signature result the sale stays as it is, and the dialog stays open
            // with a message.
            if (resultCode == Activity.RESULT_OK) {
                showReceipt(0);
            } else {
                status.setText(R.string.ipp_purchase_needs_signature);
            }
        }
    }

    @Override
    public void onDecodeStarted() {
        status.setText(R.string.ipp_swiper_reading);
    }

    @Override
    public void onDecodeCompleted(HashMap<String, String> cardData) {
        // The host's waiting dialog goes first; then the status asks for a signature and the
        // signature screen opens for a result.
        hideHostDialog();
        status.setText(R.string.ipp_purchase_sign);
        startActivityForResult(new Intent(getActivity(), SignatureViewActivity.class), REQUEST_SIGNATURE);
    }

    @Override
    public void onDecodeError(IReader.DecodeErrorResult result) {
        status.setText(R.string.ipp_swiper_failed);
        // A failed read starts the reader listening again for another swipe.
        reader.startSwiper();
    }

    @Override
    public void onError(String message) {
        hideHostDialog();
        status.setText(message);
    }

    @Override
    public void onDeviceDisconnected() {
        status.setText(R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onDevicePlugged() {
        reader.startSwiper();
        status.setText(R.string.ipp_swiper_ready);
    }

    @Override
    public void onDeviceUnplugged() {
        status.setText(R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onSwiperDetected(boolean isSwiper) {
        status.setText(isSwiper ? R.string.ipp_swiper_ready : R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onSwiperStateChanged() {
    }

    @Override
    public void onTimeout() {
        // The reader is restarted after a timeout, and the status text is left as it was.
        reader.startSwiper();
    }

    @Override
    public void onWaitingForDevice() {
        status.setText(R.string.ipp_swiper_plug_in);
    }
}
