/*
 * Builds a UserRepository around the UserEndpoint taken from the injected provider.
 */
package app.resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEndpointWrapperFactory implements Factory {
    public final Provider<UserEndpoint> userEndpointProvider;

    public UserEndpointWrapperFactory(Provider<UserEndpoint> userEndpointProvider) {
        this.userEndpointProvider = userEndpointProvider;
    }

    @Override
    public Object get() {
        // Each get() calls the provider anew and wraps its result in a new UserRepository.
        Provider<UserEndpoint> provider = this.userEndpointProvider;
        return new UserRepository(provider.get());
    }
}
