/*
 * Dagger AndroidInjector builder for ShopEditFieldActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.shopedit.ShopEditFieldActivity;

public abstract class ShopEditFieldActivityInjector extends dagger.android.AndroidInjector.Builder<ShopEditFieldActivity> {
}
