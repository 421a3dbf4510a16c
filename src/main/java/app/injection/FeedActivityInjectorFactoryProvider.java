/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * FeedActivityInjector with a null argument.
 */
package app.injection;

public class FeedActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.FeedActivityInjector feedActivityInjector;

    public FeedActivityInjectorFactoryProvider(ActivityComponentImpl.FeedActivityInjector feedActivityInjector) {
        this.feedActivityInjector = feedActivityInjector;
    }

    @Override
    public Object get() {
        return feedActivityInjector.new SubcomponentFactory(null);
    }
}
