/*
 * Supplies a UserEndpoint created by the V2 Moshi Retrofit instance from the injected provider,
 * with apiModule passed along beside it.
 */
package app.resources;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserEndpointProvider implements Factory {
    public final ModelHolder apiModule;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public UserEndpointProvider(ModelHolder apiModule, Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Throws NullPointerException when apiModule is null (throw null raises one) and fails through
     * Intrinsics when retrofit is null; past those checks only the Retrofit instance shapes the
     * result.
     */
    public static UserEndpoint provideUserEndpoint(ModelHolder apiModule, ConfiguredV2MoshiRetrofit retrofit) {
        if (apiModule == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object endpoint = retrofit.getV2moshiRetrofit().create(UserEndpoint.class);
        Intrinsics.checkExpressionValueIsNotNull(endpoint, "retrofit.v2moshiRetrofit\u2026UserEndpoint::class.java)");
        UserEndpoint result = (UserEndpoint) endpoint;
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Object get() {
        // Each get() asks retrofitProvider again and creates a new endpoint; nothing is cached
        // here.
        return provideUserEndpoint(apiModule, retrofitProvider.get());
    }
}
