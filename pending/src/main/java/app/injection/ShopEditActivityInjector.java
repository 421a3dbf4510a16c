/*
 * Dagger AndroidInjector builder for ShopEditActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.shopedit.ShopEditActivity;

public abstract class ShopEditActivityInjector extends dagger.android.AndroidInjector.Builder<ShopEditActivity> {
}
