/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * PostActivitySubcomponentImpl, whose constructor always receives null.
 */
package app.injection;

public class PostActivitySubcomponentImplFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.PostActivitySubcomponentImpl postActivitySubcomponent;

    public PostActivitySubcomponentImplFactoryProvider(ActivityComponentImpl.PostActivitySubcomponentImpl postActivitySubcomponent) {
        this.postActivitySubcomponent = postActivitySubcomponent;
    }

    @Override
    public Object get() {
        return postActivitySubcomponent.new SubcomponentFactory(null);
    }
}
