package p.h.a.d.push.factory;

import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;

import q.b.b;

import t.a.a;

/**
 * Builds PushRegistrationParams from five sources. PushRegistrationRetry and FirebaseTokenProvider
 * are the same types the other push factories take.
 */
public final class PushManagerFactory implements b {
    public final a<GraphiteClient> analyticsProvider;
    public final a<Logger> clientProvider;
    public final a<FirebaseTokenProvider> contextProvider;
    public final a<PushRegistrationRetry> helperProvider;
    public final a<SchedulerProvider> settingsProvider;

    public PushManagerFactory(a<PushRegistrationRetry> helperProvider, a<FirebaseTokenProvider> contextProvider, a<GraphiteClient> analyticsProvider, a<Logger> clientProvider, a<SchedulerProvider> settingsProvider) {
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        a<PushRegistrationRetry> helperProvider = this.helperProvider;
        a<FirebaseTokenProvider> contextProvider = this.contextProvider;
        a<GraphiteClient> analyticsProvider = this.analyticsProvider;
        a<Logger> clientProvider = this.clientProvider;
        a<SchedulerProvider> settingsProvider = this.settingsProvider;
        // Values reach the constructor in this order: PushRegistrationRetry,
        // FirebaseTokenProvider, GraphiteClient, Logger, SchedulerProvider. The field names do not
        // describe the types they hold, so go by the generics.
        return new PushRegistrationParams(helperProvider.get(), contextProvider.get(), analyticsProvider.get(), clientProvider.get(), settingsProvider.get());
    }
}
