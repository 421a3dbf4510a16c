/*
 * Provider tied to a ConvoComposeActivity2Subcomponent: each get() creates a new ViewModelFactory
 * inner object of that subcomponent, passing null, and keeps no reference to it.
 */
package app.injection;

import javax.inject.Provider;

public class ViewModelFactoryProvider implements Provider {
    public final AppComponent.ConvoComposeActivity2Subcomponent subcomponent;

    public ViewModelFactoryProvider(AppComponent.ConvoComposeActivity2Subcomponent convoComposeActivity2Subcomponent) {
        this.subcomponent = convoComposeActivity2Subcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new ViewModelFactory(null);
    }
}
