/*
 * Looks up the platform ConnectivityManager through the Context from the provider, failing with
 * NullPointerException when the module is missing or the lookup yields null.
 */
package app.injection;

import app.di.network.AppModule;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public ConnectivityManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The context is fetched before the module check, so the context provider runs even when
        // get then throws.
        Context context = contextProvider.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // The cast throws ClassCastException if a service of another type comes back.
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service is reported here with the message rather than surfacing later where the
        // manager is used.
        dagger.internal.Preconditions.checkNotNull(connectMgr, "Cannot return null from a non-@Nullable @Provides method");
        return connectMgr;
    }
}
