/*
 * Each get call creates a new FirstSubcomponentFactory as an inner instance of the held
 * FeedPanelessActivitySubcomponentImpl, passing null, so every factory this provider returns is
 * backed by that same subcomponent.
 */
package app.injection;

public class FeedPanelessActivitySubcomponentImplFirstFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.FeedPanelessActivitySubcomponentImpl feedPanelessActivitySubcomponent;

    public FeedPanelessActivitySubcomponentImplFirstFactoryProvider(ActivityComponentImpl.FeedPanelessActivitySubcomponentImpl feedPanelessActivitySubcomponent) {
        this.feedPanelessActivitySubcomponent = feedPanelessActivitySubcomponent;
    }

    @Override
    public Object get() {
        return feedPanelessActivitySubcomponent.new FirstSubcomponentFactory(null);
    }
}
