package app.injection;

import com.etsy.android.lib.auth.ForgotPasswordFragment;
import com.etsy.android.lib.auth.LoginRequestRepository;
import com.etsy.android.lib.auth.external.ExternalAccountDelegate;
import com.etsy.android.soe.ui.auth.SignInActivity;
import com.etsy.android.soe.ui.auth.SignInFragment;
import com.etsy.android.soe.ui.auth.SOESignInHandler;

import app.login.ExternalAccountDependencies;
import app.login.ExternalAccountEndpoint;
import app.login.LoginRequestDependencies;
import app.login.forgotpassword.ForgotPasswordEndpoint;
import app.login.forgotpassword.ForgotPasswordRepository;
import app.timezone.di.UserPreferences;

/**
 * Members injector of the sign-in screen, from the providers of the AppComponent it belongs to.
 * The activity holds the sign-in dependencies (the login repository, the activity's tracker, the
 * external account delegate hosted by the activity and the sign-in handler); its fragment gets the
 * same dependencies, their handler and the network monitor. The forgot-password fragment gets the
 * network monitor, its endpoint and the schedulers.
 */
public final class SignInInjector {
    public final AppComponent component;

    public SignInInjector(AppComponent component) {
        this.component = component;
    }

    public void injectMembers(Object target) {
        if (target instanceof SignInActivity) {
            authComponent((SignInActivity) target);
        }
        if (target instanceof SignInFragment) {
            SignInFragment fragment = (SignInFragment) target;
            LoginRequestDependencies authComponent = authComponent((SignInActivity) fragment.getActivity());
            fragment.authComponent = authComponent;
            fragment.signInHandler = (SOESignInHandler) authComponent.getSignInHandler();
            fragment.networkChecker = component.networkMonitorProvider.get();
        }
        if (target instanceof ForgotPasswordFragment) {
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
            fragment.networkState = component.networkMonitorProvider.get();
            fragment.authApi = new ForgotPasswordRepository(
                    component.v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(ForgotPasswordEndpoint.class));
            fragment.schedulerProvider = component.schedulerProvider.get();
        }
    }

    /**
     * The activity's dependencies, made on its first injection. The activity is injected when it
     * is created and again by its own onCreate, and a restored fragment is injected in between:
     * all of them keep the one login repository whose results the fragment shows.
     */
    public LoginRequestDependencies authComponent(SignInActivity activity) {
        if (activity.authComponent == null) {
            ExternalAccountEndpoint endpoint = component.v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(ExternalAccountEndpoint.class);
            ExternalAccountDependencies dependencies = new ExternalAccountDependencies(component.configMapProvider.get(),
                    component.sessionProvider.get(), component.graphiteProvider.get(), endpoint);
            LoginRequestRepository repository = new LoginRequestRepository(dependencies, component.schedulerProvider.get());
            ExternalAccountDelegate accountDelegate = new ExternalAccountDelegate(activity, component.elkLogWriterProvider.get());
            SOESignInHandler signInHandler = new SOESignInHandler(component.contextProvider.get(),
                    component.pushRegistrationProvider.get(), new UserPreferences(component.contextProvider.get()),
                    component.oAuthSessionManagerProvider.get(), component.shopRepository());
            activity.authComponent = new LoginRequestDependencies(repository, activity.getTracker(), accountDelegate, signInHandler);
        }
        return activity.authComponent;
    }
}
