/*
 * Each get call returns a new ListingImageActivitySubcomponentFactory, made as an inner instance
 * of the held AppComponent.ListingImageActivitySubcomponentImpl.
 */
package app.injection;

public class ListingImageActivitySubcomponentProvider implements javax.inject.Provider {
    public final AppComponent.ListingImageActivitySubcomponentImpl
            listingImageActivitySubcomponentImpl;
    public ListingImageActivitySubcomponentProvider(
            AppComponent.ListingImageActivitySubcomponentImpl listingImageActivitySubcomponentImpl) {
        this.listingImageActivitySubcomponentImpl = listingImageActivitySubcomponentImpl;
    }
    @Override
    public Object get() {
        // Every call builds a distinct factory tied to the same enclosing instance, passing null
        // as its only argument.
        return listingImageActivitySubcomponentImpl.new ListingImageActivitySubcomponentFactory(null);
    }
}
