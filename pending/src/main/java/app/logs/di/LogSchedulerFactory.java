package app.logs.di;

import app.config.InstallInfo;

import app.convo.factory.SchedulerProvider;

import app.data.util.ShippingEmpty;

import app.elk.ElkLogDao;

import app.elk.LogWriter;

import app.log.Logger;

/**
 * Despite its name, this factory only builds a LogWriter from five providers; no scheduling
 * happens here.
 */
public final class LogSchedulerFactory implements q.b.b {
    public final t.a.a<Logger> logCatProvider;
    public final t.a.a<ElkLogDao> logDaoProvider;
    public final MetricsHelper module;
    public final t.a.a<InstallInfo> installInfoProvider;
    public final t.a.a<SchedulerProvider> schedulersProvider;
    public final t.a.a<ShippingEmpty> systemTimeProvider;

    /**
     * Parameter order differs from field order: module, schedulers, DAO, install info,
     * ShippingEmpty, logger.
     */
    public LogSchedulerFactory(MetricsHelper module2, t.a.a<SchedulerProvider> provider, t.a.a<ElkLogDao> provider2, t.a.a<InstallInfo> provider3, t.a.a<ShippingEmpty> provider4, t.a.a<Logger> provider5) {
        this.module = module2;
        this.schedulersProvider = provider;
        this.logDaoProvider = provider2;
        this.installInfoProvider = provider3;
        this.systemTimeProvider = provider4;
        this.logCatProvider = provider5;
    }

    @Override
    public Object get() {
        // A new LogWriter is built on each call from the current value of every provider.
        LogWriter logWriter = new LogWriter(this.schedulersProvider.get(), this.logDaoProvider.get(), this.installInfoProvider.get(), this.systemTimeProvider.get(), this.logCatProvider.get());
        p.l.a.c.d.l.s.a.j(logWriter, "Cannot return null from a non-@Nullable @Provides method");
        return logWriter;
    }
}
