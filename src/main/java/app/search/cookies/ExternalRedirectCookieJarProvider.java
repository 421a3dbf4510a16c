/*
 * Builds a new ExternalRedirectCookieJar on each get() from a ConfigMap fetched from its provider
 * at that moment.
 */
package app.search.cookies;

import app.config.ConfigMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalRedirectCookieJarProvider implements Factory {
    public final Provider<ConfigMap> provider;

    public ExternalRedirectCookieJarProvider(Provider<ConfigMap> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Provider<ConfigMap> provider = this.provider;
        // The Factory is raw, so the jar is returned as Object.
        return new ExternalRedirectCookieJar(provider.get());
    }
}
