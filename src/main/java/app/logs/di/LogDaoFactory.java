/*
 * Supplies the ElkLogDao for the log database. get() takes the database from its provider and
 * passes it to proxyProvideLogDao, which reads the DAO kept on the database implementation or
 * creates it there the first time. Because the DAO lives on the database object, every call with
 * the same database returns the same LogDaoImpl.
 */
package app.logs.di;

import app.elk.ElkLogDao;

import app.elk.LogDaoImpl;

import com.etsy.android.lib.logger.elk.ElkLogDatabase;

import com.etsy.android.lib.logger.elk.ElkLogDatabase_Impl;

public final class LogDaoFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ElkLogDatabase> databaseProvider;
    public final MetricsHelper module;

    public LogDaoFactory(MetricsHelper module2, javax.inject.Provider<ElkLogDatabase> provider) {
        this.module = module2;
        this.databaseProvider = provider;
    }

    public static ElkLogDao proxyProvideLogDao(MetricsHelper instance, ElkLogDatabase db) {
        // The provider must return the ElkLogDatabase_Impl class; any other ElkLogDatabase throws
        // ClassCastException here.
        ElkLogDatabase_Impl impl = (ElkLogDatabase_Impl) db;
        ElkLogDao dao;
        // The DAO is created once per database instance, under the database's lock.
        if (impl.logDao != null) {
            dao = impl.logDao;
        } else {
            // The second null check inside the lock stops two threads that both saw null outside
            // it from each creating a DAO.
            synchronized (impl) {
                if (impl.logDao == null) {
                    impl.logDao = new LogDaoImpl(impl);
                }
                dao = impl.logDao;
            }
        }
        dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public Object get() {
        return proxyProvideLogDao(this.module, this.databaseProvider.get());
    }
}
