/*
 * A Dagger factory that builds a PlayServicesChecker from a Context, a Logger and a
 * GoogleApiAvailability. The three providers are stored at construction and resolved only inside
 * get(). No instance is kept, so each call constructs a new checker.
 */
package app.di.play;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import app.log.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushHelperFactory implements Factory {

    public final Provider<Context> provider;
    public final Provider<Logger> provider2;
    public final Provider<GoogleApiAvailability> provider3;

    public PushHelperFactory(Provider<Context> provider, Provider<Logger> provider2, Provider<GoogleApiAvailability> provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object get() {
        Provider<Context> provider = this.provider;
        Provider<Logger> provider2 = this.provider2;
        Provider<GoogleApiAvailability> provider3 = this.provider3;
        // The providers are resolved in constructor-argument order on every call.
        return new PlayServicesChecker(provider.get(), provider2.get(), provider3.get());
    }
}
