package app.logs.di;

import app.util.y_2;

public final class LogDaoModuleFactory implements dagger.internal.Factory {
    public final MetricsHelper module;

    public LogDaoModuleFactory(MetricsHelper module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        // The result comes from y_2.C() on every call; nothing is cached here.
        return y_2.C();
    }
}
