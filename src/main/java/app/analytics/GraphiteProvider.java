package app.analytics;

import p.h.a.d.p0.y.timing.GraphiteClient;

/**
 * The app's one metrics client, for code that has no injected one.
 */
public final class GraphiteProvider {

    public static GraphiteClient graphite = new GraphiteClient();

    private GraphiteProvider() {
    }
}
