/*
 * Creates a Retrofit implementation of CountriesEndpoint from the V2 Moshi Retrofit inside
 * ConfiguredV2MoshiRetrofit, calling create() again on each get(). The wrapper is resolved before
 * the CountriesConstants module is checked. A null module throws NullPointerException, a null
 * wrapper fails the "retrofit" parameter check, and Retrofit.create throws if the interface is not
 * a valid service definition.
 */
package p.h.a.d.countries;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV2MoshiRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CountriesEndpointProvider implements Factory {
    public final CountriesConstants module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public CountriesEndpointProvider(CountriesConstants module, Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = retrofitProvider.get();
        // the module instance is required
        if (module != null) {
            Intrinsics.checkParameterIsNotNull(configuredV2MoshiRetrofit, "retrofit");
            CountriesEndpoint countriesEndpoint = configuredV2MoshiRetrofit.getV2moshiRetrofit().create(CountriesEndpoint.class);
            Intrinsics.checkExpressionValueIsNotNull(countriesEndpoint, "retrofit.v2moshiRetrofit…riesEndpoint::class.java)");
            Preconditions.checkNotNull(countriesEndpoint, "Cannot return null from a non-@Nullable @Provides method");
            return countriesEndpoint;
        }
        throw null;
    }
}
