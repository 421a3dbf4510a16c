/*
 * Supplies a new EmptyArrayToMapAdapter.EmptyArrayToMapAdapterFactory on every get() call. The
 * module is only tested for null, and a null module makes get() throw NullPointerException.
 */
package app.di.network;

import com.etsy.android.lib.models.apiv3.listing.EmptyArrayToMapAdapter;
import dagger.internal.Factory;

public final class MapAdapterFactoryProvider implements Factory {
    public final StubHolder module;

    public MapAdapterFactoryProvider(StubHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            return new EmptyArrayToMapAdapter.EmptyArrayToMapAdapterFactory();
        }
        throw null;
    }
}
