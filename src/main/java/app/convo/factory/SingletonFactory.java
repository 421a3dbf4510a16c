package app.convo.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
    }

    @Override
    public Object get() {
        // Each call builds a new SchedulerProvider; only the factory itself is shared.
        return new SchedulerProvider();
    }
}
