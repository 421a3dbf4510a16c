/*
 * Dagger AndroidInjector builder for ShopShareActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.shopshare.ShopShareActivity;

public abstract class ShopShareActivityInjector extends dagger.android.AndroidInjector.Builder<ShopShareActivity> {
}
