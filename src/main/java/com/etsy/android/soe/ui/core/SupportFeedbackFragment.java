package com.etsy.android.soe.ui.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;

import app.convo.factory.SchedulerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import net.melsatia.Marker;
import p.h.a.d.feedback.FeedbackRequestEndpoint;

/**
 * The body of the support feedback dialog: the member writes a message, and send() posts it to
 * the feedback endpoint. Once it is sent the host screen (an ActivityCloseListener) is asked to
 * close; an empty message or a failed send only shows a toast, so the text can be sent again.
 */
public class SupportFeedbackFragment extends Fragment implements Marker {

    public FeedbackRequestEndpoint endpoint;
    public SchedulerProvider schedulers;

    private EditText messageView;
    private Disposable sending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_large);
        layout.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(context);
        label.setText(R.string.supportfeedback_bug_message_label);
        layout.addView(label);
        messageView = new EditText(context);
        messageView.setHint(R.string.supportfeedback_bug_message_hint);
        messageView.setMinLines(4);
        layout.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Sends the message; a second tap while one is on its way does nothing. */
    public void send() {
        if (messageView == null || (sending != null && !sending.isDisposed())) {
            return;
        }
        final Context context = requireContext().getApplicationContext();
        String message = messageView.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(context, R.string.error_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        sending = endpoint.sendFeedback(message)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        Toast.makeText(context, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                        if (getActivity() instanceof ActivityCloseListener) {
                            ((ActivityCloseListener) getActivity()).onFinishRequested();
                        }
                    } else {
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onDestroy() {
        if (sending != null) {
            sending.dispose();
        }
        super.onDestroy();
    }
}
