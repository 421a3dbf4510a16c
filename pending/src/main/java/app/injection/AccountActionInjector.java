package app.injection;

import com.etsy.android.soe.ui.settings.AccountActionActivity;

/**
 * Declares nothing itself; everything is inherited from a_2, typed to AccountActionActivity.
 */
public abstract class AccountActionInjector extends q.a.a.a_2<AccountActionActivity> {}
