package pririmex.prefs;

import app.etsy.di.BaseApplication;

public class ServiceLocator {
    public static ServiceLocator instance;
    public PreferencesProvider preferencesProvider;

    public ServiceLocator() {
        // The shared provider is created once with the application's context, so its
        // getPreferences returns the survey preferences.
        if (PreferencesProvider.instance == null) {
            PreferencesProvider.instance = new PreferencesProvider(BaseApplication.getInstance());
        }
        this.preferencesProvider = PreferencesProvider.instance;
    }
}
