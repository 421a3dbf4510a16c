package app.shop.about;

import p.h.a.d.p0.y.timing.GraphiteClient;
import app.config.ConfigMap;
import app.etsy.di.Session;

import q.b.b;

import t.a.a;

/**
 * Each get() builds a new AboutPhotoRepository: config, session and Graphite back
 * DeletePhotoClickListener's flag check and older path, and the endpoint backs the v3 path.
 */
public final class AboutPresenterProvider implements b {
    public final a<ConfigMap> configProvider;
    public final a<Session> sessionProvider;
    public final a<GraphiteClient> graphiteProvider;
    public final a<AboutPhotoEndpoint> endpointProvider;

    public AboutPresenterProvider(
        a<ConfigMap> configProvider,
        a<Session> sessionProvider,
        a<GraphiteClient> graphiteProvider,
        a<AboutPhotoEndpoint> endpointProvider
    ) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.graphiteProvider = graphiteProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        return new AboutPhotoRepository(configProvider.get(), sessionProvider.get(),
                graphiteProvider.get(), endpointProvider.get());
    }
}
