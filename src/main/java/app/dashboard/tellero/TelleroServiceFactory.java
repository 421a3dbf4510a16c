package app.dashboard.tellero;

import app.network.config.ConfiguredV3MoshiRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies TelleroApi from the configured Retrofit wrapper. Every get() goes through
 * provideTelleroEndpoint again, so nothing is cached here.
 */
public final class TelleroServiceFactory implements Factory<TelleroApi> {
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public TelleroServiceFactory(Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TelleroApi get() {
        return provideTelleroEndpoint(retrofitProvider.get());
    }


    private static TelleroApi provideTelleroEndpoint(ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit) {
        Intrinsics.checkNotNullParameter(configuredV3MoshiRetrofit, "configuredV3MoshiRetrofit");
        Object endpoint = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(TelleroApi.class);
        Intrinsics.checkNotNullExpressionValue(endpoint, "configuredV3MoshiRetrofi…ticsEndpoint::class.java)");
        // This cast throws ClassCastException if the returned object is not a TelleroApi.
        TelleroApi api = (TelleroApi) endpoint;
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
