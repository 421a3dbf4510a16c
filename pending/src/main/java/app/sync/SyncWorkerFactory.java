package app.sync;

import android.content.Context;

import app.account.ShopPreferenceStore;

import app.currency.ListingRepository;

import t.a.a;

/**
 * Builds a new ShopInfoRepository each time get() is called.
 */
public final class SyncWorkerFactory implements q.b.b {
   public final a<Context> contextProvider;
   public final a<ListingRepository> prefsProvider;
   public final a<ShopInfoState> stateProvider;
   public final a<ShopPreferenceStore> workerProvider;

   public SyncWorkerFactory(a<ShopPreferenceStore> workerProvider, a<ShopInfoState> stateProvider, a<Context> contextProvider, a<ListingRepository> prefsProvider) {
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
