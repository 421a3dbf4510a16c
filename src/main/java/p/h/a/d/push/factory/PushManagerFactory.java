/*
 * Despite its name, creates a new PushRegistrationParams on every get() from five providers. That
 * object is the value PushRegistrationFactory receives through its handlerProvider.
 */
package p.h.a.d.push.factory;

import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory {
    public final Provider<GraphiteClient> graphiteProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;
    public final Provider<PushRegistrationRetry> retryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Constructor parameters and the fields share one order: retry, token provider,
     * GraphiteClient, Logger, then SchedulerProvider.
     */
    public PushManagerFactory(Provider<PushRegistrationRetry> retryProvider, Provider<FirebaseTokenProvider> firebaseTokenProviderProvider, Provider<GraphiteClient> graphiteProvider, Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.retryProvider = retryProvider;
        this.firebaseTokenProviderProvider = firebaseTokenProviderProvider;
        this.graphiteProvider = graphiteProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional in the same order as the constructor parameters. Each
        // provider's get() runs once, from left to right.
        return new PushRegistrationParams(retryProvider.get(), firebaseTokenProviderProvider.get(), graphiteProvider.get(), loggerProvider.get(), schedulerProvider.get());
    }
}
