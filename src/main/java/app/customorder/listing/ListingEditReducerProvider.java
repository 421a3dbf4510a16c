/*
 * Lets dependency injection create ListingEditReducer instances. The constructor only stores the
 * two providers, and get() reads both at call time, passing the shop currency first and the shop
 * info cache second.
 */
package app.customorder.listing;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.currency.ShopCurrency;
import app.sync.ShopInfoCache;

/**
 * Each get() builds a new ListingEditReducer with whatever both providers supply at that moment.
 */
public final class ListingEditReducerProvider implements Factory {

  public final Provider<ShopCurrency> shopCurrencyProvider;

  public final Provider<ShopInfoCache> shopInfoCacheProvider;

  public ListingEditReducerProvider(Provider<ShopCurrency> shopCurrencyProvider, Provider<ShopInfoCache> shopInfoCacheProvider) {
    this.shopCurrencyProvider = shopCurrencyProvider;
    this.shopInfoCacheProvider = shopInfoCacheProvider;
  }

  /**
   * Factory is used raw here, so callers receive an Object and must cast it to ListingEditReducer.
   */
  @Override
  public Object get() {
    return new ListingEditReducer(shopCurrencyProvider.get(), shopInfoCacheProvider.get());
  }
}
