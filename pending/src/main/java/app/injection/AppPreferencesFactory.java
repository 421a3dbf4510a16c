/*
 * Dagger factory that returns the application's existing AppPreferences object: get() resolves the
 * application from its provider and returns its appPreferences field instead of building a new
 * one.
 */
package app.injection;

import javax.inject.Provider;

import app.etsy.di.BaseApplication;
import app.log.AppPreferences;
import com.etsy.android.soe.SOEApplication;
import dagger.internal.Factory;

public final class AppPreferencesFactory implements Factory {
    public final Provider<SOEApplication> applicationProvider;
    public final ProvidersModule module;

    public AppPreferencesFactory(ProvidersModule providersModule, Provider<SOEApplication> provider) {
        this.module = providersModule;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        ProvidersModule providersModule = this.module;
        BaseApplication application = this.applicationProvider.get();
        if (providersModule != null) {
            AppPreferences preferences = application.appPreferences;
            dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
            return preferences;
        }
        // Reached only when module is null; throwing null raises a NullPointerException.
        throw null;
    }
}
