/*
 * Declares an abstract Dagger injector builder typed to AccountActionFragment; it adds nothing
 * beyond an empty constructor.
 */
package app.account.ui;

import com.etsy.android.soe.ui.settings.AccountActionFragment;

import dagger.android.AndroidInjector;

public abstract class AccountActionPresenter extends AndroidInjector.Builder<AccountActionFragment> {
    public AccountActionPresenter() {
    }
}
