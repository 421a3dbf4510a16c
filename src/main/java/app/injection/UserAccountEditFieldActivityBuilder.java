/*
 * Abstract Dagger AndroidInjector builder for UserAccountEditFieldActivity, declaring no members
 * of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.account.UserAccountEditFieldActivity;

import dagger.android.AndroidInjector;

public abstract class UserAccountEditFieldActivityBuilder extends AndroidInjector.Builder<UserAccountEditFieldActivity> {}
