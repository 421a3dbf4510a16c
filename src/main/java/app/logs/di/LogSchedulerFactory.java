/*
 * Builds a LogWriter, not a scheduler, from five injected values: the scheduler provider, the log
 * DAO, install info, a ShippingEmpty value held in the field named for system time, and a Logger
 * used as the logcat value. Each get() asks every provider again and returns a new LogWriter.
 */
package app.logs.di;

import app.config.InstallInfo;

import app.convo.factory.SchedulerProvider;

import app.data.util.ShippingEmpty;

import app.elk.ElkLogDao;

import app.elk.LogWriter;

import app.log.Logger;

public final class LogSchedulerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Logger> logCatProvider;
    public final javax.inject.Provider<ElkLogDao> logDaoProvider;
    public final MetricsHelper module;
    public final javax.inject.Provider<InstallInfo> installInfoProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulersProvider;
    public final javax.inject.Provider<ShippingEmpty> systemTimeProvider;

    /**
     * The constructor's parameter order is not the field order: providers map in turn to
     * schedulers, DAO, install info, ShippingEmpty, then Logger, which is also the order get()
     * passes them to LogWriter.
     */
    public LogSchedulerFactory(MetricsHelper module2, javax.inject.Provider<SchedulerProvider> provider, javax.inject.Provider<ElkLogDao> provider2, javax.inject.Provider<InstallInfo> provider3, javax.inject.Provider<ShippingEmpty> provider4, javax.inject.Provider<Logger> provider5) {
        this.module = module2;
        this.schedulersProvider = provider;
        this.logDaoProvider = provider2;
        this.installInfoProvider = provider3;
        this.systemTimeProvider = provider4;
        this.logCatProvider = provider5;
    }

    @Override
    public Object get() {
        LogWriter logWriter = new LogWriter(this.schedulersProvider.get(), this.logDaoProvider.get(), this.installInfoProvider.get(), this.systemTimeProvider.get(), this.logCatProvider.get());
        // A freshly constructed object is never null, so this check cannot fail here; it keeps the
        // form of the other providers.
        dagger.internal.Preconditions.checkNotNull(logWriter, "Cannot return null from a non-@Nullable @Provides method");
        return logWriter;
    }
}
