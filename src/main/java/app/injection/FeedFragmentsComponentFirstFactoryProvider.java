/*
 * Hands out a new FirstSubcomponentFactory each time get is called, created as an inner instance
 * of the held FeedFragmentsComponent and always given null.
 */
package app.injection;

public class FeedFragmentsComponentFirstFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.FeedFragmentsComponent feedFragmentsComponent;

    public FeedFragmentsComponentFirstFactoryProvider(ActivityComponentImpl.FeedFragmentsComponent feedFragmentsComponent) {
        this.feedFragmentsComponent = feedFragmentsComponent;
    }

    @Override
    public Object get() {
        return feedFragmentsComponent.new FirstSubcomponentFactory(null);
    }
}
