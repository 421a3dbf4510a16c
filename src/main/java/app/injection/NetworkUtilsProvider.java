/*
 * Dagger factory that returns the NetworkUtils singleton, creating it from the provided Context
 * the first time it is found null.
 */
package app.injection;

import app.di.network.AppModule;

import android.content.Context;

import com.etsy.android.lib.util.NetworkUtils;

public final class NetworkUtilsProvider implements dagger.internal.Factory {

    public final AppModule module;

    public final javax.inject.Provider<Context> context;

    public NetworkUtilsProvider(AppModule module, javax.inject.Provider<Context> context) {

        this.module = module;
        this.context = context;

    }

    @Override
    public Object get() {
        // The Context is fetched on every call, but it is used only when the singleton does not
        // yet exist.
        Context context = this.context.get();
        // Once instance is set, later calls skip construction and keep the object built with the
        // first Context.
        if (NetworkUtils.instance == null) {
            NetworkUtils.instance = new NetworkUtils(context);
        }
        NetworkUtils utils = NetworkUtils.getInstance();
        // This throws NullPointerException with the given message if getInstance returns null.
        dagger.internal.Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
        return utils;
    }

}
