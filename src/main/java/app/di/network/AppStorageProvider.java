/*
 * Wraps the LocalBroadcastManager for the context from contextProvider in a new
 * LocalBroadcastHolder on every get(). LocalBroadcastManager.getInstance returns one shared
 * manager per process, so separate holders still reach the same registered receivers.
 */
package app.di.network;

import android.content.Context;

import app.etsy.di.LocalBroadcastHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStorageProvider implements Factory {
    public final Provider<Context> contextProvider;

    public AppStorageProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        LocalBroadcastHolder localBroadcastHolder = new LocalBroadcastHolder(LocalBroadcastManager.getInstance(contextProvider.get()));
        Preconditions.checkNotNull(localBroadcastHolder, "Cannot return null from a non-@Nullable @Provides method");
        return localBroadcastHolder;
    }
}
