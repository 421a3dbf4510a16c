/*
 * Dagger factory singleton whose get builds a new SchedulerProvider on each call, so no instance
 * is shared between injections.
 */
package app.convo.factory;

import dagger.internal.Factory;

public final class SchedulerProviderFactory implements Factory {
    public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    public SchedulerProviderFactory() {
    }

    @Override
    public Object get() {
        return new SchedulerProvider();
    }
}
