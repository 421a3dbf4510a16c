/*
 * Declares an abstract Dagger injector builder typed to RefundFragment, with only an empty
 * constructor.
 */
package app.refund.ui;

import com.etsy.android.soe.ui.orders.refund.RefundFragment;

import dagger.android.AndroidInjector;

public abstract class RefundFragmentPresenter extends AndroidInjector.Builder<RefundFragment> {
    public RefundFragmentPresenter() {
    }
}
