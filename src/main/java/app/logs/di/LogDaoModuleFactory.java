package app.logs.di;

import app.util.AppHelpers;
public final class LogDaoModuleFactory implements dagger.internal.Factory {
    public final MetricsHelper module;

    public LogDaoModuleFactory(MetricsHelper module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        // The result comes from AppHelpers.getAccessToken() on every call; nothing is cached here.
        return AppHelpers.getAccessToken();
    }
}
