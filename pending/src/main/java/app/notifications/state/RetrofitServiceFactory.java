package app.notifications.state;

import app.network.config.ConfiguredV2MoshiRetrofit;
import app.notifications.api.NotificationSettingsApi;

import q.b.b;

import t.a.a;

import u.r.b.o_2;

/**
 * Provides NotificationSettingsApi from the shared V2 Moshi Retrofit wrapper. The module is only
 * checked for null.
 */
public final class RetrofitServiceFactory implements b {
    public final NotificationSettingsPlaceholder module;
    public final a<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public RetrofitServiceFactory(NotificationSettingsPlaceholder module, a<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NotificationSettingsPlaceholder module = this.module;
        // The wrapper is fetched before the module check. Its source therefore runs even when a
        // null module then makes the call fail.
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = this.retrofitProvider.get();
        if (module != null) {
            o_2.f(configuredV2MoshiRetrofit, "configuredRetrofit");
            Object service = configuredV2MoshiRetrofit.v2MoshiRetrofit.b(NotificationSettingsApi.class);
            o_2.b(service, "configuredRetrofit.v2mos…ingsEndpoint::class.java)");
            // If the object is of any other type, this cast throws ClassCastException.
            NotificationSettingsApi notificationSettingsApi = (NotificationSettingsApi) service;
            p.l.a.c.d.l.s.a.j(notificationSettingsApi, "Cannot return null from a non-@Nullable @Provides method");
            return notificationSettingsApi;
        }
        throw null;
    }
}
