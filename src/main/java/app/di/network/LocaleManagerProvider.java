/*
 * Builds a new LocaleProvider on every get() from a logger, a locale update stream, locale
 * preferences and a context, each taken from its own provider. The MiscHolder module adds nothing
 * to construction beyond having to be non-null.
 */
package app.di.network;

import android.content.Context;

import app.factories.LocaleProvider;
import app.factories.LocaleUpdateStream;
import p.h.a.d.locale.PreferencesHolder;
import app.log.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleManagerProvider implements Factory {
    public final MiscHolder miscHolder;
    public final Provider<Logger> logCatProvider;
    public final Provider<LocaleUpdateStream> localeUpdateStreamProvider;
    public final Provider<PreferencesHolder> localePreferencesProvider;
    public final Provider<Context> contextProvider;

    public LocaleManagerProvider(MiscHolder miscHolder, Provider<Logger> logCatProvider, Provider<LocaleUpdateStream> localeUpdateStreamProvider, Provider<PreferencesHolder> localePreferencesProvider, Provider<Context> contextProvider) {
        this.miscHolder = miscHolder;
        this.logCatProvider = logCatProvider;
        this.localeUpdateStreamProvider = localeUpdateStreamProvider;
        this.localePreferencesProvider = localePreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // All four providers are resolved before the module is checked. Their work and any
        // failures therefore happen even when miscHolder is null, and that case then ends in
        // NullPointerException.
        MiscHolder miscHolder = this.miscHolder;
        Logger logger = logCatProvider.get();
        LocaleUpdateStream localeUpdateStream = localeUpdateStreamProvider.get();
        PreferencesHolder preferencesHolder = localePreferencesProvider.get();
        Context context = contextProvider.get();
        // the module instance is required
        if (miscHolder != null) {
            // The checks run in argument order, so when several providers returned null, the first
            // one is the one reported by parameter name, such as "logCat".
            Intrinsics.checkParameterIsNotNull(logger, "logCat");
            Intrinsics.checkParameterIsNotNull(localeUpdateStream, "localeUpdateStream");
            Intrinsics.checkParameterIsNotNull(preferencesHolder, "localePreferences");
            Intrinsics.checkParameterIsNotNull(context, "context");
            LocaleProvider localeProvider = new LocaleProvider(logger, localeUpdateStream, preferencesHolder, context);
            dagger.internal.Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
            return localeProvider;
        }
        throw null;
    }
}
