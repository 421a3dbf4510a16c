/*
 * Declares an AndroidInjector.Builder for ShopShareFragment and adds no members of its own.
 */
package app.shop.shares;

import com.etsy.android.soe.ui.shopshare.ShopShareFragment;

import dagger.android.AndroidInjector;

public abstract class ShopShareFragmentController extends AndroidInjector.Builder<ShopShareFragment> {
}
