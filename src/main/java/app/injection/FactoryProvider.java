/*
 * Produces a DisplayModule for injection by constructing a new one on every get call, after
 * confirming that an AppModule was supplied when this factory was built.
 */
package app.injection;

import app.di.network.AppModule;

import app.push.notifications.DisplayModule;

public final class FactoryProvider implements dagger.internal.Factory {
    public final AppModule module;

    public FactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        DisplayModule displayModule = new DisplayModule();
        dagger.internal.Preconditions.checkNotNull(displayModule, "Cannot return null from a non-@Nullable @Provides method");
        return displayModule;
    }
}
