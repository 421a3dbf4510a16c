/*
 * A Dagger factory that builds the PaymentApi endpoint. Each get() call takes the current
 * configured Moshi Retrofit from its provider, asks its Retrofit instance to create a PaymentApi
 * implementation and returns it after null checks. The PaymentModule is only null-checked here.
 */
package app.di.network2;

import app.network.config.ConfiguredV3MoshiRetrofit;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EndpointModule implements Factory {
    /**
     * Only checked for null in get(); no method of it is called.
     */
    public final PaymentModule module;
    public final Provider<ConfiguredV3MoshiRetrofit> provider;

    public EndpointModule(PaymentModule module, Provider<ConfiguredV3MoshiRetrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PaymentModule paymentModule = this.module;
        // The provider is read before the module check, so the Retrofit provider is consulted even
        // when the module is null.
        ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = provider.get();
        if (paymentModule == null) {
            // A null module ends here with a NullPointerException.
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(configuredV3MoshiRetrofit, "v3MoshiRetrofit");
        // Retrofit builds a fresh proxy for the PaymentApi interface on every get(); nothing is
        // cached here.
        Object endpoint = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(PaymentApi.class);
        Intrinsics.checkExpressionValueIsNotNull(endpoint, "v3MoshiRetrofit.v3moshiR\u2026mentEndpoint::class.java)");
        PaymentApi paymentApi = (PaymentApi) endpoint;
        // Throws NullPointerException with this message if the created endpoint is null.
        Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable @Provides method");
        return paymentApi;
    }
}
