/*
 * Dagger injector builder for the avatar editing fragment.
 */
package app.network.endpoints;

import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;

import dagger.android.AndroidInjector;

abstract public class AvatarEditFragmentRef extends AndroidInjector.Builder<AccountEditAvatarFragment> {
}
