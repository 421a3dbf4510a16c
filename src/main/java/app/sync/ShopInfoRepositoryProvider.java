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
   public final Provider<ShopCurrency> prefsProvider;
   public final Provider<UserSelfApi> stateProvider;
   public final Provider<ShopPreferenceStore> workerProvider;

   public ShopInfoRepositoryProvider(Provider<ShopPreferenceStore> workerProvider, Provider<UserSelfApi> stateProvider, Provider<Context> contextProvider, Provider<ShopCurrency> prefsProvider) {
      this.workerProvider = workerProvider;
      this.stateProvider = stateProvider;
      this.contextProvider = contextProvider;
      this.prefsProvider = prefsProvider;
   }

   @Override
   public Object get() {
      // Argument order must match ShopInfoRepository's constructor: workerProvider, stateProvider,
      // contextProvider, prefsProvider.
      return new ShopInfoRepository(this.workerProvider.get(), this.stateProvider.get(), this.contextProvider.get(), this.prefsProvider.get());
   }
}
