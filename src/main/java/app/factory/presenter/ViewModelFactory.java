/*
 * Dagger factory for CustomOrderListingReducer that holds four providers and, on each get() call,
 * takes one instance from each and passes them to a new reducer. Nothing is cached here, so
 * whether dependencies are shared across calls depends only on how the supplied providers behave.
 */
package app.factory.presenter;

import app.customorder.listing.ListingStateReducer;
import app.customorder.listing.ListingValidationReducer;
import app.customorder.listing.ListingEditReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<CustomOrderListingReducer> {
  public final Provider<ListingEditReducer> repositoryProvider;

  public final Provider<ListingValidationReducer> fetcherProvider;

  /**
   * Supplies the LoggingReducer, which PresenterFactory in this package can build from a Logger.
   */
  public final Provider<LoggingReducer> presenterProvider;

  public final Provider<ListingStateReducer> modelProvider;

  public ViewModelFactory(Provider<ListingEditReducer> repositoryProvider,
      Provider<ListingValidationReducer> fetcherProvider, Provider<LoggingReducer> presenterProvider,
      Provider<ListingStateReducer> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetcherProvider = fetcherProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomOrderListingReducer get() {
    // Arguments follow the constructor's order: ListingEditReducer, ListingValidationReducer,
    // LoggingReducer, ListingStateReducer.
    return new CustomOrderListingReducer(repositoryProvider.get(), fetcherProvider.get(), presenterProvider.get(), modelProvider.get());
  }
}
