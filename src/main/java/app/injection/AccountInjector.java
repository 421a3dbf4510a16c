/*
 * Fills the injected fields of the three account fragments from the providers of an AppComponent.
 * injectMembers tests the target against each fragment class in turn and sets its schedulers and
 * its repository, building the repository on each call from a newly created Retrofit service; any
 * other object passes through untouched.
 */
package app.injection;

import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;
import com.etsy.android.soe.ui.account.UserAccountEditFullNameFragment;
import com.etsy.android.soe.ui.account.UserAccountFragment;

import app.network.endpoints.AvatarUploadApi;
import app.network.endpoints.AvatarUploadRepository;
import app.network.endpoints.UserProfileApi;
import app.network.endpoints.UserProfileRepository;
import app.resources.UserEndpoint;
import app.resources.UserRepository;

/**
 * Members injector of the account screens, from the providers of the AppComponent it belongs to.
 */
public final class AccountInjector {
    /**
     * Read on every injection; each provider's get() is called anew each time, so whether
     * instances are shared is up to the providers.
     */
    public final AppComponent component;

    public AccountInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * The checks are separate ifs, not else-ifs, so a target that is an instance of more than one
     * of these classes gets every matching set of fields; a null target matches none and is left
     * alone.
     */
    public void injectMembers(Object target) {
        if (target instanceof UserAccountFragment) {
            UserAccountFragment fragment = (UserAccountFragment) target;
            fragment.schedulers = component.schedulerProvider.get();
            // The endpoint is created from the v2 Moshi Retrofit, so it uses that client's base
            // URL and converters.
            fragment.userEndpoint = new UserRepository(
                    component.v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(UserEndpoint.class));
        }
        if (target instanceof UserAccountEditFullNameFragment) {
            UserAccountEditFullNameFragment fragment = (UserAccountEditFullNameFragment) target;
            fragment.schedulers = component.schedulerProvider.get();
            // Unlike the avatar uploader below, the API comes last here and is created from the v3
            // Moshi Retrofit, after config, session and graphite.
            fragment.accountRepository = new UserProfileRepository(component.configMapProvider.get(),
                    component.sessionProvider.get(), component.graphiteProvider.get(),
                    component.v3MoshiRetrofitProvider.get().getV3moshiRetrofit().create(UserProfileApi.class));
        }
        if (target instanceof AccountEditAvatarFragment) {
            AccountEditAvatarFragment fragment = (AccountEditAvatarFragment) target;
            fragment.schedulers = component.schedulerProvider.get();
            // Here the API comes first, from the v2 Moshi Retrofit, followed by config, session
            // and graphite; the argument order differs from the profile repository above.
            fragment.avatarUploader = new AvatarUploadRepository(
                    component.v2MoshiRetrofitProvider.get().getV2moshiRetrofit().create(AvatarUploadApi.class),
                    component.configMapProvider.get(), component.sessionProvider.get(), component.graphiteProvider.get());
        }
    }
}
