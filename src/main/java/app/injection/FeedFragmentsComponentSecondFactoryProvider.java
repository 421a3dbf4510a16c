/*
 * Hands out a new SecondSubcomponentFactory each time get is called, created as an inner instance
 * of the held FeedFragmentsComponent and always given null.
 */
package app.injection;

public class FeedFragmentsComponentSecondFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.FeedFragmentsComponent feedFragmentsComponent;

    public FeedFragmentsComponentSecondFactoryProvider(ActivityComponentImpl.FeedFragmentsComponent feedFragmentsComponent) {
        this.feedFragmentsComponent = feedFragmentsComponent;
    }

    @Override
    public Object get() {
        return feedFragmentsComponent.new SecondSubcomponentFactory(null);
    }
}
