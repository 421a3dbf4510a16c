package app.injection;

import com.etsy.android.soe.ui.fentevan.shipping.ShippingActivity;

/**
 * Adds no members; behaviour is that of its base for ShippingActivity.
 */
public abstract class ShippingActivityInjector extends q.a.a.a_2<ShippingActivity> {
}
