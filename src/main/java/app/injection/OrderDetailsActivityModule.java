/*
 * Abstract AndroidInjector.Builder fixed to OrderDetailsActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.orders.OrderDetailsActivity;

public abstract class OrderDetailsActivityModule extends dagger.android.AndroidInjector.Builder<OrderDetailsActivity> {}
