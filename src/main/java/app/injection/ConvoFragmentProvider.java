/*
 * Provider tied to a ConvoComposeActivitySubcomponentImpl: every get() creates a new ConvoFragment
 * inner object of that subcomponent, passing null, and keeps no reference to it.
 */
package app.injection;

import javax.inject.Provider;

public class ConvoFragmentProvider implements Provider {
    public final AppComponent.ConvoComposeActivitySubcomponentImpl subcomponent;

    public ConvoFragmentProvider(AppComponent.ConvoComposeActivitySubcomponentImpl convoComposeActivitySubcomponentImpl) {
        this.subcomponent = convoComposeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        return this.subcomponent.new ConvoFragment(null);
    }
}
