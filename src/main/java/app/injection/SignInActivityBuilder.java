/*
 * Abstract Dagger AndroidInjector builder for SignInActivity, declaring no members.
 */
package app.injection;

import com.etsy.android.soe.ui.auth.SignInActivity;

import dagger.android.AndroidInjector;

public abstract class SignInActivityBuilder extends AndroidInjector.Builder<SignInActivity> {}
