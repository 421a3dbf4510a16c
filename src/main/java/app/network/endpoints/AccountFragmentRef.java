/*
 * Dagger injector builder for the user account fragment.
 */
package app.network.endpoints;

import com.etsy.android.soe.ui.account.UserAccountFragment;

import dagger.android.AndroidInjector;

public abstract class AccountFragmentRef extends AndroidInjector.Builder<UserAccountFragment> {
}
