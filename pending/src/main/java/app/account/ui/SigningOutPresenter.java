/*
 * Declares an abstract Dagger injector builder typed to SigningOutFragment, with only an empty
 * constructor.
 */
package app.account.ui;

import com.etsy.android.soe.ui.settings.SigningOutFragment;

import dagger.android.AndroidInjector;

public abstract class SigningOutPresenter extends AndroidInjector.Builder<SigningOutFragment> {
    public SigningOutPresenter() {
    }
}
