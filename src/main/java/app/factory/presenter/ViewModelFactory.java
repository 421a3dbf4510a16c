package app.factory.presenter;

import app.customorder.listing.ListingStateReducer;
import app.customorder.listing.ListingStateReducer2;
import app.customorder.listing.ListingStateReducer3;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CustomOrderListingReducer on every get() call.
 */
public final class ViewModelFactory implements Factory<CustomOrderListingReducer> {
  public final Provider<ListingStateReducer3> repositoryProvider;

  public final Provider<ListingStateReducer2> fetcherProvider;

  public final Provider<LoggingReducer> presenterProvider;

  public final Provider<ListingStateReducer> modelProvider;

  public ViewModelFactory(Provider<ListingStateReducer3> repositoryProvider,
      Provider<ListingStateReducer2> fetcherProvider, Provider<LoggingReducer> presenterProvider,
      Provider<ListingStateReducer> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetcherProvider = fetcherProvider;
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomOrderListingReducer get() {
    // Arguments follow the constructor's order: ListingStateReducer3, ListingStateReducer2,
    // LoggingReducer, ListingStateReducer.
    return new CustomOrderListingReducer(repositoryProvider.get(), fetcherProvider.get(), presenterProvider.get(), modelProvider.get());
  }
}
