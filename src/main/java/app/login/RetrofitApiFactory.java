/*
 * Provides the ExternalAccountEndpoint API by asking the configured Moshi Retrofit instance to
 * build an implementation of that interface. The module object is never called. It only has to be
 * non-null, and get() throws a NullPointerException when it is null.
 */
package app.login;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitApiFactory implements Factory {
    public final LoginPlaceholder module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public RetrofitApiFactory(LoginPlaceholder module, Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        LoginPlaceholder module = this.module;
        // The Retrofit provider is called before the module check, so its side effects happen even
        // when get() goes on to throw.
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = this.retrofitProvider.get();
        if (module != null) {
            // Kotlin's intrinsic check throws if the provider returned null, naming the value
            // "retrofit" in the message.
            Intrinsics.checkParameterIsNotNull(configuredV2MoshiRetrofit, "retrofit");
            Object endpoint = configuredV2MoshiRetrofit.getV2moshiRetrofit().create(ExternalAccountEndpoint.class);
            Intrinsics.checkExpressionValueIsNotNull(endpoint, "retrofit.v2moshiRetrofit…ountEndpoint::class.java)");
            ExternalAccountEndpoint externalAccountEndpoint = (ExternalAccountEndpoint) endpoint;
            // Dagger's own guard rejects a null endpoint, so callers can rely on a non-null
            // result.
            dagger.internal.Preconditions.checkNotNull(externalAccountEndpoint, "Cannot return null from a non-@Nullable @Provides method");
            return externalAccountEndpoint;
        }
        // Throwing null raises a NullPointerException; this is the only outcome when no module was
        // given.
        throw null;
    }
}
