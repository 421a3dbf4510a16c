package app.customorder.listing;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.currency.ShopCurrency;
import app.sync.ShopInfoCache;

/**
 * Each get() builds a new ListingStateReducer3 with whatever both providers supply at that moment.
 */
public final class SnippetRepositoryProvider implements Factory {

  public final Provider<ShopCurrency> listingRepositoryProvider;

  public final Provider<ShopInfoCache> shopInfoCacheProvider;

  public SnippetRepositoryProvider(Provider<ShopCurrency> provider, Provider<ShopInfoCache> provider2) {
    this.listingRepositoryProvider = provider;
    this.shopInfoCacheProvider = provider2;
  }

  @Override
  public Object get() {
    return new ListingStateReducer3(listingRepositoryProvider.get(), shopInfoCacheProvider.get());
  }
}
