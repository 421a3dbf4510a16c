/*
 * Dagger factory that builds a new ImagePickerHelper on each get call from the context it is
 * given, with the helper's two other constructor arguments passed as null.
 */
package app.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextBoundFactory implements Factory {
    public final ShippingUtils module;
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(ShippingUtils module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context is resolved at each get call rather than once at construction.
        Context context = this.contextProvider.get();
        ImagePickerHelper provided = new ImagePickerHelper(context, null, null);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
