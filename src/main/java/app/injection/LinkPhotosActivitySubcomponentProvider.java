/*
 * Each get call returns a new LinkPhotosActivitySubcomponentFactory, made as an inner instance of
 * the held AppComponent.LinkPhotosActivitySubcomponent.
 */
package app.injection;

public class LinkPhotosActivitySubcomponentProvider implements javax.inject.Provider {

    public final AppComponent.LinkPhotosActivitySubcomponent linkPhotosActivitySubcomponent;

    public LinkPhotosActivitySubcomponentProvider(
            AppComponent.LinkPhotosActivitySubcomponent linkPhotosActivitySubcomponent) {
        this.linkPhotosActivitySubcomponent = linkPhotosActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every call yields a distinct factory with null as its constructor
        // argument.
        return linkPhotosActivitySubcomponent.new LinkPhotosActivitySubcomponentFactory(null);
    }
}
