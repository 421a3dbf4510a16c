package app.convo.factory;

import q.b.b;

public final class SingletonFactory implements b {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
    }

    @Override // q.b.b
    public Object get() {
        // Each call builds a new SchedulerProvider; only the factory itself is shared.
        return new SchedulerProvider();
    }
}
