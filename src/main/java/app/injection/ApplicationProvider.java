/*
 * Returns the SOEApplication from the injected provider unchanged, after requiring that an
 * AppModule was supplied and that the application itself is non-null.
 */
package app.injection;

import app.di.network.AppModule;

import com.etsy.android.soe.SOEApplication;

public final class ApplicationProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<SOEApplication> applicationProvider;

    public ApplicationProvider(AppModule module, javax.inject.Provider<SOEApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The provider is queried before the module check, so it runs even when get then fails on
        // a null module; a null application fails at the check below with the message.
        SOEApplication application = applicationProvider.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
