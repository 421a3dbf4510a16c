package app.customorder.listing;

import app.currency.ListingRepository;
import app.sync.ShopInfoCache;

/**
 * Each get() builds a new ListingStateReducer3 with whatever both providers supply at that moment.
 */
public final class SnippetRepositoryProvider implements q.b.b {

  public final t.a.a<ListingRepository> listingRepositoryProvider;

  public final t.a.a<ShopInfoCache> shopInfoCacheProvider;

  public SnippetRepositoryProvider(t.a.a<ListingRepository> provider, t.a.a<ShopInfoCache> provider2) {
    this.listingRepositoryProvider = provider;
    this.shopInfoCacheProvider = provider2;
  }

  @Override
  public Object get() {
    return new ListingStateReducer3(listingRepositoryProvider.get(), shopInfoCacheProvider.get());
  }
}
