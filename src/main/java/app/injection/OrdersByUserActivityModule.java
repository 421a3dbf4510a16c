/*
 * Abstract AndroidInjector.Builder fixed to OrdersByUserActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.orders.OrdersByUserActivity;

public abstract class OrdersByUserActivityModule extends dagger.android.AndroidInjector.Builder<OrdersByUserActivity> {}
