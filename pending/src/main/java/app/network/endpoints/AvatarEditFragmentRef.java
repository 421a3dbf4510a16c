package app.network.endpoints;

import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;

import q.a.a;

/**
 * No members; it only fixes the type argument to AccountEditAvatarFragment.
 */
abstract public class AvatarEditFragmentRef extends a.a_2<AccountEditAvatarFragment> {
}
