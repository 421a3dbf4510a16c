package app.injection;

import app.di.network.AppModule;

import app.currency.ShopCurrency;

public final class ShopCurrencyProvider implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<ShopCurrency> dependency;

    public ShopCurrencyProvider(AppModule module, javax.inject.Provider<ShopCurrency> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The shop currency is fetched before the module check, so it is resolved even when that
        // check then throws.
        ShopCurrency shopCurrency = dependency.get();
        // Throws NullPointerException when no module was supplied.
        if (module == null) {
            throw null;
        }
        // The module takes no part in the result; the shop currency passes through unchanged.
        dagger.internal.Preconditions.checkNotNull(shopCurrency, "Cannot return null from a non-@Nullable @Provides method");
        return shopCurrency;
    }
}
