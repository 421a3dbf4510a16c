/*
 * Dagger injector builder for the full-name editing fragment.
 */
package app.network.endpoints;

import com.etsy.android.soe.ui.account.UserAccountEditFullNameFragment;

import dagger.android.AndroidInjector;

public abstract class EditFullNameFragmentRef extends AndroidInjector.Builder<UserAccountEditFullNameFragment> {
}
