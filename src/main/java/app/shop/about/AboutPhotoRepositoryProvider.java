/*
 * Dagger factory that assembles an AboutPhotoRepository from four injected providers: config map,
 * session, Graphite client and photo endpoint. Nothing is cached here, so every get() asks each
 * provider again.
 */
package app.shop.about;

import p.h.a.d.p0.y.timing.GraphiteClient;
import app.config.ConfigMap;
import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AboutPhotoRepository: config, session and Graphite back
 * DeletePhotoClickListener's flag check and older path, and the endpoint backs the v3 path.
 */
public final class AboutPhotoRepositoryProvider implements Factory<AboutPhotoRepository> {
    public final Provider<ConfigMap> configMapProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<GraphiteClient> graphiteProvider;
    public final Provider<AboutPhotoEndpoint> endpointProvider;

    /**
     * Only stores the providers; none is resolved until get() runs.
     */
    public AboutPhotoRepositoryProvider(
        Provider<ConfigMap> configMapProvider,
        Provider<Session> sessionProvider,
        Provider<GraphiteClient> graphiteProvider,
        Provider<AboutPhotoEndpoint> endpointProvider
    ) {
        this.configMapProvider = configMapProvider;
        this.sessionProvider = sessionProvider;
        this.graphiteProvider = graphiteProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public AboutPhotoRepository get() {
        // Arguments go in the repository constructor's order: config map, session, Graphite
        // client, endpoint. Whether a fresh or shared instance comes back depends on how each
        // provider is scoped.
        return new AboutPhotoRepository(configMapProvider.get(), sessionProvider.get(),
                graphiteProvider.get(), endpointProvider.get());
    }
}
