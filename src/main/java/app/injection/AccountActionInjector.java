/*
 * Declares an AndroidInjector builder type for AccountActionActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.settings.AccountActionActivity;

public abstract class AccountActionInjector extends dagger.android.AndroidInjector.Builder<AccountActionActivity> {}
