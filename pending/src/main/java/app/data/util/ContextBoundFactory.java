package app.data.util;

import android.content.Context;

import q.b.b;

import t.a.a;

/**
 * Factory that builds an ImagePickerHelper from the provided Context.
 */
public final class ContextBoundFactory implements b {
    public final ShippingUtils module;
    public final a<Context> contextProvider;

    public ContextBoundFactory(ShippingUtils module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each get() call builds a new helper bound to the Context the provider returns at that
        // moment.
        Context context = this.contextProvider.get();
        ImagePickerHelper provided = new ImagePickerHelper(context, null, null);
        p.l.a.c.d.l.s.a.j(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
