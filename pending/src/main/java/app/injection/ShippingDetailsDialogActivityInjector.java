package app.injection;

import com.etsy.android.soe.ui.orders.ShippingDetailsDialogActivity;

/**
 * Adds no members; behaviour is that of its base for ShippingDetailsDialogActivity.
 */
public abstract class ShippingDetailsDialogActivityInjector extends q.a.a.a_2<ShippingDetailsDialogActivity> {
}
