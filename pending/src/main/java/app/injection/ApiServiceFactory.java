/*
 * Supplies an ApiService to Dagger: each get() pulls a NetworkClient from its provider, requires a
 * non-null module, and has the client's serviceFactory create the ApiService interface.
 */
package app.injection;

import javax.inject.Provider;

import app.api.ApiService;
import app.network.NetworkClient;
import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory {
    public final ProvidersModule module;
    public final Provider<NetworkClient> networkClientProvider;

    public ApiServiceFactory(ProvidersModule providersModule, Provider<NetworkClient> provider) {
        this.module = providersModule;
        this.networkClientProvider = provider;
    }

    @Override
    public Object get() {
        ProvidersModule providersModule = this.module;
        // The client is fetched before the module is checked, so this provider is invoked even
        // when get() then throws.
        NetworkClient networkClient = this.networkClientProvider.get();
        if (providersModule == null) {
            throw null;
        }
        ApiService apiService = networkClient.serviceFactory.create(ApiService.class);
        dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
