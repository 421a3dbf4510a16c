/*
 * Each get call creates a new SecondSubcomponentFactory as an inner instance of the held
 * FeedPanelessActivitySubcomponentImpl, passing null, so every factory this provider returns is
 * backed by that same subcomponent.
 */
package app.injection;

public class FeedPanelessActivitySubcomponentImplSecondFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.FeedPanelessActivitySubcomponentImpl feedPanelessActivitySubcomponent;

    public FeedPanelessActivitySubcomponentImplSecondFactoryProvider(ActivityComponentImpl.FeedPanelessActivitySubcomponentImpl feedPanelessActivitySubcomponent) {
        this.feedPanelessActivitySubcomponent = feedPanelessActivitySubcomponent;
    }

    @Override
    public Object get() {
        return feedPanelessActivitySubcomponent.new SecondSubcomponentFactory(null);
    }
}
