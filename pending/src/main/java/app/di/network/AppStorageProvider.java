package app.di.network;

import android.content.Context;

import app.etsy.di.LocalBroadcastHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a LocalBroadcastHolder despite its name, built from the injected Context, a new one on
 * every get().
 */
public final class AppStorageProvider implements Factory {
    public final Provider<Context> contextProvider;

    public AppStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        LocalBroadcastHolder localBroadcastHolder = new LocalBroadcastHolder(n.s.a.a.b(contextProvider.get()));
        p.l.a.c.d.l.s.a.j(localBroadcastHolder, "Cannot return null from a non-@Nullable @Provides method");
        return localBroadcastHolder;
    }
}
