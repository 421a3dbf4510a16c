/*
 * Creates a Retrofit implementation of CountriesV3Endpoint from the V3 Moshi Retrofit inside
 * ConfiguredV3MoshiRetrofit, calling create() again on each get(). The wrapper is resolved before
 * the CountriesConstants module is checked. A null module throws NullPointerException, a null
 * wrapper fails the "retrofit" parameter check, and Retrofit.create throws if the interface is not
 * a valid service definition.
 */
package p.h.a.d.countries;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV3MoshiRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CountriesV3EndpointProvider implements Factory {
    public final CountriesConstants module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public CountriesV3EndpointProvider(CountriesConstants module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
        // the module instance is required
        if (module != null) {
            Intrinsics.checkParameterIsNotNull(configuredV3MoshiRetrofit, "retrofit");
            CountriesV3Endpoint countriesV3Endpoint = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(CountriesV3Endpoint.class);
            Intrinsics.checkExpressionValueIsNotNull(countriesV3Endpoint, "retrofit.v3moshiRetrofit…esV3Endpoint::class.java)");
            Preconditions.checkNotNull(countriesV3Endpoint, "Cannot return null from a non-@Nullable @Provides method");
            return countriesV3Endpoint;
        }
        throw null;
    }
}
