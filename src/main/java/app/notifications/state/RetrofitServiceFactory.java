/*
 * Supplies the NotificationSettingsApi service by having the v2 Moshi Retrofit create an
 * implementation of that interface. The module instance serves only as a null check. A present
 * module yields the service, and an absent one makes get() throw a NullPointerException.
 */
package app.notifications.state;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;
import app.notifications.api.NotificationSettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitServiceFactory implements Factory {
    public final NotificationSettingsPlaceholder module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public RetrofitServiceFactory(NotificationSettingsPlaceholder module, Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NotificationSettingsPlaceholder module = this.module;
        // The Retrofit wrapper is fetched first, before the module is checked, and a null from the
        // provider fails the intrinsic check below under the name "configuredRetrofit".
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = this.retrofitProvider.get();
        if (module != null) {
            Intrinsics.checkParameterIsNotNull(configuredV2MoshiRetrofit, "configuredRetrofit");
            Object service = configuredV2MoshiRetrofit.getV2moshiRetrofit().create(NotificationSettingsApi.class);
            Intrinsics.checkExpressionValueIsNotNull(service, "configuredRetrofit.v2mos…ingsEndpoint::class.java)");
            NotificationSettingsApi notificationSettingsApi = (NotificationSettingsApi) service;
            // A null service would break the non-null contract of the provides method, so Dagger's
            // check throws here instead of letting null reach injection sites.
            Preconditions.checkNotNull(notificationSettingsApi, "Cannot return null from a non-@Nullable @Provides method");
            return notificationSettingsApi;
        }
        // This is reached only when module is null, and throwing null produces a
        // NullPointerException.
        throw null;
    }
}
