/*
 * Abstract AndroidInjector.Builder fixed to OrderSearchActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.orders.OrderSearchActivity;

public abstract class OrderSearchSubcomponent extends dagger.android.AndroidInjector.Builder<OrderSearchActivity> {}
