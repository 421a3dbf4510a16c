/*
 * Provider whose get() builds a new ShopNotifications inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class ShopNotificationsProvider implements Provider {
    public final AppComponent component;

    public ShopNotificationsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ShopNotifications(null);
    }
}
