package app.di.play;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import app.log.Logger;

/**
 * Creates a fresh PlayServicesChecker on each get call from the context, logger and
 * GoogleApiAvailability providers, with nothing kept between calls.
 */
public final class PushHelperFactory implements q.b.b {

    public final t.a.a<Context> provider;
    public final t.a.a<Logger> provider2;
    public final t.a.a<GoogleApiAvailability> provider3;

    public PushHelperFactory(t.a.a<Context> provider, t.a.a<Logger> provider2, t.a.a<GoogleApiAvailability> provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object get() {
        t.a.a<Context> provider = this.provider;
        t.a.a<Logger> provider2 = this.provider2;
        t.a.a<GoogleApiAvailability> provider3 = this.provider3;
        return new PlayServicesChecker(provider.get(), provider2.get(), provider3.get());
    }
}
