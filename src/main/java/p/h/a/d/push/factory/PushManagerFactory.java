package p.h.a.d.push.factory;

import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PushRegistrationParams from five sources. PushRegistrationRetry and FirebaseTokenProvider
 * are the same types the other push factories take.
 */
public final class PushManagerFactory implements Factory {
    public final Provider<GraphiteClient> analyticsProvider;
    public final Provider<Logger> clientProvider;
    public final Provider<FirebaseTokenProvider> contextProvider;
    public final Provider<PushRegistrationRetry> helperProvider;
    public final Provider<SchedulerProvider> settingsProvider;

    public PushManagerFactory(Provider<PushRegistrationRetry> helperProvider, Provider<FirebaseTokenProvider> contextProvider, Provider<GraphiteClient> analyticsProvider, Provider<Logger> clientProvider, Provider<SchedulerProvider> settingsProvider) {
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Provider<PushRegistrationRetry> helperProvider = this.helperProvider;
        Provider<FirebaseTokenProvider> contextProvider = this.contextProvider;
        Provider<GraphiteClient> analyticsProvider = this.analyticsProvider;
        Provider<Logger> clientProvider = this.clientProvider;
        Provider<SchedulerProvider> settingsProvider = this.settingsProvider;
        // Values reach the constructor in this order: PushRegistrationRetry,
        // FirebaseTokenProvider, GraphiteClient, Logger, SchedulerProvider. The field names do not
        // describe the types they hold, so go by the generics.
        return new PushRegistrationParams(helperProvider.get(), contextProvider.get(), analyticsProvider.get(), clientProvider.get(), settingsProvider.get());
    }
}
