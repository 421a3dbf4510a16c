package pririmex.prefs;

public class ServiceLocator {
    public static ServiceLocator instance;
    public PreferencesProvider preferencesProvider;

    public ServiceLocator() {
        // The shared provider is created once with a null context, so its getPreferences returns
        // null.
        if (PreferencesProvider.instance == null) {
            PreferencesProvider.instance = new PreferencesProvider(null);
        }
        this.preferencesProvider = PreferencesProvider.instance;
    }
}
