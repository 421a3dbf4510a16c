/*
 * Dagger AndroidInjector builder for ShopRearrangeActivity, adding nothing beyond the inherited
 * builder.
 */
package app.injection;

import com.etsy.android.soe.ui.shopedit.home.ShopRearrangeActivity;

public abstract class ShopRearrangeActivityInjector extends dagger.android.AndroidInjector.Builder<ShopRearrangeActivity> {
}
