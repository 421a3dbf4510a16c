/*
 * Provider whose get() builds a new SettingsBuilder inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class SettingsBuilderProvider implements Provider {
    public final AppComponent component;

    public SettingsBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new SettingsBuilder(null);
    }
}
