/*
 * Runs the sign-in UI: a username/password panel, a two-factor security-code panel,
 * external-account buttons and a saved-account picker. Each request goes to the
 * LoginRequestRepository from authComponent. Outcomes come back through its getLoginResults
 * stream, subscribed in onViewCreated and split in two: Success states are resolved by
 * signInHandler into a shop state for handleSignInResult, and every other state goes to
 * signInHandler.handleSignInState with this fragment. Because the instance is retained, fields
 * such as twoFactorMode, username and externalAccount outlive the view, and onViewStateRestored
 * rebuilds the visible panel from them. Resending a security code runs separately, as an AsyncTask
 * against the session's auth manager.
 */
package com.etsy.android.soe.ui.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.etsy.android.lib.auth.LoginRequestRepository;
import com.etsy.android.lib.auth.xauth.XAuthResult;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.ExternalAccountUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.AdminPreferenceActivity;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.widgets.WidgetProvider;
import com.github.scribejava.core.exceptions.OAuthException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import app.util.AppHelpers;

import app.login.LoginRequest;
import app.login.LoginRequestDependencies;
import app.address.factory.AuthRequestParams;
import app.config.ConfigKeys2;
import app.log.Logger;
import app.network.config.NetworkMonitor;
import app.etsy.di.OAuthSessionManager;
import app.etsy.di.Session;
import app.etsy.image.ImageLoaderHelper;
import net.melsatia.Marker;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.ui.typeface.FontStyle.NormalFontStyle;
import app.account.BuildInfo;
import app.mobile.core.seller.ui.auth.PanelAnimationListener;
import app.mobile.core.seller.ui.auth.SavedAccountClickListener;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.sync.SoeHelpers;
import app.mobile.core.ui.view.HideViewAnimatorListener;
import app.ui.listeners.SafeClickListener;
import app.mobile.core.ui.view.SimpleTextWatcher;

/**
 * This fragment implements the 'sign in' workflow
 */
public class SignInFragment extends SOEFragment implements TextView.OnEditorActionListener, Marker {
    /**
     * Only the resend-code button sets this; a still-running task is cancelled before a new one
     * starts.
     */
    public LoginTask loginTask;
    /**
     * Chooses which panel setLoading, updateTagline, onViewStateRestored and shouldCloseOnBack act
     * on. showTwoFactorFields sets it and showPrimaryFields clears it.
     */
    public boolean twoFactorMode = false;
    /**
     * Both sign-in flags are computed once in onCreate; onViewCreated hides a button whose flag is
     * false.
     */
    public boolean facebookSignInEnabled;
    public boolean googleSignInEnabled;

    /**
     * Set in onViewCreated and used to hide the keyboard and to post delayed work.
     */
    public View rootView;
    /**
     * Must be non-null before any sign-in, two-factor or resend button is clicked.
     */
    public NetworkMonitor networkChecker;
    /**
     * Must be non-null before onViewCreated runs, because the result subscriptions are made there.
     */
    public LoginRequestDependencies authComponent;
    /**
     * Must also be set before onViewCreated, since both result subscriptions call into it.
     */
    public SOESignInHandler signInHandler;

    /*
     * UI elements
     */
    public View loadingIndicator;
    /**
     * Holds the username/password form; it is swapped with twoFactorFields by visibility.
     */
    public LinearLayout primaryFields;
    public LinearLayout twoFactorFields;
    public TextView taglineText;
    public TextView secondaryTagline;
    public EditText usernameField;
    public EditText passwordField;
    /**
     * onEditorAction also triggers it, so pressing Done on the password field runs the same
     * validation.
     */
    public Button signInButton;
    public TextView savedAccountText;

    /** "Enter security code" screen */
    public EditText securityCodeField;
    /**
     * Also triggered by Done on the security code field.
     */
    public Button twoFactorButton;

    /** External account login in progress, if any */
    public LoginRequest.ExternalAccountLogin externalAccount;
    /** The user email/username  to sign in as */
    public String username;
    /** The user email/username  to sign in as on facebook externalAccountSignin */
    public String externalUsername;
    /** The password entered by the user */
    public String password;
    /** Password used for two-factor and security code resend requests */
    public String pendingPassword;
    /** Security code entered by the user */
    public String securityCode;
    /** Email or phone number to notify */
    public String contactHint;

    /** Flag indicating if start/end transition animations have started */
    public boolean transitionStarted = false;
    /** Flag to keep track of whether or not the fragment has been destroyed  */
    public boolean destroyed = false;

    /**
     * Holds the two result subscriptions. It is cleared when the view is recreated and disposed in
     * onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance skips onCreate on configuration changes, so the field state and
        // subscriptions survive while the views are inflated again.
        setRetainInstance(true);

        // Google sign-in needs Play Services to report status 0, the success code, as well as the
        // config flag; Facebook needs only its config flag.
        googleSignInEnabled = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(getActivity()) == 0
        		&& getConfigMap().getBoolean(ConfigKeys2.Auth.GOOGLE_SIGN_IN);
        facebookSignInEnabled = getConfigMap().getBoolean(ConfigKeys2.Auth.FACEBOOK_SIGN_IN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signin, container, false);
    }

    @Override
    public String getTrackingName() {
        return "login_view";
    }

    @Override
    public void onDestroy() {
        // The flag is set before disposing so a LoginTask that completes afterwards shows no
        // toast.
        destroyed = true;
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("sign_in_as_token");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;

        loadingIndicator = rootView.findViewById(R.id.loading_indicator);

        primaryFields = rootView.findViewById(R.id.signin_fields_primary);
        twoFactorFields = rootView.findViewById(R.id.signin_fields_two_factor);

        taglineText = rootView.findViewById(R.id.text_tagline);
        // Makes links in the tagline clickable, for example in the HTML frozen-shop text that
        // handleSignInResult sets.
        taglineText.setMovementMethod(LinkMovementMethod.getInstance());
        secondaryTagline = rootView.findViewById(R.id.text_tagline2);
        usernameField = rootView.findViewById(R.id.edit_username);
        passwordField = rootView.findViewById(R.id.edit_password);
        securityCodeField = rootView.findViewById(R.id.edit_security_code);
        signInButton = rootView.findViewById(R.id.button_signin);
        twoFactorButton = rootView.findViewById(R.id.button_signin_two_factor);
        savedAccountText = rootView.findViewById(R.id.button_signin_saved_account);

        signInButton.setOnClickListener(clickListener);
        twoFactorButton.setOnClickListener(clickListener);
        rootView.findViewById(R.id.help_button).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button_no_shop).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button_admin_config).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button_resend_code).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button_signin_saved_account).setOnClickListener(clickListener);
        secondaryTagline.setVisibility(View.GONE);
        final Account[] accounts = SoeHelpers.getAccounts(getContext());
        // The saved-account entry appears only when at least one account exists.
        if (accounts.length > 0) {
            savedAccountText.setVisibility(View.VISIBLE);
        } else {
            savedAccountText.setVisibility(View.GONE);
        }

        BuildInfo.load();
        SoeHelpers.setTypeface(passwordField, new NormalFontStyle());
        // sign in when done is pressed in password EditText
        passwordField.setOnEditorActionListener(this);

        // start two factor process when done is pressed in security code EditText
        securityCodeField.setOnEditorActionListener(this);

        // Any edit to the username, password or security code field refreshes the tagline.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChange() {
                updateTagline();
            }
        };

        usernameField.addTextChangedListener(watcher);
        passwordField.addTextChangedListener(watcher);
        securityCodeField.addTextChangedListener(watcher);

        Button googleSignInButton = view.findViewById(R.id.button_google_signin);
        // A disabled external sign-in button is hidden, not greyed out.
        if (googleSignInEnabled) {
            googleSignInButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    getTracker().logEvent("login_nag_google_button_tapped", null);
                    signInWithExternal(ExternalAccountUtil.AccountType.GOOGLE);
                }
            });
        } else {
            googleSignInButton.setVisibility(View.GONE);
        }

        Button facebookSignInbutton = view.findViewById(R.id.button_facebook_signin);
        if (facebookSignInEnabled) {
            facebookSignInbutton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    getTracker().logEvent("login_nag_facebook_button_tapped", null);
                    signInWithExternal(ExternalAccountUtil.AccountType.FACEBOOK);
                }
            });
        } else {
            facebookSignInbutton.setVisibility(View.GONE);
        }

        // With a retained instance, onViewCreated can run again while the previous subscriptions
        // are still live; clearing disposes them, so results are not handled twice against views
        // that are no longer shown.
        if (this.disposables.size() != 0) {
            this.disposables.clear();
        }

        // Subscribing on io and observing on the main thread lets both handlers touch views
        // directly. Each filtered branch below is a separate subscription to this stream.
        Observable<LoginRequestRepository.State> requestObservable = authComponent.getLoginRequestRepository()
                .getLoginResults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // handle success outcome, the UI should be ready to transition to it when the
        // direction is resolved
        disposables.add(requestObservable
                .filter(state -> state instanceof LoginRequestRepository.State.Success)
                .map(state -> signInHandler.resolveShopState(
                        (LoginRequestRepository.State.Success) state))
                .subscribe(result -> {
                    // A Success state has already been mapped through
                    // signInHandler.resolveShopState on the main thread by this point. With
                    // ON_ERROR_MISSING, an error in the stream goes to RxJava's global error
                    // handler and is not handled here.
                    handleSignInResult(result);
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // handle all other outcomes that we're not waiting on the SOESignInHandler to resolve
        disposables.add(requestObservable
                .filter(state -> !(state instanceof LoginRequestRepository.State.Success))
                .subscribe(result -> {
                    // Each state that is not Success is handed to the handler together with this
                    // fragment.
                    signInHandler.handleSignInState(this, result);
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * A single listener serves every button wired in onViewCreated and dispatches on the view id.
     */
    public final View.OnClickListener clickListener = new SafeClickListener() {

        @Override
        public void onViewClick(View v) {
            int id = v.getId();
            if (id == R.id.button_resend_code) {
                // clear security code
                securityCodeField.setText("");
                // request security code
                if (networkChecker.isOnline()) {
                    if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
                        loginTask.cancel(true);
                    }
                    // An AsyncTask instance can run only once, so each resend creates a new task
                    // and runs it on the shared thread pool.
                    loginTask = new LoginTask();
                    loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // When offline, a toast is the only thing that happens; the code field has
                    // already been cleared.
                    ProviderUtils.showCenteredToast(hostActivity, R.string.network_unavailable);
                }
            } else if (id == R.id.button_signin_saved_account) {
                showSavedAccounts();
            } else if (id == R.id.button_signin_two_factor) {
                // start two factor process
                String code = securityCodeField.getText().toString();
                boolean valid = true;

                // An empty code marks the field with an error and skips both the network check and
                // the login.
                if (TextUtils.isEmpty(code)) {
                    securityCodeField.setError(getString(R.string.security_code_empty));
                    valid = false;
                }

                if (valid && !networkChecker.isOnline()) {
                    valid = false;
                    ProviderUtils.showCenteredToast(hostActivity, R.string.network_unavailable);
                }

                if (valid) {
                    // hide keyboard
                    AppHelpers.hideKeyboard(rootView);

                    // save security code
                    securityCode = code;

                    // The two-factor request is built from the saved username and pendingPassword
                    // plus the entered code. When an external account is pending and the saved
                    // username equals externalUsername, it is wrapped as an ExternalTwoFactorLogin
                    // that carries the account type name, id and token.
                    LoginRequest credentials = new LoginRequest.Credentials.TwoFactorCredentials(username, securityCode, pendingPassword);

                    // if starting from an external auth identity, include the account it was auth'd with
                    if (externalAccount != null && username.equals(externalUsername)) {
                        // upgrade to an external auth login object
                        credentials = new LoginRequest.ExternalAccountLogin.ExternalTwoFactorLogin(
                                (LoginRequest.Credentials.TwoFactorCredentials) credentials,
                                externalAccount.getAccountTypeName(),
                                externalAccount.getAccountId(),
                                externalAccount.getAuthToken());
                    }

                    // start api login
                    authComponent.getLoginRequestRepository().login(credentials, authComponent.getTracker(),
                            authComponent.getAccountDelegate(), authComponent.getSignInHandler());
                }

            } else if (id == R.id.button_signin) {
                // hide keyboard then start sign-in process
                String user = usernameField.getText().toString().trim();
                // Unlike the username, the password is not trimmed, so leading and trailing spaces
                // are sent as typed.
                String pass = passwordField.getText().toString();
                boolean valid = true;

                // Check both fields, show both errors at once
                if (TextUtils.isEmpty(user)) {
                    usernameField.setError(getString(R.string.error_username_empty));
                    valid = false;
                }
                if (TextUtils.isEmpty(pass)) {
                    passwordField.setError(getString(R.string.error_password_empty));
                    valid = false;
                }

                // The network is checked only after both fields pass, so field errors take
                // priority over the offline toast.
                if (valid && !networkChecker.isOnline()) {
                    valid = false;
                    ProviderUtils.showCenteredToast(hostActivity, R.string.network_unavailable);
                }

                // The credentials are stored in fields so later two-factor and resend steps can
                // reuse them.
                if (valid) {
                    AppHelpers.hideKeyboard(rootView);

                    // save username/password
                    username = user;
                    password = pass;

                    // The request is upgraded to an ExternalLinkLogin only when externalAccount is
                    // an ExternalAuthLogin whose username equals the typed one. For example, if
                    // the external identity's username is "a" and the user types "b", plain
                    // password credentials are sent.
                    LoginRequest credentials = new LoginRequest.Credentials.PasswordCredentials(user, pass);

                    // if starting from an external auth identity, include the account it was auth'd with
                    if (externalAccount instanceof LoginRequest.ExternalAccountLogin.ExternalAuthLogin &&
                            username.equals(((LoginRequest.ExternalAccountLogin.ExternalAuthLogin) externalAccount).getUsername())
                    ) {
                        // upgrade to an external auth login object
                        credentials = new LoginRequest.ExternalAccountLogin.ExternalLinkLogin(
                                (LoginRequest.Credentials.PasswordCredentials) credentials,
                                externalAccount.getAccountTypeName(),
                                externalAccount.getAccountId(),
                                externalAccount.getAuthToken());
                    }

                    // start api login
                    authComponent.getLoginRequestRepository().login(credentials, authComponent.getTracker(),
                            authComponent.getAccountDelegate(), authComponent.getSignInHandler());
                }
            } else if (id == R.id.button_no_shop) {
                // open the seller site when user clicks no shop button
                openSellerSite();
            } else if (id == R.id.button_admin_config) {
                // Opens AdminPreferenceActivity through a navigator that adds referrer
                // information.
                AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                Intent intent = new Intent();
                intent.setClass(navigator.context, AdminPreferenceActivity.class);
                navigator.navigate(intent);
            } else if (id == R.id.help_button) {
                // show forgot password view
                runAfterKeyboardHide(() -> {
                    // start dialog activity
                    String username = "";
                    // Falls back to an empty username, trimmed the same way as in the sign-in
                    // path, and passes it to the dialog activity as the "username" extra.
                    if (usernameField != null) {
                        username = usernameField.getText().toString().trim();
                    }

                    AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                    Intent intent = new Intent(navigator.context, ForgotPasswordDialogActivity.class);
                    intent.putExtra("username", username);
                    // Fade transition for the dialog activity.
                    navigator.useFade = true;
                    navigator.navigate(intent);
                });
            }
        }
    };

    /**
     * Shows an alert dialog with the accounts that have been made.
     */
    private void showSavedAccounts() {
        // Alert Dialog
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent; each account row is added to user_select_parent below.
        View dialogView = inflater.inflate(R.layout.dialog_multi_account, null);

        LinearLayout mainLayout = (LinearLayout) dialogView.findViewById(R.id.user_select_parent);

        Account[] accounts = SoeHelpers.getAccounts(getContext());

        for (final Account account : accounts) {
            // The account name is parsed as an EtsyId whose id scopes the per-user "EtsyUserPrefs"
            // preferences file that the row's name and photo are read from.
            EtsyId userId = new EtsyId(account.name);
            String name = AppHelpers.scopeToAccount(userId.getId(), "EtsyUserPrefs");
            SharedPreferences userInfoPrefs = getActivity().getSharedPreferences(name, Context.MODE_PRIVATE);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multi_account_row, null);
            TextView shopName = (TextView) row.findViewById(R.id.nav_drawer_mutli_user_name);
            ImageView avatar = (ImageView) row.findViewById(R.id.sub_user_avatar);
            final int radius = (int) getResources().getDimension(R.dimen.gen_avatar_corners_large);
            final int avatarSize = getResources().getDimensionPixelSize(R.dimen.dialog_mutli_user_avatar);
            // The shop icon is preferred, with the user avatar as a fallback; if both are empty,
            // the avatar view is hidden.
            String userPhotoPath = userInfoPrefs.getString("etsyShopIcon", "");
            if (TextUtils.isEmpty(userPhotoPath)) {
                userPhotoPath = userInfoPrefs.getString("etsyUserAvatar", "");
            }

            ImageLoaderHelper loader = new ImageLoaderHelper();

            if (!TextUtils.isEmpty(userPhotoPath)) {
                loader.loadResized(userPhotoPath, avatar, radius, avatarSize, avatarSize);
                avatar.setVisibility(View.VISIBLE);
            } else {
                avatar.setVisibility(View.GONE);
            }
            // The shop name defaults to an empty string when it is not stored.
            shopName.setText(userInfoPrefs.getString("etsyShopName", ""));

            // Clicking a row passes this fragment and that account to SavedAccountClickListener.
            row.setOnClickListener(new SavedAccountClickListener(this, account));
            mainLayout.addView(row);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // The dialog is shown by the builder and no reference to it is kept here.
        builder.show();
    }


    /**
     * Start to perform external sign-in.
     *
     * @param type the external account type to start login process
     */
    private void signInWithExternal(ExternalAccountUtil.AccountType type) {
        // External sign-in reports its outcome through the same repository stream that
        // onViewCreated subscribes to.
        authComponent.getLoginRequestRepository().loginWithExternalAccount(type, authComponent.getTracker(),
                authComponent.getAccountDelegate(), authComponent.getSignInHandler());
    }

    /**
     * Opens the seller site in the browser.
     */
    public void openSellerSite() {
        // Restores the form before leaving so it is not stuck loading when the user returns.
        setLoading(false);

        // clear login request backlog
        authComponent.getLoginRequestRepository().reset();

        // Opens the seller site in whatever app handles a VIEW intent for that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/sell?ref=soe_open")));
    }

    /**
     * Runs the given runnable after the keyboard is hidden.
     *
     * @param runnable the runnable to run
     */
    private void runAfterKeyboardHide(Runnable runnable) {
        // If the input method is active, the keyboard is hidden and the runnable waits 100 ms;
        // otherwise it is still posted with 0 ms and runs on a later pass of the main looper.
        InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        int delay = 0;
        if (inputManager.isActive()) {
            AppHelpers.hideKeyboard(rootView);
            delay = 100;
        }
        rootView.postDelayed(runnable, delay);
    }

    /**
     * Show or hide the loading indicator
     *
     * @param isLoading true or false
     */
    public void setLoading(boolean isLoading) {
        // Only the panel selected by twoFactorMode is toggled; the other panel keeps its current
        // visibility.
        loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        if (twoFactorMode) {
            twoFactorFields.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        } else {
            primaryFields.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Update the text field with the correct messaging based on the current mode.
     */
    public final void updateTagline() {
        // Hidden first, so the secondary line is shown again only in two-factor mode with a known
        // contactHint.
        secondaryTagline.setVisibility(View.GONE);

        if (twoFactorMode) {
            taglineText.setText(R.string.signin_security_code_tagline);

            // had contact hint so we can tell the user we sent it there for added confidence
            if (contactHint != null) {
                // show the tagline and format in security code contact info
                secondaryTagline.setVisibility(View.VISIBLE);
    
                String wesentyouacode = getResources().getString(
                        R.string.signin_security_code_wesentyouacode);
                // contactHint is substituted into the format string from the resources.
                secondaryTagline.setText(String.format(wesentyouacode, contactHint));
            }
        } else {
            // attempting login with an external account, tell the user we did so
            if (externalAccount != null) {
                String accountTypeName = externalAccount.getAccountTypeName();
                // The account type name is mapped to an account type, then to a label resource
                // that is inserted into the external sign-in title.
                int accountLabel = AppHelpers.getAccountTypeLabel(AppHelpers.getAccountType(accountTypeName));

                String externalSignInTagline = getString(R.string.external_signin_title,
                        getString(accountLabel));

                // make the first line bold
                int end = externalSignInTagline.indexOf("\n");
                SpannableString spanString = new SpannableString(externalSignInTagline);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                // Bolds the text from the start up to the first newline; for a tagline with one
                // line break, only the first line becomes bold.
                spanString.setSpan(boldSpan, 0 , end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                taglineText.setText(spanString);
            } else {
                taglineText.setText(R.string.signin_sell_on_etsy_tagline);
            }
        }
    }

    /**
     * Shows the two factor authorization code fields.
     */
    public final void showTwoFactorFields() {
        // The flag is set before updateTagline so the security-code tagline is chosen.
        twoFactorMode = true;

        updateTagline();

        primaryFields.setVisibility(View.GONE);
        twoFactorFields.setVisibility(View.VISIBLE);

        // The keyboard opens on the security code field after a delay.
        AppHelpers.showKeyboardDelayed(securityCodeField);
    }

    /**
     * Shows the primary sign-in form
     */
    public final void showPrimaryFields() {
        twoFactorMode = false;
        // Because externalAccount is cleared here, onViewStateRestored saves it and puts it back
        // around its call to this method.
        externalAccount = null; // forget about any external account

        updateTagline();

        twoFactorFields.setVisibility(View.GONE);
        primaryFields.setVisibility(View.VISIBLE);

        // Clears any code left from an earlier attempt.
        securityCodeField.setText("");
        secondaryTagline.setVisibility(View.GONE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the code or password field acts as a click on the matching button, and the
        // action is consumed; any other action returns false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            int id = v.getId();
            if (id == R.id.edit_security_code) {
                twoFactorButton.performClick();
            } else if (id == R.id.edit_password) {
                signInButton.performClick();
            }
            return true;
        }

        return false;
    }

    /**
     * Initiates a security code request task.
     */
    public class LoginTask extends AsyncTask<String, Void, XAuthResult> {

        @Override
        public void onPreExecute() {}

        @Override
        public XAuthResult doInBackground(String... params) {
            XAuthResult result = null;
            try {
                // The resend uses the saved username and pendingPassword. On an OAuthException the
                // warning is logged and the result stays null.
                result = ((OAuthSessionManager) Session.getInstance().obtainAuthManagerInstance()).xAuthLogin(new AuthRequestParams.CredentialAuthParams.ResendCodeParams(username, pendingPassword));
            } catch (OAuthException e) {
                Logger.DEFAULT.logWarningWithCause("OAuth Error", e);
            }
            return result;
        }

        @Override
        public void onPostExecute(final XAuthResult result) {
            // No toast appears when the fragment has been destroyed, the request failed or the
            // result is null; only a successful resend is confirmed.
            if (!destroyed && result != null) {
                if (result.success) {
                    ProviderUtils.showToastResId(hostActivity, R.string.signin_resend_security_code_confirmation);
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // After restoration the visible panel is rebuilt from the retained mode and fields.
        if (twoFactorMode) {
            showTwoFactorFields();
        } else {
            LoginRequest.ExternalAccountLogin pendingExternal = externalAccount;
            showPrimaryFields();
            externalAccount = pendingExternal;
            updateTagline();
        }
    }

    @Override
    public boolean shouldCloseOnBack() {
        // In two-factor mode the back press is consumed: the primary panel slides in from the left
        // while the two-factor panel slides out to the right, both over 500 ms. transitionStarted
        // keeps repeated presses from restarting the animation. Outside two-factor mode the method
        // returns false.
        if (twoFactorMode) {
            // animate back resetting the view to user name and password fields
            if (!transitionStarted) {
                transitionStarted = true;

                DeviceUtils deviceUtils = new DeviceUtils(hostActivity);
                // The offset is the screen width for the current orientation, so the primary panel
                // starts fully off screen at -start.
                float start = deviceUtils.isLandscape() ? deviceUtils.getLandscapeWidth()
                        : deviceUtils.getPortraitWidth();

                primaryFields.setVisibility(View.VISIBLE);
                primaryFields.setTranslationX(-start);
                primaryFields.animate()
                        .setDuration(500L)
                        .translationX(0)
                        .setListener(new PanelAnimationListener(this, primaryFields))
                        .start();

                twoFactorFields.animate()
                        .setDuration(500L)
                        .translationX(start)
                        .setListener(new HideViewAnimatorListener(twoFactorFields))
                        .start();
            }

            return true;
        }

        return false;
    }

    public final void handleSignInResult(final SOESignInHandler.ShopStateResult result) {
        // Chooses among three shop outcomes from the resolved sign-in.
        switch (result.getShopState()) {
        case SUCCESS:
            // close activity after successfully finished login flow
            Navigator.createFromFragment(this).createActivityNavigatorWithReferrer().startAccountAction(true, result.getUserId(), null, null);

            //Update Widgets
            Intent intent = new Intent(getContext(), WidgetProvider.class);
            // Broadcasts to WidgetProvider so every home-screen widget refreshes after sign-in.
            intent.setAction(WidgetProvider.UPDATE_ALL_WIDGETS_ACTION);
            getActivity().sendBroadcast(intent);

            // The hosting activity closes once the account action has started.
            getActivity().finish();
            return;
            
        // The cached access token is dropped and the seller site opened, which also resets the
        // login backlog.
        case NO_SHOP:
            ((OAuthSessionManager) Session.getInstance().obtainAuthManagerInstance()).cachedAccessToken = null;
            openSellerSite();
            return;
            
        // The cached access token is dropped and the form stays on screen with the frozen-shop
        // message.
        case FROZEN:
            ((OAuthSessionManager) Session.getInstance().obtainAuthManagerInstance()).cachedAccessToken = null;
            setLoading(false); // show the UI
            // The frozen-shop string is parsed as HTML, and its links are clickable because the
            // tagline uses LinkMovementMethod.
            taglineText.setText(Html.fromHtml(getString(R.string.signin_frozen_shop_tagline)));
            return;
        }
    }
}
