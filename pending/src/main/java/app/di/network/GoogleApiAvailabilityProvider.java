package app.di.network;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityProvider implements Factory {
    /**
     * Stateless, so one shared instance serves all lookups.
     */
    public static final GoogleApiAvailabilityProvider INSTANCE = new GoogleApiAvailabilityProvider();

    @Override
    public Object get() {
        // Hands back a shared static instance; no new object is made.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.d_3;
        p.l.a.c.d.l.s.a.j(googleApiAvailability, "Cannot return null from a non-@Nullable @Provides method");
        return googleApiAvailability;
    }
}
