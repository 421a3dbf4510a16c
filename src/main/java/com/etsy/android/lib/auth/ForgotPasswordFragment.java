/*
 * Implements the password-reset screen. onCreateView inflates the layout, may prefill the email
 * from the "username" argument, and routes text edits, the keyboard Done action and the submit
 * button to this fragment. submitEmail checks the input and connectivity, then posts the email as
 * JSON to the reset endpoint. A per-request ResetCallbacks shows progress on subscribe and then
 * either confirms and dismisses the parent dialog or shows the error and restores the button. View
 * fields are nulled in onDestroyView, and subscriptions are disposed only in onDestroy, so
 * callbacks must tolerate missing views.
 */
package com.etsy.android.lib.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.etsy.android.uikit.ui.core.TrackingBaseFragment;
import com.etsy.android.uikit.view.ProgressButton;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.etsy.android.lib.core.ApiResult;
import app.data.util.ProviderUtils;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.log.Logger;
import app.network.config.NetworkMonitor;
import app.convo.factory.SchedulerProvider;
import app.login.ForgotPasswordClickListener;
import app.login.ForgotPasswordTextWatcher;
import app.shipping.editor.EmptyResultMapper;
import app.login.forgotpassword.ForgotPasswordEndpoint;
import app.login.forgotpassword.ForgotPasswordRepository;
import net.melsatia.Marker;
import app.util2.TextHelpers;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgotPasswordFragment extends TrackingBaseFragment
    implements TextView.OnEditorActionListener, Marker {

    /**
     * Null between onDestroyView and the next onCreateView; every user of this field checks for
     * null first.
     */
    public EditText emailField;

    public ProgressButton submitButton;

    /**
     * networkState, authApi and schedulerProvider must be set before submitEmail reaches the
     * network step, since it dereferences them without checks.
     */
    public NetworkMonitor networkState;

    public ForgotPasswordRepository authApi;
    public SchedulerProvider schedulerProvider;

    /**
     * Holds each reset request's subscription so onDestroy can cancel any still pending.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Gives other classes a static way to trigger the same submission path as the Done key.
     */
    public static void requestSubmit(ForgotPasswordFragment fragment) {
        fragment.submitEmail();
    }

    @Override
    public String getTrackingName() {
        return "forgot_password_dialog";
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_forgot_password, container, false);
        emailField = (EditText) root.findViewById(ViewIds.edit_email);
        Bundle args = getArguments();
        // The email is trimmed and kept only if it matches the platform email pattern. For
        // example, a plain username like shopper123 becomes "", which is still written to the
        // field.
        if (args != null && args.getString("username") != null) {
            String email = args.getString("username").trim();
            // Only prefill the username if it is an email address
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                email = "";
            }
            emailField.setText(email);
        }
        emailField.addTextChangedListener(new ForgotPasswordTextWatcher(this));
        emailField.setOnEditorActionListener(this);
        submitButton = (ProgressButton) root.findViewById(ViewIds.button_submit_password);
        submitButton.setOnClickListener(new ForgotPasswordClickListener(this));
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy rather than onDestroyView, so a request can outlive the
        // view. The callbacks therefore null-check the view fields.
        disposables.dispose();
    }

    @Override
    public void onDestroyView() {
        // Dropping the references lets late callbacks detect the missing view instead of touching
        // detached widgets.
        emailField = null;
        submitButton = null;
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes Done; any other action returns false and gets the default editor
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitEmail();
            return true;
        }
        return false;
    }

    public final void submitEmail() {
        // Guards against a submit arriving after the view was destroyed.
        if (emailField == null) {
            return;
        }
        String email = TextHelpers.getTrimmedText(emailField);

        // Checks run in order: empty input, then bad format, then offline. Only input that passes
        // all three reaches the request.
        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(StringIds.error_email_empty));
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError(getString(StringIds.error_email_invalid));
        } else if (!networkState.isOnline()) {
            ProviderUtils.showCenteredToast(getActivity(), StringIds.network_unavailable);
        } else {
            ForgotPasswordFragment.ResetCallbacks callbacks =
                new ForgotPasswordFragment.ResetCallbacks(email);
            ForgotPasswordEndpoint endpoint = authApi.endpoint;
            // Serializes a one-entry map, giving a body of the form {"email_address":"<trimmed
            // email>"}.
            String json = new Gson().toJson(MapsKt.mapOf(new Pair<>("email_address", callbacks.email)));
            RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
            // The endpoint's reply is mapped to an ApiResult. The call runs on the io scheduler
            // and results arrive on the main thread, so the callbacks can update views.
            Single<ApiResult> request = endpoint.postEmailAddress(body)
                .<ApiResult>map(EmptyResultMapper.INSTANCE)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread());
            // Disable submit button while reset password is in progress
            Consumer<Disposable> onSubscribe = callbacks::showLoading;
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
            // SingleDoOnSubscribe runs showLoading as soon as the request is subscribed, before
            // any response. Success goes to handleResponse, any failure to handleError, and the
            // Disposable is tracked for onDestroy.
            disposables.add(new SingleDoOnSubscribe<>(request, onSubscribe)
                .subscribe(callbacks::handleResponse, callbacks::handleError));
        }
    }

    /**
     * Inner, non-static class, so it reaches the fragment's current view fields; one instance is
     * made per submission and keeps its email.
     */
    public class ResetCallbacks {

        public final String email;

        public ResetCallbacks(String email) {
            this.email = email;
        }

        /**
         * Disables the button and swaps its label for the progress indicator; showError reverses
         * exactly these three changes.
         */
        public void showLoading(Disposable d) throws Exception {
            if (submitButton != null) {
                submitButton.setEnabled(false);
                submitButton.label.setVisibility(View.GONE);
                submitButton.progressIndicator.setVisibility(View.VISIBLE);
            }
        }

        /**
         * On success it shows a toast and dismisses the parent only if that parent is a
         * DialogFragment. A result with success false shows the server's errorMessage.
         */
        public void handleResponse(ApiResult result) throws Exception {
            Fragment target = getParentFragment();
            if (result.success) {
                ProviderUtils.showCenteredToast(getActivity(), StringIds.forgot_password_sent);
                if (target instanceof DialogFragment) {
                    ((DialogFragment) target).dismiss();
                }
            } else {
                showError(result.errorMessage);
            }
        }

        /**
         * Transport and other failures take the same recovery path as server errors, using the
         * throwable's message as the text.
         */
        public void handleError(Throwable t) throws Exception {
            showError(t.getMessage());
        }

        /**
         * Logs the message, puts it on the email field and restores the button so the user can
         * edit and resubmit.
         */
        public final void showError(String errorMessage) {
            Logger.DEFAULT.logInfo(errorMessage);
            if (emailField != null) {
                emailField.setError(errorMessage);
            }
            if (submitButton != null) {
                submitButton.setEnabled(true);
                submitButton.label.setVisibility(View.VISIBLE);
                submitButton.progressIndicator.setVisibility(View.GONE);
            }
        }
    }
}
