/*
 * Dagger factory for ShopInfoRepository that keeps four providers and, on every get(), asks each
 * of them once and passes their values to the repository's constructor; nothing is cached between
 * calls.
 */
package app.sync;

import android.content.Context;

import app.account.ShopPreferenceStore;

import app.currency.ShopCurrency;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShopInfoRepository each time get() is called.
 */
public final class ShopInfoRepositoryProvider implements Factory {
   public final Provider<Context> contextProvider;
   public final Provider<ShopCurrency> shopCurrencyProvider;
   public final Provider<UserSelfApi> userSelfApiProvider;
   public final Provider<ShopPreferenceStore> shopPreferenceStoreProvider;

   /**
    * The parameters come in the same order as get() passes them to ShopInfoRepository (store, user
    * API, context, currency), not in field order, so code that builds this factory by position
    * must follow this list.
    */
   public ShopInfoRepositoryProvider(Provider<ShopPreferenceStore> shopPreferenceStoreProvider, Provider<UserSelfApi> userSelfApiProvider, Provider<Context> contextProvider, Provider<ShopCurrency> shopCurrencyProvider) {
      this.shopPreferenceStoreProvider = shopPreferenceStoreProvider;
      this.userSelfApiProvider = userSelfApiProvider;
      this.contextProvider = contextProvider;
      this.shopCurrencyProvider = shopCurrencyProvider;
   }

   /**
    * Factory is used without a type argument, so get() returns Object and callers must cast the
    * result to ShopInfoRepository.
    */
   @Override
   public Object get() {
      // Argument order must match ShopInfoRepository's constructor: shopPreferenceStoreProvider,
      // userSelfApiProvider, contextProvider, shopCurrencyProvider.
      return new ShopInfoRepository(this.shopPreferenceStoreProvider.get(), this.userSelfApiProvider.get(), this.contextProvider.get(), this.shopCurrencyProvider.get());
   }
}
