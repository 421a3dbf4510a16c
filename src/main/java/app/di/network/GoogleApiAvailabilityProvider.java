/*
 * Supplies the Play Services GoogleApiAvailability singleton. The factory needs no module or
 * dependencies, so one shared INSTANCE of it serves every caller.
 */
package app.di.network;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleApiAvailabilityProvider implements Factory {
    public static final GoogleApiAvailabilityProvider INSTANCE = new GoogleApiAvailabilityProvider();

    @Override
    public Object get() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        Preconditions.checkNotNull(googleApiAvailability, "Cannot return null from a non-@Nullable @Provides method");
        return googleApiAvailability;
    }
}
