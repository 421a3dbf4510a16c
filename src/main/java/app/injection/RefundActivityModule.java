/*
 * Abstract AndroidInjector.Builder fixed to RefundActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.orders.refund.RefundActivity;

public abstract class RefundActivityModule extends dagger.android.AndroidInjector.Builder<RefundActivity> {}
