/*
 * Provider whose get() builds a new MessagesBuilder inner object on the held AppComponent each
 * time it is called.
 */
package app.injection;

import javax.inject.Provider;

public class MessagesBuilderProvider implements Provider {
    public final AppComponent component;

    public MessagesBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new MessagesBuilder(null);
    }
}
