/*
 * Exposes the application Context by fetching the SOEApplication from its provider on each get
 * call and returning its getApplicationContext result.
 */
package app.injection;

import android.content.Context;

import com.etsy.android.soe.SOEApplication;

public final class ApplicationContextProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SOEApplication> applicationProvider;

    public ApplicationContextProvider(javax.inject.Provider<SOEApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Context context = applicationProvider.get().getApplicationContext();
        // A null context stops here with a NullPointerException carrying this message instead of
        // reaching the injected classes.
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
